/*
 * Renders a horoscope list entry as a title and a subtitle, taken from the key and value of a
 * SectionItem's inner item. createViewHolder first runs injection for the presenter, bus and
 * ItemModel, then inflates a data-bound layout and hands the ItemModel to it as its model. The
 * binding field is replaced on every createViewHolder call, so it holds the latest holder's
 * binding.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.bus.EventBus;
import app.core.SessionManager;
import app.databinding.DividerLabelBindingBase;
import app.model.SectionItem;
import tabs.ItemModel;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.HoroscopeListItemViewHolder;

public class HoroscopeListBinder implements BaseItemAdapter.ItemViewDelegate<HoroscopeListItemViewHolder, SectionItem> {

    SessionManager presenter;
    EventBus eventBus;
    ItemModel listener;

    private DividerLabelBindingBase binding;

    @Override
    public int getViewType() {
        return 63;
    }

    @Override
    public HoroscopeListItemViewHolder createViewHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Must come before attachListener, which skips the binding while listener is still null.
        BaseApplication.getInstance().getAppComponent().injectHoroscopeListBinder(this);
        binding = DataBindingUtil.inflate(inflater, HoroscopeListItemViewHolder.getLayoutRes(), viewGroup, false);
        attachListener();
        return new HoroscopeListItemViewHolder(binding.getRoot());
    }

    /**
     * Needs both the injected model and the inflated binding; if either is missing, no model is
     * set here.
     */
    private void attachListener(){
        if (listener != null && binding != null){
            binding.setModel(listener);
        }
    }

    @Override
    public void onViewRecycled(HoroscopeListItemViewHolder horoscopeListItemViewHolder) {

    }

    @Override
    public void bind(HoroscopeListItemViewHolder horoscopeListItemViewHolder, SectionItem horoscopeListItem, int i, String media) {

        // A null SectionItem or a null inner item leaves the holder's texts as they were.
        if (horoscopeListItem != null && horoscopeListItem.getItem() != null) {
            horoscopeListItemViewHolder.mTextViewTitle.setText(horoscopeListItem.getItem().getKey());
            horoscopeListItemViewHolder.mSubTitle.setText(horoscopeListItem.getItem().getValue());
        }
    }
}
