/*
 * Shows a shortcut's title and a location line in a row. Tapping the change-location view posts a
 * ScoreWrapper for that shortcut on the event bus. The bus is injected in createViewHolder. Taps
 * made while it is unset, or while it has no observers, send nothing.
 */
package app.ui.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.ChangeCityStateViewHolder;

import app.bus.EventBus;
import app.catalog.ShortcutItem;
import app.event.ScoreWrapper;
import app.model.DataItem;

public class ChangeCityStateBinder implements BaseItemAdapter.ItemViewDelegate<ChangeCityStateViewHolder, DataItem> {
    EventBus eventBus;

    @Override
    public void bind(ChangeCityStateViewHolder holder, DataItem item, int position, String tag) {

        if (null == item) {
            return;
        }

        ShortcutItem shortcut = item.getData();

        holder.mHeaderView.setText(shortcut.getTitle());

        String shortDescription = shortcut.getUrl();
        // Example: a shortcut with rank 1 and an empty or null URL shows the text All. A shortcut
        // with rank 2 and an empty URL shows empty text instead.
        if (1 == shortcut.getRank() && TextUtils.isEmpty(shortDescription)) {
            shortDescription = "All";
        }

        holder.mSelectedLocation.setText(shortDescription);
        bindLocationClick(holder, shortcut);
    }

    private void bindLocationClick(ChangeCityStateViewHolder holder, ShortcutItem shortcut) {
        // Each bind replaces the previous listener, so a recycled holder sends the shortcut it was
        // bound to most recently.
        holder.mChangeLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != eventBus && eventBus.hasObservers()) {
                    eventBus.send(new ScoreWrapper(shortcut));
                }
            }
        });
    }

    @Override
    public void onViewRecycled(ChangeCityStateViewHolder holder) {
    }

    @Override
    public ChangeCityStateViewHolder createViewHolder(ViewGroup viewGroup) {

        ViewGroup itemLayout = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(ChangeCityStateViewHolder.getLayoutRes(),
                viewGroup, false);
        BaseApplication.getInstance().getAppComponent().inject(this);
        return new ChangeCityStateViewHolder(itemLayout);

    }

    @Override
    public int getViewType() {
        return 23;
    }
}
