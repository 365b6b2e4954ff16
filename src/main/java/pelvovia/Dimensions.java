/*
 * Immutable size pair: both ints are final and set by either constructor, and the second reads
 * them from a View. The values are never checked, so zero or negative sizes pass through.
 */
package pelvovia;

import android.view.View;

/**
 * Width and height of a tile in pixels, as computed by {@link TileDimensionCache}.
 */
public class Dimensions {
    private final int width;
    private final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Takes the view's current measured size; a view not yet laid out gives 0 x 0.
     */
    public Dimensions(View view) {
        this(view.getWidth(), view.getHeight());
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
