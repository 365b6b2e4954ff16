// Stand-in for the zhy flowlayout library (com.hyman:flowlayout-lib, not served here): the adapter
// that gives a TagFlowLayout one view per item.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a {@link TagFlowLayout} and the positions selected at first.
 */
public abstract class TagAdapter<T> {

    /** Told when the adapter's items or its selection change. */
    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> items;
    private final Set<Integer> checkedPositions = new HashSet<>();
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        this.items = datas;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    /**
     * Selects exactly the given positions; the layout shows the new selection at once.
     */
    public void setSelectedList(Set<Integer> set) {
        checkedPositions.clear();
        if (set != null) {
            checkedPositions.addAll(set);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return checkedPositions;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /** Rebuilds the layout's tag views from the items. */
    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    /** Creates the view of the tag at the position. */
    public abstract View getView(FlowLayout parent, int position, T t);
}
