/*
 * Renders a next-story row through data binding. createViewHolder injects the navigator and event
 * bus, inflates the binding, and sets the navigator as its model with an inactive StateModel as
 * the sub-model. bind writes the entry's display title and makes the container post an
 * OffsetHolder carrying the entry's index. The post happens only when the bus is non-null and
 * registered.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.NextStoryViewHolder;

import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import app.bus.EventBus;
import app.databinding.StoryNavBindingBase;
import app.event.OffsetHolder;
import app.model.CatalogEntry;
import tabs.ItemModel;
import tabs.StateModel;

public class NextStoryDelegate implements BaseItemAdapter.ItemViewDelegate<NextStoryViewHolder, CatalogEntry> {

    /**
     * Holds only the most recently inflated binding. Each createViewHolder overwrites it, and
     * every holder keeps its own root view.
     */
    private StoryNavBindingBase binding;
    @Inject
    ItemModel navigator;
    @Inject
    EventBus eventBus;

    @Override
    public NextStoryViewHolder createViewHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Injection must come before the navigator check below. Otherwise navigator is null on the
        // first holder and the model is never set.
        BaseApplication.getInstance().getAppComponent().inject(this);
        binding = DataBindingUtil.inflate(inflater, NextStoryViewHolder.getLayoutRes(), viewGroup, false);
        // If either is null, the binding is left without models. binding.getRoot() below still
        // runs, so a null binding throws there.
        if(navigator != null && binding != null)
        {
            StateModel stateModel = new StateModel();
            // Each holder gets its own StateModel, which starts inactive. The navigator instance
            // is shared by all holders.
            stateModel.setActive(false);
            binding.setModel(navigator);
            binding.setSubModel(stateModel);

        }

        NextStoryViewHolder nextStoryViewHolder = new NextStoryViewHolder(binding.getRoot());
        return nextStoryViewHolder;
    }

    @Override
    public int getViewType() {
        return 49;
    }

    @Override
    public void bind(NextStoryViewHolder holder, final CatalogEntry item, int position, String id) {
        // A missing entry or catalog item returns before anything is written, so the holder keeps
        // any title and click listener from its previous bind.
        if(item == null || item.getCatalogItem() == null)
        {
            return;
        }
        holder.mNextStoryDesc.setText(item.getCatalogItem().getDisplayTitle());
        holder.mNextStoryContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(eventBus != null && eventBus.isRegistered())
                {
                    // The listener captures this bind's item, so the index is read at click time
                    // from the entry this holder shows now.
                    eventBus.post(new OffsetHolder(item.getIndex()));
                }

            }
        });
    }

    @Override
    public void onViewRecycled(NextStoryViewHolder holder) {

    }
}
