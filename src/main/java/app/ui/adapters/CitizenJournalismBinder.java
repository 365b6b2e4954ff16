/*
 * Renders a row of view type 29 as one button labelled with the item's key. Tapping the button
 * posts a ConfigHolder carrying the item's value on the event bus. The bus is injected into this
 * binder each time a view holder is created, so a click can only post after createViewHolder has
 * run, and only while the bus has observers.
 */
package app.ui.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.bus.EventBus;
import app.event.ConfigHolder;
import app.model.LabelItem;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.CitizenJournalismViewHolder;

public class CitizenJournalismBinder implements BaseItemAdapter.ItemViewDelegate<CitizenJournalismViewHolder, LabelItem> {

    EventBus eventBus;

    @Override
    public int getViewType() {
        return 29;
    }

    @Override
    public CitizenJournalismViewHolder createViewHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ViewGroup tileView = (ViewGroup) inflater.inflate(CitizenJournalismViewHolder.getLayoutRes(), viewGroup, false);
        // Injection runs once per created holder and fills eventBus, which the click listeners
        // read later.
        BaseApplication.getInstance().getAppComponent().injectCitizenJournalismBinder(this);
        return new CitizenJournalismViewHolder(tileView);
    }

    @Override
    public void onViewRecycled(CitizenJournalismViewHolder citizenJournalismViewHolder) {

    }

    @Override
    public void bind(CitizenJournalismViewHolder citizenJournalismViewHolder, final LabelItem item, int i, String s) {
        // TextUtils.isEmpty treats null and "" alike. For such keys nothing is set, so a reused
        // holder keeps its previous label and listener.
        if (!TextUtils.isEmpty(item.getKey())) {
            citizenJournalismViewHolder.mBtnCitizenJournalism.setText(item.getKey());
            citizenJournalismViewHolder.mBtnCitizenJournalism.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked at click time, not at bind time, so the event is posted whenever the
                    // bus is set and observed at the moment of the tap.
                    if (eventBus != null && eventBus.hasObservers()) {
                        eventBus.post(new ConfigHolder(item.getValue()));
                    }
                }
            });
        }
    }
}
