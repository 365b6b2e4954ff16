/*
 * Gives every item the same bottom gap and the same right gap, and leaves the left and top offsets
 * at zero.
 */
package ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration{

    private int spacing;
    /**
     * Stays 0 with the one-argument constructors, so then only the bottom gap applies.
     */
    private int rightSpacing;
    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Also spaces the items of a horizontal list on their right.
     */
    public SpacingItemDecoration(int rightSpacing, int spacing) {
        // The argument order is the right gap first, then the bottom gap.
        this(spacing);
        this.rightSpacing = rightSpacing;
    }
    /**
     * Converts a dimension resource to whole pixels and uses it as the bottom gap.
     */
    public SpacingItemDecoration(Context context, int dimenRes) {
        this(context.getResources().getDimensionPixelSize(dimenRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call resets the rect to zero, so left and top stay 0.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = spacing;
        outRect.right = rightSpacing;
    }
}
