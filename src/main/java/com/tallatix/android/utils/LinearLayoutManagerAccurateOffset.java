/*
 * Reports a vertical scroll offset from remembered item heights. onLayoutCompleted stores each
 * laid-out child's height under its adapter position in a shared map. computeVerticalScrollOffset
 * adds the heights of all positions above the first visible child to how far that child sits above
 * the top.
 */
package com.tallatix.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class LinearLayoutManagerAccurateOffset extends LinearLayoutManager {

    // Last measured height of each adapter position, used to sum up the offset of items above the first visible one.
    Map<Integer, Integer> itemHeights = new HashMap<>();

    public LinearLayoutManagerAccurateOffset(Context context, AttributeSet attrs, int defStyleAttr,
                                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        View firstChild = getChildAt(0);
        int firstChildPosition = getPosition(firstChild);
        // A first child at y = -30 has scrolled 30 pixels past the top, so the offset starts at
        // 30.
        int scrolledY = (int) -firstChild.getY();
        for (int i = 0; i < firstChildPosition; i++) {
            // Positions never laid out count as zero, so the offset can fall short until those
            // items have been seen.
            scrolledY += itemHeights.get(i) != null ? itemHeights.get(i) : 0;
        }
        return scrolledY;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemHeights.put(getPosition(child), child.getHeight());
        }
    }
}
