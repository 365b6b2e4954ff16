/*
 * Inflates the detail header through data binding with the app component's item model, then binds
 * a StatusItem's catalog item into the caption, title, description and date views, hiding each
 * view whose text is empty. The follow button's listener captures the row's owner and page
 * position at bind time. onViewRecycled clears that listener, so a recycled holder never calls the
 * previous row's owner.
 */
package app.ui.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.callback.Owner;
import app.core.DateUtils_App;
import app.databinding.TextItemBaseBinding;
import app.model.StatusItem;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.ui.base.BaseItemAdapter.ItemViewDelegate;
import com.tallatix.android.ui.rvcomponents.viewholder.DetailHeaderViewHolder;

/**
 * Delegate for the title and follow row of a story detail (view type 47). Tapping follow tells the
 * row's owner, which follows or unfollows the story at the row's page position.
 */
public class DetailTitleDelegate implements ItemViewDelegate<DetailHeaderViewHolder, StatusItem> {

    @Override
    public DetailHeaderViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TextItemBaseBinding binding = DataBindingUtil.inflate(inflater, DetailHeaderViewHolder.getLayoutId(), parent, false);
        binding.setViewModel(BaseApplication.getInstance().getAppComponent().getItemModel());
        return new DetailHeaderViewHolder(binding.getRoot());
    }

    @Override
    public void bind(DetailHeaderViewHolder holder, StatusItem item, int position, String tag) {
        // With no item or catalog item nothing is bound, and the views keep whatever they showed
        // before.
        if (item == null || item.getCatalogItem() == null) {
            return;
        }
        CatalogListItem catalogItem = item.getCatalogItem();
        setTextOrHide(holder.mCaption, catalogItem.getCaption());
        setTextOrHide(holder.mTitle, catalogItem.getTitle());
        setTextOrHide(holder.mDescription, catalogItem.getShortDescription());
        bindDate(holder, catalogItem);

        // The follow button reflects the row's active flag.
        holder.setFollowActive(item.isActive());
        // Owner and position are read now and captured by the listener, so a later change to the
        // item is not seen by the tap.
        final Owner owner = item.getOwner();
        final int pagePosition = item.getPosition();
        holder.mFollow.setOnClickListener(v -> {
            // A null owner makes the tap do nothing.
            if (owner != null) {
                owner.onFollowToggle(pagePosition);
            }
        });
    }

    @Override
    public void onViewRecycled(DetailHeaderViewHolder holder) {
        holder.mFollow.setOnClickListener(null);
    }

    @Override
    public int getViewType() {
        return 47;
    }

    /**
     * The updated date wins over the published one when both are present; both are epoch seconds.
     */
    private void bindDate(DetailHeaderViewHolder holder, CatalogListItem catalogItem) {
        String updated = catalogItem.getUpdatedDate();
        String published = catalogItem.getPublishDate();
        // Example: updated "120" is parsed as a long and shown after the updated label; an empty
        // updated falls through to published; "abc" throws NumberFormatException and hides the
        // date.
        try {
            if (!TextUtils.isEmpty(updated)) {
                // The holder's label and the formatted time are joined by one space.
                setTextOrHide(holder.mDate, holder.mUpdated + " " + DateUtils_App.formatEpochSeconds(Long.parseLong(updated)));
            } else if (!TextUtils.isEmpty(published)) {
                setTextOrHide(holder.mDate, holder.mPublished + " " + DateUtils_App.formatEpochSeconds(Long.parseLong(published)));
            } else {
                holder.mDate.setVisibility(View.GONE);
            }
        } catch (NumberFormatException e) {
            holder.mDate.setVisibility(View.GONE);
        }
    }

    /**
     * Every text field goes through here, so a view hidden for one row becomes visible again when
     * the next row has text.
     */
    private void setTextOrHide(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
