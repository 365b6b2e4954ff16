/*
 * Builds the pages of a gallery ViewPager, where each page is either an ad slot holding a
 * publisher ad view or a zoomable image with an optional play icon. The constructor stores the
 * items and then fills the image loader, view utils and event bus fields through the application
 * component. A single tap on a video page posts a VideoHolder event. A single tap on an image page
 * flips one fullscreen flag shared by the whole adapter and posts it as an ActiveFlag event. Zoom
 * callbacks from every image view go to the single PagingListener, so setListener must be called
 * before the user can zoom.
 */
package gallery;

import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.ButterKnife;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.customviews.TouchImageView;
import com.tallatix.android.ui.customviews.TouchImageView.OnZoomInZoomOutListener;
import com.tallatix.android.ui.customviews.tile.CustomPublisherAdView;

import app.bus.EventBus;
import app.event.ActiveFlag;
import app.event.VideoHolder;
import app.logging.Logger;
import app.catalog.ContentItem;
import app.catalog.GalleryItem;
import app.core.ImageLoader;
import app.core.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class GalleryPagerAdapter extends PagerAdapter implements OnZoomInZoomOutListener {
    private List<GalleryItem> items = new ArrayList<>();
    ImageLoader imageLoader;
    private PagingListener listener;

    ViewUtils resourceProvider;

    EventBus eventBus;

    /**
     * One flag for the whole adapter rather than one per page: tapping an image on one page and
     * then on another sets it true and then back to false.
     */
    private boolean isFullscreen = false;


    public GalleryPagerAdapter(List<GalleryItem> items) {
        super();
        addItems(items);
        // Injection happens after the items are added, so the injected fields are still null until
        // this call returns; the code that uses them checks for null anyway.
        BaseApplication.getInstance().getComponent().injectGalleryPagerAdapter(this);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_gallery_detail, container, false);
        // Binds annotated members of this adapter to the newly inflated page, so every page
        // created binds again to the latest view.
        ButterKnife.bind(GalleryPagerAdapter.this, view);
        RelativeLayout mAdContainer = (RelativeLayout)view. findViewById(R.id.ad_container);
        GalleryItem item = items.get(position);

        // Ad pages match this exact layout-type string; they get a single ad view and skip image
        // loading and tap handling.
        if(item != null && item.getLayoutType() != null && item.getLayoutType().equals("ad_unit_sqaure_gallery")) {
            mAdContainer.setVisibility(View.VISIBLE);
            // Clearing the container first leaves the freshly created ad view as its only child.
            mAdContainer.removeAllViews();
            CustomPublisherAdView mAdView = new CustomPublisherAdView(mAdContainer.getContext());
            mAdContainer.addView(mAdView);
            mAdView.setData(item.getAdUnitId());
        } else {

            mAdContainer.setVisibility(View.GONE);
            ImageView play = (ImageView) view.findViewById(R.id.img_play_icon_gallery);

            TouchImageView mImageView = (TouchImageView) view
                    .findViewById(R.id.img_gallery_item);

            mImageView.setOnZoomInZoomOutListener(this);

            // Captured as final so the tap listener below can choose between opening the video and
            // toggling fullscreen.
            final boolean isVideo = item.isVideo();

            if (isVideo) {
                // Video pages disable the touch image view and show the play icon, while image
                // pages keep it enabled.
                mImageView.setEnabled(false);
                play.setVisibility(View.VISIBLE);
            } else {
                mImageView.setEnabled(true);
            }

            if (imageLoader != null) {
                // If any link in the thumbnail chain is null, the NullPointerException is logged,
                // and the loader is still called with this initial url.
                String url = "";

                try {
                    url = item.getThumbnails().getBanner().getUrl();
                } catch (NullPointerException e) {
                    Logger.error("Error", "url is missing");
                }

                imageLoader.loadImageDirect(mImageView.getContext(), url, false, mImageView, ImageLoader.ImageTransform.NONE, true
                );
            }

            // Only a confirmed single tap does anything, so a double tap never toggles fullscreen
            // or opens the video; every callback returns false.
            mImageView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (isVideo) {
                        postItemOpened(item);
                    } else {
                        toggleFullscreen();

                    }
                    return false;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return false;
                }

                @Override
                public boolean onDoubleTapEvent(MotionEvent e) {
                    return false;
                }
            });
        }
        // The inflated view itself is returned as the page key, which is what isViewFromObject
        // compares by identity.
        container.addView(view);
        return view;
    }

    /**
     * Appends in order and keeps duplicates; it does not notify the pager that the data changed.
     */
    public void addItems(List<GalleryItem> itemList) {
        items.addAll(itemList);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) (object));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Reads the list directly, so a position outside 0..getCount()-1 throws
     * IndexOutOfBoundsException.
     */
    public GalleryItem getItem(int position) {
        return items.get(position);
    }

    private void toggleFullscreen() {
        // The flag flips even when nothing is posted, so observers that subscribe later can see a
        // value out of step with the flag.
        isFullscreen = !isFullscreen;
        if (eventBus != null && eventBus.hasObservers()) {
            eventBus.post(new ActiveFlag(isFullscreen));
        }
    }

    private void postItemOpened(GalleryItem mGalleryItem) {
        if (eventBus != null && eventBus.hasObservers()) {
            // The gallery item is wrapped in a ContentItem before it is sent as a VideoHolder
            // event.
            eventBus.post(new VideoHolder(new ContentItem(mGalleryItem)));
        }
    }

    public void setListener(GalleryPagerAdapter.PagingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onZoomedIn(Boolean viewIncreased) {
        // The boolean argument is ignored, and the listener must already be set through
        // setListener.
        listener.onZoomedIn();
    }

    @Override
    public void onZoomedOut(Boolean viewDecreased) {
        listener.onZoomedOut();
    }


    /**
     * Receives the zoom state changes of the image pages, without saying which page zoomed.
     */
    public interface PagingListener {

        void onZoomedOut();

        void onZoomedIn();

    }
}
