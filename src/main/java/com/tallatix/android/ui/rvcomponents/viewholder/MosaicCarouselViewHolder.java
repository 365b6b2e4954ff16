/*
 * Holds a carousel ViewPager and moves it inside its FrameLayout parent as pages are selected. The
 * first page sits at the start, the last at the end with a right margin, and any other page is
 * centred. The constructor resets the pager to the start and registers the page listener once;
 * each change of position goes through setPagerLayout.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import app.mvp.BaseViewHolder;

import butterknife.BindDimen;
import butterknife.BindView;

import com.tallatix.android.R;

import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * A simple {@link BaseViewHolder} that renders the mosaic carousel
 */
public class MosaicCarouselViewHolder extends BaseViewHolder {



    @BindView(R.id.pager_mosaic)
    public ViewPager mPager;

    @BindView(R.id.pager_container)
    public PagerContainer mPagerContainer;

    /**
     * Right margin in pixels, applied only when the last page is selected.
     */
    @BindDimen(R.dimen.app_item_horizontal_space)
    int mMargin;
    private final String mTag = MosaicCarouselViewHolder.class.getSimpleName();

    public MosaicCarouselViewHolder(View itemView) {
        super(itemView);

        setupPager();
    }

    /**
     * Start gravity with no margin, the same layout the first page gets.
     */
    public void resetPagerAlignment() {
        setPagerLayout(Gravity.START, 0);
    }

    private void setPagerLayout(int startLeft, int margin) {
        // The cast requires the pager's layout params to be FrameLayout.LayoutParams;
        // setLayoutParams then applies the new gravity and margin.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPager.getLayoutParams();
        params.gravity = startLeft;
        params.rightMargin = margin;
        mPager.setLayoutParams(params);
    }

    private void setupPager() {
        // Set pager gravity initially
        resetPagerAlignment();

        // Update pager gravity based on item position
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // With 5 pages, position 0 gives START and 0, position 4 gives END and mMargin,
                // and positions 1 to 3 give CENTER_HORIZONTAL and 0. With one page, position 0
                // matches the first branch, so START wins. With no adapter the layout stays as it
                // is.
                if (mPager.getAdapter() != null) {
                    int gravity = Gravity.CENTER_HORIZONTAL;
                    int margin = 0;
                    if (position == 0) {
                        gravity = Gravity.START;
                        margin = 0;
                    } else if (position == mPager.getAdapter().getCount() - 1) {
                        gravity = Gravity.END;
                        margin = mMargin;
                    }

                    applyPagerLayout(MosaicCarouselViewHolder.this, gravity, margin);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    static void applyPagerLayout(MosaicCarouselViewHolder holder, int gravity, int margin) {
        holder.setPagerLayout(gravity, margin);
    }

    public static int getLayoutRes() {
        return R.layout.item_mosaic_carousel;
    }
}
