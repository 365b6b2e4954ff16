/*
 * Binds a selectable option row from a MenuItem: its icon, its left and right titles, a pressed
 * state when its index matches the row position, and a click handler. A click is turned into a
 * FeedDetails event on the event bus. Which FeedDetails constructor is used depends first on
 * whether the MenuItem has a label and otherwise on its type number. The image loader and the
 * event bus are both injected in createViewHolder.
 */
package app.ui.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.OptionSelectorViewHolder;

import app.bus.EventBus;
import app.catalog.MenuItem;
import app.core.ImageLoader;
import app.event.FeedDetails;
import app.model.GroupItem;

public class OptionSelectorBinder implements BaseItemAdapter.ItemViewDelegate<OptionSelectorViewHolder, GroupItem> {
    EventBus eventBus;
    ImageLoader imageLoader;

    @Override
    public void bind(OptionSelectorViewHolder holder, GroupItem item, int position, String tag) {
        MenuItem group = item.getGroup();
        if (null != group) {
            bindIcon(holder, group);

            bindLeftTitle(holder, group);

            bindRightTitle(holder, group);

            // An index of -1 or lower means no selection. Otherwise only the row whose adapter
            // position equals the index is set pressed. This method only sets the pressed state
            // and never resets it.
            int cardId = group.getIndex();
            if (cardId > -1) {
                if (cardId == position)
                    holder.mContainer.setPressed(true);
            }

            bindClick(holder, position, item);

        }
    }

    private void bindClick(OptionSelectorViewHolder holder, int position, GroupItem item) {
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks send nothing until the bus is injected and has an observer. This check is
                // what lets dispatchOptionAction use eventBus without its own null check.
                if (null != eventBus && eventBus.hasObservers()) {
                    dispatchOptionAction(item, position);
                }
            }
        });
    }

    private void bindRightTitle(OptionSelectorViewHolder holder, MenuItem group) {
        // An empty subtitle leaves the right title's visibility and text untouched. A non-empty
        // subtitle makes it visible and shows it.
        String subTitle = group.getSubtitle();
        if (!TextUtils.isEmpty(subTitle)) {
            TextView view = holder.mTxtOptionSelectorTitleRight;
            view.setVisibility(View.VISIBLE);
            view.setText(subTitle);
        }
    }

    private void bindLeftTitle(OptionSelectorViewHolder holder, MenuItem group) {
        String title = group.getTitle();
        if (!TextUtils.isEmpty(title)) {
            holder.mTxtOptionSelectorTitleLeft.setText(title);
        }
    }

    private void bindIcon(OptionSelectorViewHolder holder, MenuItem group) {
        // A zero or negative id skips the load, and the holder keeps its previous image.
        int resId = group.getItemId();
        if (null != imageLoader && resId > 0) {
            imageLoader.loadImageDirect(holder.mImgOptionSelector.getContext(), resId, true, holder.mImgOptionSelector, ImageLoader.ImageTransform.NONE, false);
        }
    }

    @Override
    public void onViewRecycled(OptionSelectorViewHolder holder) {
    }

    @Override
    public OptionSelectorViewHolder createViewHolder(ViewGroup viewGroup) {
        ViewGroup itemLayout = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(OptionSelectorViewHolder.getLayoutRes(),
                viewGroup, false);
        BaseApplication.getInstance().getAppComponent().inject(this);
        return new OptionSelectorViewHolder(itemLayout);
    }

    private final String tag
            = OptionSelectorBinder.class.getSimpleName();


    /**
     * A non-empty label on the MenuItem takes precedence over its type, and the event then carries
     * that label, the subtitle and the priority. Without a label, the type number picks the
     * constructor. Types 0 to 6, 8, 9 and any unlisted type send only the type and the item's own
     * label.
     */
    private void dispatchOptionAction(GroupItem item, int position) {
        MenuItem group = item.getGroup();
        String label = item.getLabel();
        if (TextUtils.isEmpty(group.getLabel())) {
            switch (group.getType()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 8:
                case 9: {
                    eventBus.send(new FeedDetails(group.getType(), label));
                    break;
                }
                // Type 7 sends the title and the row position instead of the type.
                case 7: {
                    eventBus.send(new FeedDetails(group.getTitle(), position, label));
                    break;
                }
                // Types 10 to 12 send the title, the row position and the type itself.
                case 10:
                case 11:
                case 12: {
                    eventBus.send(new FeedDetails(group.getTitle(), position, group.getType(), label));
                    break;
                }
                // Type 13 passes the literal 13 together with the group's key and image URL.
                case 13: {
                    eventBus.send(new FeedDetails(13, group.getKey(), group.getImageUrl(), label));
                    break;
                }
                default: {
                    eventBus.send(new FeedDetails(group.getType(), label));
                    break;
                }
            }
        } else {
            eventBus.send(new FeedDetails(group.getLabel(), group.getSubtitle(), group.getPriority(), label));
        }
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
