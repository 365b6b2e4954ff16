/*
 * Shows a list of catalog items in a paged slider with an indicator and optional auto-scroll.
 * setItems stores the list and type, then rebuilds the adapter, indicator, scroll timer and pager
 * height. For type 4, a Timer ticks every 4 seconds on its own thread and posts each advance to a
 * Handler on the thread that started it, wrapping to the first page after the last. Timer and
 * handler are torn down on detach and recreated on attach when items exist, so scrolling only runs
 * while the view is in a window.
 */
package com.tallatix.android.ui.customviews.tile;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import gallery.SliderPagerAdapter;

import app.catalog.CatalogItemData;

import app.core.AppUtils;
import app.core.ImageLoader;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.customviews.carousel.CarouselIndicator;

import javax.inject.Inject;

import tabs.ItemModel;

import pelvovia.Dimensions;
import pelvovia.TileDimensionCache;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SliderCarouselView extends FrameLayout   {

        @BindView(R.id.pager_introduction)
        public ViewPager mPager;

        @BindView(R.id.indicator)
        CarouselIndicator indicator;


        protected Context context;
        private Timer timer;
        private Handler handler;
        private int itemType;

        private static final String TAG = SliderCarouselView.class.getSimpleName();
        protected List<CatalogItemData> items;


        @Inject
        ImageLoader imageLoader;

        @Inject
        AppUtils tileHelper;

        ItemModel viewModel;

        @Inject
        TileDimensionCache dimens;


    public SliderCarouselView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init(context);
        }

        /**
         * Only type 4 scrolls. The old handler's callbacks and the old timer are cleared before
         * new ones are made, so repeated calls never leave two timers running. The no-argument
         * Handler binds to the calling thread's looper, so this must run on a looper thread such
         * as the main one.
         */
        private void startAutoScroll() {
            if(itemType == 4) {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                handler = new Handler();
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                timer = new Timer();
                timer.scheduleAtFixedRate(new AutoScrollTask(), 4000L, 4000L);
            }
        }

    /**
     * run executes on the Timer thread, so it only posts; the pager itself changes on the
     * handler's thread.
     */
    private class AutoScrollTask extends TimerTask {
        @Override
        public void run() {
            if (handler != null) {
                handler.post(this::scrollToNext);
            }
        }

        private void scrollToNext() {
            if (mPager != null) {
                // Advances by one page and wraps: with 3 items, page 2 goes back to 0. items must
                // be non-null here; with an empty list the test against -1 fails and page 0 is
                // selected.
                if (mPager.getCurrentItem() < (items.size() - 1)) {
                    mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                } else {
                    mPager.setCurrentItem(0);
                }
            }
        }
    }

    /**
     * Requires items to be non-null, because its size is read. An offscreen limit of 3 keeps up to
     * three pages on each side of the current one alive. The indicator is attached only for two or
     * more items and hidden otherwise.
     */
    private void bindPager() {
            final SliderPagerAdapter adapter = new SliderPagerAdapter(getContext(),
                    items, itemType);
            mPager.setAdapter(adapter);
            mPager.setCurrentItem(0);
            mPager.setOffscreenPageLimit(3);
            if (items.size() > 1) {
                indicator.setViewPager(mPager);
                indicator.setVisibility(VISIBLE);
            } else {
                indicator.setVisibility(GONE);
            }
            startAutoScroll();
            sizePager();
        }
    /**
     * The width matches the parent and the height comes from the cached slider dimensions at span
     * count 3. When dimens is null the pager keeps its current layout params.
     */
    private void sizePager() {
        Dimensions dd;
        if (dimens != null) {
            int spanCount = 3;
            dd = dimens.getTileByNameSized(getContext(), "DIMEN_SLIDER_CAROUSEL", spanCount);
            FrameLayout.LayoutParams slider_params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    dd.getHeight());
            mPager.setLayoutParams(slider_params);
        }
    }
        protected void init (Context context) {
            this.context = context;
            // Inflated with a null root, so the root's layout_ attributes are dropped and addView
            // gives it FrameLayout's default match-parent params.
            final View view = LayoutInflater.from(context).inflate(R.layout.slider_carousel_view, null);
            addView(view);

            if (!isInEditMode()) {
                BaseApplication.getInstance().getAppComponent().inject(this);
            }
            ButterKnife.bind(SliderCarouselView.this, view);
        }

    /**
     * Restarts auto-scroll after reattachment, because detaching cancelled it. Before setItems
     * there is nothing to scroll.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (items != null) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling the timer and clearing the handler's messages stops queued page changes from
        // reaching a detached pager.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDetachedFromWindow();
    }

    public void setItems(List<CatalogItemData> list, int itemType) {

        this.items= list;
        this.itemType = itemType;
        bindPager();
    }
}
