// Stand-in for the crosswall coverflow library (me.crosswall.lib:coverflow, not served here): the
// builder that puts a cover-flow page transformer on a ViewPager.
package me.crosswall.lib.coverflow;

import androidx.viewpager.widget.ViewPager;

import me.crosswall.lib.coverflow.core.CoverTransformer;

/**
 * Applies a {@link CoverTransformer} with the chosen scale, margin, spacing and rotation to a
 * pager.
 */
public class CoverFlow {

    private final ViewPager viewPager;
    private final float scaleValue;
    private final float pagerMargin;
    private final float spaceSize;

    public CoverFlow(CoverFlow.Builder builder) {
        if (builder == null) {
            throw new IllegalArgumentException("A non-null CoverFlow.Builder must be provided");
        }
        this.viewPager = builder.viewPager;
        this.scaleValue = builder.scaleValue;
        this.pagerMargin = builder.pagerMargin;
        this.spaceSize = builder.spaceSize;
        if (viewPager != null) {
            // No rotation is passed on: the library's builder also has rotationY, which turns
            // pages about the Y axis, and this stub has no such setting.
            viewPager.setPageTransformer(false,
                    new CoverTransformer(scaleValue, pagerMargin, spaceSize));
        }
    }

    public static class Builder {
        private ViewPager viewPager;
        private float scaleValue;
        private float pagerMargin;
        private float spaceSize;

        /** The pager the effect is applied to. */
        public Builder with(ViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        /** How much smaller each page gets per page of distance from the current one. */
        public Builder scale(float scaleValue) {
            this.scaleValue = scaleValue;
            return this;
        }

        /** Horizontal shift of each page per page of distance, in pixels. */
        public Builder pagerMargin(float pagerMargin) {
            this.pagerMargin = pagerMargin;
            return this;
        }

        /** Extra horizontal gap between pages, in pixels. */
        public Builder spaceSize(float spaceSize) {
            this.spaceSize = spaceSize;
            return this;
        }

        public CoverFlow build() {
            return new CoverFlow(this);
        }
    }
}
