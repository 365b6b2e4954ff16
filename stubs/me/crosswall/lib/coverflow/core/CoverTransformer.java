// Stand-in for the crosswall coverflow library (me.crosswall.lib:coverflow, not served here).
package me.crosswall.lib.coverflow.core;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer that shrinks, shifts and turns each page by its distance from the current
 * page, so neighbouring pages show smaller beside it.
 */
public class CoverTransformer implements ViewPager.PageTransformer {

    public static final float SCALE_MIN = 0.3f;
    public static final float SCALE_MAX = 1f;
    public static final float MARGIN_MIN = 0f;
    public static final float MARGIN_MAX = 50f;

    private final float scale;
    private final float pagerMargin;
    private final float spaceValue;

    public CoverTransformer(float scale, float pagerMargin, float spaceValue) {
        this.scale = scale;
        this.pagerMargin = pagerMargin;
        this.spaceValue = spaceValue;
    }

    /**
     * Only scales and shifts; the library's transformer also takes a rotationY and turns each page
     * by its distance, which this stub never does.
     */
    @Override
    public void transformPage(View page, float position) {
        if (scale != 0f) {
            float realScale = clamp(1 - Math.abs(position * scale), SCALE_MIN, SCALE_MAX);
            page.setScaleX(realScale);
            page.setScaleY(realScale);
        }
        if (pagerMargin != 0f) {
            float realPagerMargin = position * pagerMargin;
            if (spaceValue != 0f) {
                float realSpaceValue = clamp(Math.abs(position * spaceValue), MARGIN_MIN, MARGIN_MAX);
                realPagerMargin += position > 0 ? realSpaceValue : -realSpaceValue;
            }
            page.setTranslationX(realPagerMargin);
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
