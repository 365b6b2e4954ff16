/*
 * Shows a swipeable gallery of slides fetched page by page through the presenter, and chains the
 * galleries of successive catalog entries into one pager. After the list updates, loadCurrentItem
 * picks the catalog entry at catalogPage and requests sub-page subPageIndex. showPage caches the
 * result under catalogPage, numbers its items and appends them to the adapter. Selecting a slide
 * updates the title, description and tracking, and hides the chrome on ad slides. Selecting the
 * last slide triggers the next sub-page or the next catalog entry. Injection runs in setupViews,
 * the caches and toolbar are set up in bindViews, and onDestroyView clears the state.
 */
package com.tallatix.android.ui.detail.gallery;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.ui.customviews.CustomViewPager;
import com.tallatix.android.ui.customviews.ExpandableTextView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import gallery.GalleryPagerAdapter;
import app.catalog.GalleryItem;
import app.catalog.GalleryPage;
import app.event.ActiveFlag;
import app.location.mvp.BaseListFragment;
import app.logging.Logger;
import toolbar.ToolBarConfig;
import toolbar.ToolBarListener;
import ui.ZoomOutPageTransformer;
import app.core.ViewUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class GalleryDetailFragment extends BaseListFragment implements GalleryDetailView {

    /**
     * Serves as the log tag and as the tag passed to the toolbar config.
     */
    private static final String TAG8 = GalleryDetailFragment.class.getSimpleName();

    // Slides asked for with each gallery
    private static final int GALLERY_PAGE_SIZE = 20;

    /**
     * Set by GalleryDetailFragmentMembersInjector. While it is null, requestPage sends nothing. It
     * is released and nulled in onDestroyView.
     */
    GalleryDetailPresenter presenter3;

    /**
     * When this is null, setChromeVisible does nothing and showDescriptionContainer only changes
     * visibility, with no fade.
     */
    ViewUtils viewAnimator;

    @BindView(R.id.view_pager_gallery_detail)
    CustomViewPager mCustomViewPager;

    @BindView(R.id.txt_description_gallery_detail)
    ExpandableTextView mDescription;

    @BindView(R.id.lay_description_gallery_detail)
    LinearLayout mDescriptionContainer;

    @BindView(R.id.common_toolbar_gallery_detail)
    CommonToolBar mToolbar;

    @BindColor(R.color.black_three_80_opacity)
    int mToolBarColor;

    @BindString(R.string.share_error_message)
    String mShareErrorMessage;

    /**
     * Read from the "CONTENT_ID" argument. loadData requests content only when it is non-empty.
     */
    private String contentId;

    /**
     * Must be assigned before inject(this), because presenter construction during injection reads
     * it back through getComponent2.
     */
    private GalleryDetailComponent component2;

    /**
     * Catalog List Item for the Gallery Page
     */
    private CatalogListItem currentCatalogItem;

    private GalleryPagerAdapter pagerAdapter;

    /**
     * Catalog index of the last selected non-ad slide. It keys the title count lookup and the
     * cached page that shareCurrentItem reads.
     */
    private int currentPage;

    /**
     * Running sum of getTotalCount from each catalog entry's first response.
     */
    private int totalCount = 0;

    /**
     * Sub-page of the current gallery, sent as the page parameter. loadCurrentItem resets it to 0
     * for each catalog entry.
     */
    private int subPageIndex = 0;

    /**
     * Index of the catalog entry being loaded. It is the key for pagesCache, itemCounts and
     * pageLoaded, and the index stamped on its items.
     */
    private int catalogPage = 0;

    /**
     * Flag indicating if the Chrome is hidden or not
     */
    private boolean chromeHidden = false;

    /**
     * Flag indicating if we are currently on an Ad Slide
     */
    private boolean adShown = false;

    /**
     * Pager listener that enables or disables paging of the view pager
     */
    private GalleryPagerAdapter.PagingListener pagingListener =
            new GalleryPagerAdapter.PagingListener() {
                @Override
                public void onZoomedOut() {
                    mCustomViewPager.setPagingEnabled(true);
                }

                @Override
                public void onZoomedIn() {
                    mCustomViewPager.setPagingEnabled(false);
                }
            };

    /**
     * Keeps the cache of all the gallery pages accessible
     */
    private LinkedHashMap<Integer, GalleryPage> pagesCache;

    /**
     * keeps a list of all page loaded booleans
     */
    private LinkedHashMap<Integer, Boolean> pageLoaded;

    /**
     * Keeps the item counts for each page
     */
    private LinkedHashMap<Integer, Integer> itemCounts;

    /**
     * Title Position
     */
    private int currentItemIndex = 1;

    /**
     * Toolbar visibility saved before an ad slide hides it
     */
    int savedToolbarVisibility = -1;


    /**
     * Requests sub-page subPageIndex of the current catalog item's gallery, asking for 20 slides.
     * currentCatalogItem must already be set by loadCurrentItem.
     */
    private void requestPage() {
        if (presenter3 != null) {
            ApiParams params = new ApiParams(currentCatalogItem.getFriendlyId());
            params.setPageSize(GALLERY_PAGE_SIZE);
            params.setPage(subPageIndex);
            presenter3.loadGallery(params);
        }
    }

    /**
     * If getCatalogItem returns null for catalogPage, nothing is requested and paging across
     * entries stops there.
     */
    private void loadCurrentItem() {
        subPageIndex = 0;
        CatalogListItem item = getCatalogItem(catalogPage);
        if (item != null) {
            currentCatalogItem = item;
            requestPage();
        }
    }

    private void nextCatalogPage() {
        catalogPage++;
        loadCurrentItem();
    }

    /**
     * Returns 0 when the map is null (after onDestroyView) or has no count for the key.
     */
    private int getPageItemCount(int key) {
        int itemCount = 0;

        if (itemCounts != null) {
            Integer count = itemCounts.get(key);
            if (count != null) {
                itemCount = count;
            }
        }
        return itemCount;
    }

    /**
     * Selecting the last adapter item loads the gallery's next sub-page while it has slides left,
     * else the next catalog entry, which gives continuous paging across galleries.
     */
    private void onPageReached(int position) {
        // Example: the adapter holds 20 slides and position 19 is selected. The cached entry has
        // 20 items and a total of 45, so sub-page 1 is requested. Once the cache grows to 45, the
        // next last-slide selection moves on to the next catalog entry. A missing cached page also
        // moves on.
        if (position == pagerAdapter.getCount() - 1) {
            GalleryPage page = pagesCache == null ? null : pagesCache.get(catalogPage);
            if (page != null && page.getItems().size() < getPageItemCount(catalogPage)) {
                subPageIndex++;
                requestPage();
            } else {
                nextCatalogPage();
            }
        }
    }

    private ViewPager.OnPageChangeListener createPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("WrongConstant")
            @Override
            public void onPageSelected(int position) {
                if (pagerAdapter != null && pagerAdapter.getItem(position) != null) {
                    GalleryItem item = pagerAdapter.getItem(position);
                    // A null layout type counts as a normal slide. Only an exact match with the ad
                    // literal takes the ad branch.
                    if (item.getLayoutType() == null
                            || !item.getLayoutType().equals("ad_unit_sqaure_gallery")) {
                        adShown = false;
                        // Restores the visibility saved when an ad slide hid the toolbar.
                        if (savedToolbarVisibility >= 0)
                            mToolbar.setVisibility(savedToolbarVisibility);
                        currentPage = item.getIndex();
                        currentItemIndex = item.getPosition();

                        int itemNumber = item.getOrderNo();
                        // The count is keyed by the slide's own catalog index. For example, order
                        // number 3 in an entry of 45 gives "3 / 45".
                        String title = itemNumber + " / " + getPageItemCount(currentPage);
                        if (mToolbar != null) {
                            mToolbar.setTitle(title);
                        }

                        // On a video slide while chromeHidden is true, this call fades the toolbar
                        // in and shows the description container.
                        if (item.isVideo() && chromeHidden) {
                            setChromeVisible(false);
                        }

                        showDescription(item);

                        Logger.log(TAG8, title);

                        trackPage(item);
                    } else {
                        adShown = true;
                        Animation animation = mToolbar.getAnimation();
                        if (animation != null) {
                            animation.cancel();
                            mToolbar.setAnimation(null);
                        }
                        // The visibility is saved before hiding, so the next non-ad slide can
                        // restore it. The description is hidden too, and showDescription makes it
                        // visible again on the next normal slide.
                        savedToolbarVisibility = mToolbar.getVisibility();
                        mToolbar.setVisibility(View.INVISIBLE);
                        mDescription.setVisibility(View.GONE);
                    }
                }
                // Runs for ad slides as well, so an ad in the last position still triggers the
                // next load.
                onPageReached(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    /**
     * true fades out the toolbar and description container and sets them GONE. false fades the
     * toolbar in and shows the container. Nothing changes, chromeHidden included, without
     * viewAnimator.
     */
    private void setChromeVisible(boolean visible) {
        if (viewAnimator != null) {
            this.chromeHidden = visible;
            if (visible) {
                viewAnimator.fadeOut(mToolbar);
                mToolbar.setVisibility(View.GONE);
                viewAnimator.fadeOut(mDescriptionContainer);
                mDescriptionContainer.setVisibility(View.GONE);
            } else {
                viewAnimator.fadeIn(mToolbar);
                mToolbar.setVisibility(View.VISIBLE);
                showDescriptionContainer();
            }
        }
    }


    /**
     * The id is stored under "CONTENT_ID", the same key that readArguments reads.
     */
    public static GalleryDetailFragment newInstance(String contentID) {
        Bundle bundle = new Bundle();
        bundle.putString("CONTENT_ID", contentID);

        GalleryDetailFragment mFragment = new GalleryDetailFragment();
        mFragment.setArguments(bundle);

        return mFragment;
    }

    /**
     * Logs a view only when both base-fragment fields were injected. The language code is
     * lower-cased before sending.
     */
    private void trackPage(GalleryItem item) {
        if (homeTabHelper != null && navigator != null) {
            homeTabHelper.logArticleView(item.getContentId(), item.getItemTitle(),
                    "Gallery",
                    "",
                    navigator.getLanguageCode().toLowerCase(), "", "",
                    "", navigator.getStateName());
        }
    }

    /**
     * Numbering continues after the adapter's last slide when that slide belongs to the same
     * catalog entry, and otherwise starts at 1. Example: entry 0 ends at position 20, so its next
     * 20 slides get 21 to 40, while entry 1's first slides get 1 to 20. A non-null adapter must
     * hold at least one item.
     */
    private void assignPageIndexes(GalleryPage page) {
        List<GalleryItem> list = page.getItems();

        int startPosition = 0;
        if (pagerAdapter != null) {
            int count = pagerAdapter.getCount();
            GalleryItem endItem = pagerAdapter.getItem(count - 1);
            if (endItem.getIndex() == catalogPage) {
                startPosition = endItem.getPosition();
            }
        }

        for (int i = 0; i < list.size(); i++) {
            GalleryItem item = list.get(i);
            item.setIndex(catalogPage);
            item.setPosition(startPosition + 1 + i);
        }
    }

    /**
     * The first page creates the pager and later pages append to it. Only the newly received items
     * are passed, so each slide is added once. pagesCache is null after onDestroyView, which makes
     * late pages a no-op.
     */
    private void addPageToAdapter(GalleryPage page) {
        if (pagesCache != null && !pagesCache.isEmpty()) {
            assignPageIndexes(page);
            List<GalleryItem> items = page.getItems();
            if (pagerAdapter == null) {
                setupPager(items);
            } else {
                pagerAdapter.addItems(items);
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public GalleryDetailComponent getComponent2() {
        return component2;
    }

    /**
     * Errors of the gallery requests take the full-screen error path.
     */
    @Override
    public void showError(ApiError2 error) {
        handleErrorCode(0, error);
    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void hideProgress() {
        hideLoading2();
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        // The toolbar is configured on the fragment's own CommonToolBar in setupToolbar rather
        // than through an activity config.
        return null;
    }

    private void setupToolbar() {
        // The left action pops all fragments, share sends the current slide's URL, and the right
        // action does nothing.
        ToolBarConfig config = new ToolBarConfig(TAG8, 4, "",
                new ToolBarListener() {

                    @Override
                    public void onLeftActionClick() {
                        popAllFragments();
                    }

                    @Override
                    public void onShareClick() {
                        shareCurrentItem();
                    }

                    @Override
                    public void onRightActionClick() {}
                });
        config.setBackgroundColor(mToolBarColor);
        config.setGradientDrawable(R.drawable.toolbar_gradient);
        mToolbar.setup(config);
    }

    /**
     * The first response starts the title at slide 1 of catalog entry 0's total count.
     */
    private void updateTitle() {
        int count = getPageItemCount(0);
        String title = "1 / " + count;
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    /**
     * Runs only while the adapter is null, so the page-change listener is added once. The
     * offscreen limit keeps five pages on each side of the current one alive.
     */
    private void setupPager(List<GalleryItem> pagerItems) {
        pagerAdapter = new GalleryPagerAdapter(pagerItems);
        pagerAdapter.setListener(pagingListener);
        mCustomViewPager.setAdapter(pagerAdapter);
        mCustomViewPager.setOffscreenPageLimit(5);
        mCustomViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        mCustomViewPager.addOnPageChangeListener(createPageChangeListener());
        mCustomViewPager.setCurrentItem(0);
    }

    /**
     * Bolds and enlarges by 1.1x the title part, and whitens the whole text for the dark box under
     * it. The description starts on the next line.
     */
    private void showDescription(GalleryItem item) {
        mDescription.setType(3);
        String title = item.getItemTitle();
        // The newline starts the description on the line after the title, so the title spans cover
        // only the first title.length() characters.
        String body = "\n" + item.getDescription();
        SpannableString description = new SpannableString(title + body);
        description.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        description.setSpan(new RelativeSizeSpan(1.1f), 0, title.length(), 0);
        description.setSpan(new ForegroundColorSpan(Color.WHITE), 0, description.length(), 0);
        mDescription.setText(description);
        mDescription.setExpandText(false);
        mDescription.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up the cached page of currentPage and the slide at currentItemIndex - 1. An empty
     * share URL, or a failed lookup that throws NullPointerException or IndexOutOfBoundsException,
     * goes to error code 1. Example: currentItemIndex 21 reads index 20, which exists once a
     * second sub-page has been appended.
     */
    private void shareCurrentItem() {
        if (canRefresh()) {
            GalleryPage page = pagesCache.get(currentPage);
            if (page != null && navigator != null && getActivity() != null) {
                try {
                    GalleryItem item = page.getItems().get(currentItemIndex - 1);
                    if (item != null) {
                        String url = item.getShareUrl();
                        if (!TextUtils.isEmpty(url)) {
                            navigator.shareText(url, item.getDisplayTitle(), getActivity());
                        } else {
                            handleErrorCode(1, null);
                        }
                    }
                } catch (NullPointerException | IndexOutOfBoundsException e) {
                    handleErrorCode(1, null);
                }
            }
        }
    }

    /**
     * Visibility is set even without viewAnimator, so the container still appears without a fade.
     */
    private void showDescriptionContainer() {
        if (viewAnimator != null) {
            viewAnimator.fadeIn(mDescriptionContainer);
        }
        mDescriptionContainer.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onListUpdated() {
        // Resumes from the current catalogPage, which starts at 0 and is reset to 0 in
        // onDestroyView.
        loadCurrentItem();
    }

    @Override protected int getLayoutResId() {
        return R.layout.layout_gallery_detail;
    }

    @Override public void showPage(GalleryPage page) {
        // The first response for a catalogPage is cached and its total count recorded. Later
        // sub-pages are appended to the cached page, and the cache entry is put back.
        if (page != null && pagesCache != null) {
            GalleryPage cachedPage = null;
            try {
                cachedPage = pagesCache.get(catalogPage);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            if (cachedPage == null) {
                pagesCache.put(catalogPage, page);

                int pageCount = page.getTotalCount();
                if (itemCounts != null) {
                    itemCounts.put(catalogPage, pageCount);
                }

                if (pageLoaded != null) {
                    pageLoaded.put(catalogPage, true);
                }

                // Only catalog entry 0 gets its title and first description set here. Later
                // entries get theirs when their slides are selected.
                if (catalogPage == 0) {
                    updateTitle();
                    showDescriptionContainer();
                    if (page.getItems() != null && page.getItems().size() > 0) {
                        showDescription(page.getItems().get(0));
                    }
                }
                totalCount += pageCount;
            } else {
                cachedPage.addItems(page.getItems());
                pagesCache.put(catalogPage, cachedPage);
            }
            addPageToAdapter(page);
        }
    }

    @Override
    protected void readArguments() {
        if (getArguments() != null) {
            contentId = getArguments().getString("CONTENT_ID");
        }
    }

    @Override
    protected void handleEvent(Object object) {
        // The flag's active value is passed to setChromeVisible, except while an ad slide is
        // showing.
        if (object instanceof ActiveFlag) {
            boolean chromeVisible = ((ActiveFlag) object).isActive();
            if (!adShown) {
                setChromeVisible(chromeVisible);
            }
        }
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // component2 is assigned before inject, because building the presenter during injection
        // calls back into getComponent2.
        component2 = GalleryDetailComponentImpl.builder()
                .appComponent(getComponent())
                .galleryDetailModule(new GalleryDetailModule(this))
                .build();
        component2.inject(this);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // The maps are created fresh for each view and nulled in onDestroyView.
        pagesCache = new LinkedHashMap<>();
        itemCounts = new LinkedHashMap<>();
        pageLoaded = new LinkedHashMap<>();
        // Runs after super.bindViews, which mToolbar is expected to be bound by before
        // setupToolbar uses it.
        setupToolbar();
    }

    @Override public void onDestroyView() {
        currentCatalogItem = null;
        // onDestroy detaches the presenter from this view and unsubscribes its request. Nulling
        // presenter3 then makes requestPage a no-op.
        if (presenter3 != null) {
            presenter3.onDestroy();
            presenter3 = null;
        }
        contentId = null;
        mCustomViewPager = null;
        pagerAdapter = null;
        component2 = null;
        pagesCache = null;
        pageLoaded = null;
        itemCounts = null;
        // catalogPage goes back to 0, so a recreated view starts from the first catalog entry.
        catalogPage = 0;
        mToolbar = null;
        viewAnimator = null;
        super.onDestroyView();
    }

    @Override protected void loadData() {
        if (!TextUtils.isEmpty(contentId)) {
            requestContent(contentId);
        }
    }
}
