/*
 * Binds a video row by passing the tagged item to the holder's player data. On recycle it logs the
 * event and posts SizeHolder(3) on the event bus. The bus is injected in createViewHolder, so any
 * holder this binder created and later recycles finds it already set.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.TopVideoViewHolder;

import app.bus.EventBus;
import app.event.SizeHolder;
import app.logging.Logger;
import app.model.TaggedChildItem;

public class TopVideoBinder implements BaseItemAdapter.ItemViewDelegate<TopVideoViewHolder, TaggedChildItem> {
    EventBus eventBus;

    @Override
    public int getViewType() {
        return 56;
    }

    @Override
    public void bind(TopVideoViewHolder holder, TaggedChildItem plainListItem, int position, String tag) {
        if (null != plainListItem) {
            // A null item skips setPlayerData, so the holder keeps its previous player data.
            holder.setPlayerData(plainListItem);
        }
    }

    @Override
    public void onViewRecycled(TopVideoViewHolder holder) {
        Logger.debug("****recycle", getClass().getSimpleName() + "recycled");
        // This send runs on every recycle once the bus is set. Unlike the click handlers in the
        // other binders, it does not check for observers first.
        if (null != eventBus) {
            eventBus.send(new SizeHolder(3));
        }
    }

    @Override
        public TopVideoViewHolder createViewHolder(ViewGroup viewGroup) {
            BaseApplication.getInstance().getAppComponent().inject(this);

            View itemLayout
                    = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.big_video_item_layout,
                    viewGroup, false);
            return new TopVideoViewHolder(itemLayout);
    }
}
