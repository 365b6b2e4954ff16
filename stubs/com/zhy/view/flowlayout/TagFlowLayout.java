// Stand-in for the zhy flowlayout library (com.hyman:flowlayout-lib, not served here): a FlowLayout
// of clickable tags, built by a TagAdapter, that keeps which tags are selected.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Shows an adapter's tags in wrapping rows; any number of them can be selected. A click on a tag
 * goes first to the tag click listener; unless that consumes it, the tag's selection is toggled
 * and the select listener gets the new set of selected positions.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    /** Told the selected positions after a click changed them. */
    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    /** Told of a click on a tag, after the selection changed. */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter tagAdapter;
    private final Set<Integer> selectedPositions = new LinkedHashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Shows the adapter's tags, selecting the positions it holds as selected.
     */
    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        tagAdapter.setOnDataChangedListener(this);
        selectedPositions.clear();
        changeAdapter();
    }

    @Override
    public void onChanged() {
        selectedPositions.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = tagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            if (tagView.getLayoutParams() == null) {
                tagView.setLayoutParams(generateDefaultLayoutParams());
            }
            // The adapter's view is added as it is; the library wraps each one in a checkable
            // TagView, which is the view its listeners get.
            addView(tagView);
            if (preChecked.contains(i)) {
                selectedPositions.add(i);
                setChildChecked(tagView, true);
            }
            final int position = i;
            tagView.setOnClickListener(v -> onTagClicked(v, position));
        }
    }

    /** Toggles the tag and reports the selection, then the click, as the library does. */
    private void onTagClicked(View view, int position) {
        // No maximum is read from attributes such as max_select, so any number of tags can be
        // selected here, while the library can cap the selection.
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
            setChildChecked(view, false);
        } else {
            selectedPositions.add(position);
            setChildChecked(view, true);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selectedPositions));
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
    }

    private static void setChildChecked(View view, boolean checked) {
        if (view == null) {
            return;
        }
        view.setSelected(checked);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
    }
}
