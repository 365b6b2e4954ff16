/*
 * Shows each catalog entry's title as a row. On a tap, it posts a VideoItem for that entry, with
 * the adapter's source name, on the injected event bus.
 */
package app.ui.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;

import app.catalog.ItemCollection;
import app.event.VideoItem;

import app.bus.EventBus;

import dialog.NameViewHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * Adapter to hold and render a list of catalog entries.
 */
public class TabItemAdapter extends RecyclerView.Adapter<NameViewHolder> {

    @Inject
    protected EventBus listener;
    Context context;
    List<ItemCollection.CatalogEntry> items;
    String sourceName;

    public TabItemAdapter(Context context, List<ItemCollection.CatalogEntry> items, String sourceName) {
        // Injection runs before the fields are set and fills listener through the app component.
        BaseApplication.getInstance().getAppComponent().inject(this);
        this.context = context;
        this.items = items;
        this.sourceName = sourceName;
    }

    @Override
    public void onBindViewHolder(NameViewHolder holder, final int position) {

        holder.nameText.setText(items.get(position).getTitle());
        // The lambda keeps the bind-time position, so if items changes, the adapter must be
        // notified for taps to reach the right entry.
        holder.nameText.setOnClickListener(view -> onItemClicked(position, view));
    }

    private void onItemClicked(int position, View view) {

        // Without an injected bus, the tap is ignored.
        if (listener != null) {
            listener.post(new VideoItem(items.get(position), 2, sourceName));
        }
    }

    @Override
    public NameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.state_recyclerview_item, parent, false);
        return new NameViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return (items != null? items.size(): 0);
    }
}
