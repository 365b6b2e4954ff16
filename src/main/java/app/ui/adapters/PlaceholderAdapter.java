package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;

import javax.inject.Inject;

import app.model.PlaceholderItem;
import app.ui.viewholder.PlaceholderViewHolder;

public class PlaceholderAdapter implements BaseItemAdapter.ItemViewDelegate<PlaceholderViewHolder, PlaceholderItem> {


    @Inject
    public PlaceholderAdapter() {
    }

    @Override
    public void onBindViewHolder(PlaceholderViewHolder holder, PlaceholderItem dataItem, int position, String tag) {
    }

    @Override
    public PlaceholderViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        ViewGroup v = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate
                (PlaceholderViewHolder.getLayoutId(), viewGroup, false);
        BaseApplication.getInstance().getAppComponent().inject(this);
        return new PlaceholderViewHolder(v);
    }

    @Override
    public void onViewRecycled(PlaceholderViewHolder holder) {

    }

    @Override
    public int getItemViewType() {
        return 43;
    }
}
