/*
 * Lists states by title and posts the chosen entry on the EventBus when its row is tapped.
 * createViewHolder inflates the row and injects eventBus and portalState from the app component.
 * bind sets the title and installs a click listener that wraps the CatalogEntry in an ItemHolder.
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
import app.event.ItemHolder;
import app.model.CountItem;

public class StateSelectionAdapter implements BaseItemAdapter.ItemViewDelegate<StateSelectionViewHolder, CountItem> {

    public StateSelectionAdapter() {
    }

    @Inject
    EventBus eventBus;

    @Inject
    LocaleUtils portalState;

    @Override
    public void bind(StateSelectionViewHolder holder, CountItem item, int position, String state) {
        // A null item leaves the holder untouched, so a recycled row keeps its previous title and
        // listener.
        if (item != null) {
            final ItemCollection.CatalogEntry listItem = item.getContent();
            holder.mTxtName.setText(listItem.getTitle());
            holder.mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are dropped while the bus is still null or has no observers.
                    if (null != eventBus && eventBus.hasObservers()) {
                        eventBus.post(new ItemHolder(listItem));
                    }
                }
            });
        }
    }

    @Override
    public StateSelectionViewHolder createViewHolder(ViewGroup viewGroup) {
        ViewGroup v = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate
                (StateSelectionViewHolder.getLayoutResId(), viewGroup, false);
        BaseApplication.getInstance().getAppComponent().inject(this);
        return new StateSelectionViewHolder(v);
    }

    @Override
    public int getViewType() {
        return 52;
    }

    @Override
    public void onViewRecycled(StateSelectionViewHolder holder) {

    }
}
