/*
 * Lists selectable entries by title and routes each tap by the item's page count. A value of 6
 * posts a LiveEntry with the item's URL, label and position. Any other value first stores the
 * entry as the secondary selection in PreferenceSelectionStore and then posts an ArticleItem.
 * Injection runs in createViewHolder, so the event bus is null until the first holder exists; a
 * tap then still updates the store but posts nothing.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.StateSelectionViewHolder;

import javax.inject.Inject;

import app.bus.EventBus;
import app.catalog.ItemCollection;
import app.core.LocaleUtils;
import app.event.ArticleItem;
import app.event.LiveEntry;
import app.model.PagedItem;
import app.store.PreferenceSelectionStore;

public class StateSelectionDelegate implements BaseItemAdapter.ItemViewDelegate<StateSelectionViewHolder, PagedItem>
{
    @Inject
    LocaleUtils stateRepo;

    @Inject
    EventBus eventBus;

    @Override
    public void bind(StateSelectionViewHolder holder, final PagedItem item, int position, String id)
    {
        if(item != null)
        {
            // getContent is dereferenced directly, so an item without an entry throws here.
            final ItemCollection.CatalogEntry catalogEntry = item.getContent();
            holder.mTxtName.setText(catalogEntry.getTitle());

            // The lambda captures this bind's item and entry. Rebinding replaces the listener, so
            // a recycled holder acts on the row it shows now.
            holder.mContainer.setOnClickListener(view -> handleStateClick(item, catalogEntry, view));
        }
    }

    private void handleStateClick(PagedItem item, ItemCollection.CatalogEntry catalogEntry, View view) {

        // Read from getPageCount; 6 is the only value with its own branch, and every other value,
        // negatives included, takes the else path.
        int offset = item.getPageCount();

        if(offset == 6)
        {
            if (eventBus != null && eventBus.isRegistered()) {
                eventBus.post(new LiveEntry(catalogEntry, offset, item.getUrl(), item.getLabel(), item.getPosition(), false));
            }
        }
        else
        {
            // The store is written before the bus check, so the selection is saved even when
            // nothing is posted.
            PreferenceSelectionStore.getInstance().setSecondarySelection(2, catalogEntry);
            if(null != eventBus && eventBus.isRegistered())
            {
                eventBus.post(new ArticleItem(catalogEntry, offset, item.getUrl()));
            }
        }
    }


    @Override
    public StateSelectionViewHolder createViewHolder(ViewGroup viewGroup)
    {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        ViewGroup viewGroup1 = (ViewGroup) inflater.inflate(StateSelectionViewHolder.getLayoutResId(), viewGroup, false);
        // Runs after inflation and before the holder is returned. handleStateClick reads eventBus
        // only when a tap happens, by which time it has been set.
        BaseApplication.getInstance().getAppComponent().inject(this);
        StateSelectionViewHolder holder = new StateSelectionViewHolder(viewGroup1);
        return holder;
    }

    @Override
    public int getViewType() {
        return 18;
    }

    @Override
    public void onViewRecycled(StateSelectionViewHolder holder) {

    }
}
