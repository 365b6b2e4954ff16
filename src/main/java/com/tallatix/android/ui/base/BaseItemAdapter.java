/*
 * RecyclerView adapter that passes view creation, binding and recycle callbacks to per-view-type
 * delegates that a subclass supplies through createDelegates. The constructor builds a SparseArray
 * keyed by each delegate's getViewType, and getItemViewType returns the item's own view type, so
 * each item is drawn by the delegate registered under that type. It also manages a trailing
 * loading row, a BooleanItem of view type 33, and calls an OnLoadMoreListener whenever the last
 * row is bound. Detaching from the RecyclerView sets the items, listener, delegates and tag to
 * null, which is why getItemCount, getItemViewType and clearItems check for a null list.
 */
package com.tallatix.android.ui.base;

import android.os.Handler;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.BooleanItem;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Keyed by view type; if two delegates report the same type, put keeps the one that comes
     * later in createDelegates.
     */
    private SparseArray<ItemViewDelegate> delegates;
    /**
     * Holds the caller's list by reference (from the constructor or setItems), so the adds and
     * removes below change that same list object.
     */
    private List<ListItem> items = new ArrayList<>();
    private String tag = "";
    private OnLoadMoreListener loadMoreListener = null;

    public BaseItemAdapter(List<ListItem> items, String tag) {
        this.tag = tag;
        // createDelegates runs inside this constructor, before any subclass field initializers, so
        // a subclass implementation must not depend on its own fields; items is already set at
        // that point.
        setItems(items);
        List<ItemViewDelegate> delegateList = createDelegates();
        delegates = new SparseArray<>(delegateList.size());
        for (ItemViewDelegate delegate : delegateList)
            delegates.put(delegate.getViewType(), delegate);
    }

    /**
     * Finds the delegate from the item now at the holder's adapter position, not from the holder's
     * own type, and skips positions outside 0..count-1 (such as -1 once the item is gone), so no
     * delegate is called for them.
     */
    private void dispatchViewEvent(RecyclerView.ViewHolder holder) {
        if (delegates != null) {
            int position = holder.getAdapterPosition();
            if (position >= 0 && position < getItemCount()) {
                int itemViewType = getItemViewType(position);
                ItemViewDelegate delegate = delegates.get(itemViewType);
                if (delegate != null)
                    delegate.onViewRecycled(holder);
            }
        }
    }

    protected abstract List<ItemViewDelegate> createDelegates();

    /**
     * Empties the list in place without any notify call, so the RecyclerView must be told
     * separately.
     */
    public void clearItems() {
        if (null != items)
            items.clear();
    }

    public List<ListItem> getItems() {
        return items;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Acts only when the last item is the loading row; for example, with 11 items it removes index
     * 10 and notifies that position.
     */
    public void removeLoadingItem() {
        if (isLoadingItemShown()) {
            int index = items.size() - 1;
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Only the last element is checked, so a type-33 item anywhere else in the list does not
     * count.
     */
    public boolean isLoadingItemShown() {
        // 33 is the view type of the loading item
        return null != items && items.size() > 0
                && items.get(items.size() - 1).getViewType() == 33;
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 when the list is null or the position is past the end.
        if (null == items || position >= items.size()) {
            return -1;
        }
        return items.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type comes from getItemViewType, so every type an item can report needs a delegate
        // in createDelegates; the SparseArray returns null for a key it lacks.
        return delegates.get(viewType).createViewHolder(parent);
    }

    /**
     * Replaces the reference without notifying the RecyclerView; callers must trigger a notify
     * themselves.
     */
    public void setItems(List<ListItem> items) {
        this.items = items;
    }

    public void markLoadingItemDone() {
        if (isLoadingItemShown()) {
            int index = items.size() - 1;
            // The cast requires the type-33 item to be a BooleanItem; its value is set to true and
            // that row is redrawn, but the row stays in the list.
            BooleanItem lastItem = (BooleanItem) items.get(index);
            lastItem.setValue(true);
            notifyItemChanged(index);
        }
    }

    /**
     * The row is appended at once, but notifyItemInserted is posted through a Handler on the
     * calling thread's Looper, so it runs after the current call returns, and that thread must
     * have a Looper (the main thread does).
     */
    public void addLoadingItem() {
        if (null != items && !isLoadingItemShown()) {
            BooleanItem lastItem = new BooleanItem();
            lastItem.setValue(false);
            items.add(lastItem);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // items may have been set to null by onDetachedFromRecyclerView before the
                    // posted task runs; the position passed is the size read at that moment, for
                    // example 11 after adding to 10 items.
                    if (null != items)
                        notifyItemInserted(items.size());
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding the last position reports position + 1 (20 when index 19 of 20 items is bound),
        // and this happens every time that row is rebound, so the listener must tolerate repeated
        // calls.
        if (position == getItemCount() - 1 && loadMoreListener != null) {
            loadMoreListener.onLoadMore(position + 1);
        }
        // Delegates are used as raw types, so the item is not type-checked here; a mismatch only
        // fails inside the delegate's bind.
        delegates.get(getItemViewType(position)).bind(holder, items.get(position), position, tag);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // After this, onCreateViewHolder and onBindViewHolder would see null delegates and items,
        // so the adapter is not meant to be attached again.
        super.onDetachedFromRecyclerView(recyclerView);
        items = null;
        loadMoreListener = null;
        delegates = null;
        tag = null;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Both detach and recycle call the delegate's onViewRecycled, so one holder can get it
        // twice: once on detach and once on recycle.
        super.onViewDetachedFromWindow(holder);
        dispatchViewEvent(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        dispatchViewEvent(holder);
    }

    public interface ListItem {
        int getViewType();
    }

    /**
     * Extends ListItem so that getViewType provides the key the delegate is registered under.
     */
    public interface ItemViewDelegate<G extends RecyclerView.ViewHolder, T extends ListItem>
            extends ListItem {
        G createViewHolder(ViewGroup parent);

        void onViewRecycled(G holder);

        void bind(G holder, T item, int position, String tag);
    }

    public interface OnLoadMoreListener {
        /**
         * Receives the item count at the moment the last row was bound.
         */
        void onLoadMore(int position);
    }
}
