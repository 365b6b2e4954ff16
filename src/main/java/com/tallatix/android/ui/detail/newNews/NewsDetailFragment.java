/*
 * Shows a news story and, in one mode, an endless feed of further stories as rows of a
 * RecyclerView, acting as the view for NewsDetailPresenter. loadData asks the presenter for the
 * opening story, and each reply comes back through showNewsDetail. That method advances pageIndex,
 * records the story under that page index and appends its rows: a header or a video player, a
 * follow row, an optional video ad, a video section, the HTML body and a banner. When detailType
 * is 2, the first reply also requests more stories, which arrive through showMoreNews. A scroll
 * listener then loads the next catalog entry each time its placeholder row comes into view. The
 * page index is the key shared by itemsByPosition, loadedFlags, followStates and selectedIndex, so
 * share, comments and follow act on the story currently at the top. Bus events for font size,
 * scrolling, comments and share results are routed through handleEvent.
 */
package com.tallatix.android.ui.detail.newNews;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.application.FontManager;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.InfiniteScrollModel;
import com.tallatix.android.io.model.NewsItemModel;
import com.tallatix.android.io.model.PlaylistPostBody;
import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.base.BaseItemAdapter.ListItem;
import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.tile.CustomPublisherAdView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.tallatix.android.ui.detail.comments.vuukle.VuukleCommentFragment;
import com.tallatix.android.ui.player.DetailPlayerFragment;

import app.catalog.CatalogItemData;
import app.catalog.ContentDetail;
import app.catalog.ContentItem;
import app.catalog.FollowState;
import app.catalog.Label;
import app.catalog.OptionItem;

import analytics.AnalyticsTracker;
import analytics2.FirebaseTracker;

import app.location.mvp.BaseListFragment;

import app.core.LocaleUtils;
import app.core.PrefsManager;

import app.model.CatalogEntry;
import app.model.CatalogItem;
import app.model.CatalogToggleItem;
import app.model.CatalogVisibilityItem;
import app.model.ChildItem;
import app.model.ExtraChildItem;
import app.model.IndexItem;
import app.model.MediaItem;
import app.model.StatusItem;
import app.model.WrapperItem;

import app.event.CodeHolder;
import app.event.ReadCommentsEvent;
import events.DetailClosedEvent;
import app.event.OffsetHolder;
import com.crashlytics.android.answers.ShareEvent;
import app.event.SizedText;

import app.ui.sections.SectionListFragment;

import app.logging.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import toolbar.ToolBarConfig;
import toolbar.ToolBarListener;

public class NewsDetailFragment extends BaseListFragment implements NewsDetailView {

    private static final String TAG9 = NewsDetailFragment.class.getSimpleName();

    @BindView(R.id.rec_news_detail)
    RecyclerView mRecyclerView;

    @BindView(R.id.common_toolbar_news_detail)
    CommonToolBar mCommonToolBar;

    @BindView(R.id.full_screen_error_news_detail)
    FullScreenErrorView mFullScreenErrorView;

    @BindView(R.id.frame_player_news_detail)
    FrameLayout mFramePlayerContainer;

    @BindString(R.string.related_videos)
    String mRelatedHeaderTitle;

    @BindString(R.string.share_error_message)
    String mShareErrorMessage;

    NewsDetailPresenter detailPresenter;

    PrefsManager remoteConfig;

    LocaleUtils shareHelper;

    FirebaseTracker eventTracker;

    AnalyticsTracker analyticsTracker;

    private NewsDetailComponent component3;

    boolean isVideoAdShown, isArticleAdShown, isBannerAdShown, isRelatedShown;

    private String contentId, detailLink;

    /**
     * detailType comes from the arguments, and loadData only acts on 1 or 2. loadedPageCount
     * counts the pages finished by addPageItems and is compared with the catalog size to stop
     * paging.
     */
    private int detailType, loadedPageCount;

    /**
     * Starts at -1 so the first showNewsDetail raises it to 0; currentPosition() (pageIndex + 1)
     * is then the index of the next page to request.
     */
    private int pageIndex = -1;

    /**
     * Maps a page index to the story shown on that page; share, comments and follow look stories
     * up here by selectedIndex or by the row's position.
     */
    private LinkedHashMap<Integer, CatalogListItem> itemsByPosition;

    /**
     * Maps a page index to whether its placeholder and related rows were added. onListUpdated
     * seeds false, addPageItems sets true, and a missing key counts as not loaded.
     */
    private LinkedHashMap<Integer, Boolean> loadedFlags;

    /**
     * Maps a page index to that story's state in the "follow" playlist, filled by the playlist
     * callbacks and read by toggleFollow.
     */
    private LinkedHashMap<Integer, FollowState> followStates;

    /**
     * Set by the first detailType 2 reply; after that, replies are logged as item views, and page
     * 1 gets the next placeholder before its own content.
     */
    private boolean isHeaderAdded = false;

    private boolean isPlaylistLoaded = false;

    /**
     * Set when a share is started on API 22 or later, so that the next CodeHolder event is taken
     * as that share's result; handleEvent clears it.
     */
    private boolean isSharePending = false;

    private LinearLayoutManager layoutManager;

    private SectionListFragment adapter;

    private List<ListItem> items;

    /**
     * Page 0 is the story opened by loadData, so further pages are taken from the catalog starting
     * at index 1.
     */
    private int startPage =1;

    private CatalogListItem selectedItem;

    /**
     * Page index of the story whose header or related row is first visible, updated by the scroll
     * listener; it stays 0 until then.
     */
    private int selectedIndex;

    private ToolBarConfig toolBarConfig;

    /**
     * Static, so the saved layout state outlives this instance; it is written on a switch to
     * landscape and read on a switch back to portrait.
     */
    private static Bundle savedInstanceBundle;

    private final String recyclerStateKey = "recycler_state";

    private Parcelable recyclerState = null;

    @Override
    public ToolBarConfig createActivityConfig() {
        // No activity-level toolbar config; the fragment sets up its own CommonToolBar.
        return null;
    }

    /**
     * The keys must match those read in readArguments; detailType should be 1 or 2, or loadData
     * requests nothing.
     */
    public static NewsDetailFragment newInstance(int detailType,String contentId, String detailLink) {
        Bundle args = new Bundle();
        args.putString("CONTENT_ID", contentId);
        args.putString("DETAIL_LINK", detailLink);
        args.putInt("DETAIL_TYPE",detailType);
        NewsDetailFragment detailFragment = new NewsDetailFragment();
        detailFragment.setArguments(args);
        return detailFragment;
    }

    /**
     * Type 2 is the paging mode: it adds the scroll listener, hides the follow rows, adds related
     * rows and requests more stories.
     */
    private boolean isSpecialDetailType() {return detailType == 2;}

    @Override
    protected void loadData() {
        // An empty contentId loads nothing. Both types send the same request with index 0 for the
        // opening page; any other type sends none.
        if(!TextUtils.isEmpty(contentId)){
            if(isSpecialDetailType()) {
                requestDetail(0,contentId,detailLink);
            }else if(detailType == 1){
                requestDetail(0,contentId,detailLink);
            }
        }
    }

    @Override
    protected void onListUpdated() {
        // Starts loading the story at startPage right away, then marks pages startPage to total-1
        // as not loaded. For example, total 5 seeds keys 1, 2, 3 and 4 with false; with total 1
        // the loop does not run.
        loadDetailAt(startPage);
        final int total = getCatalogItemCount();
        Logger.log(TAG9, "Total:" +total);
        for ( int i = startPage; i < total ; i++) {
            loadedFlags.put(i, false);
        }
    }

    private void shareItem() {
        // Works only when canRefresh allows it, and shares the story at selectedIndex, which is
        // the one currently at the top in paging mode.
        if(canRefresh()) {
            CatalogListItem listItem = itemsByPosition.get(selectedIndex);
            if (listItem == null || shareHelper == null) return;
            if (getActivity() != null) {
                String shareUrl = listItem.getShareUrl();
                if (!TextUtils.isEmpty(shareUrl)) {
                    shareHelper.shareText(shareUrl, listItem.getDisplayTitle(), getActivity());
                    // Below API 22 the share is logged at once with section "Other"; from API 22
                    // on, the section becomes the code carried by the later CodeHolder event.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                        trackItemOpened(listItem, "Other");
                    } else {
                        // tracked later when the share result event arrives
                        isSharePending = true;
                    }
                } else {
                    // A story without a share URL shows the share error message instead.
                    showSnackbar(mShareErrorMessage, 0, -1, null);
                }
            }
        }
    }

    @Override
    public void showError(ApiError2 error) {
        // Errors are shown only while online, non-null and visible. An error without a title goes
        // to the default branch.
        if(isConnected() && error != null && isVisible()) {
            final String title = error.getTitle() != null ? error.getTitle() : "";
            // Detail errors and playlist status errors get their own handlers; every other title
            // goes to handleErrorCode with 2.
            switch (title) {
                case "API_NEWS_DETAIL":
                    handleDetailError(error);
                    break;
                case "API_PLAYLIST_STATUS":
                    handlePlaylistStatusError(error);
                    break;
                default:
                    handleErrorCode(2, error);
                    break;
            }
        }
    }


    private void retryLoad() {
        // Hides the full-screen error and reruns loadData, which repeats the opening request with
        // index 0.
        mFullScreenErrorView.setVisibility(View.GONE);
        loadData();
    }

    @Override
    public NewsDetailComponent getComponent3() {
        return component3;
    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void hideProgress() {
        hideLoading2();
    }

    private boolean isApiInProgress() {
        // Asks the presenter whether a load keyed by the next page index is running; without a
        // presenter this is false.
        boolean status = detailPresenter != null && detailPresenter.isLoading(currentPosition());
        Log.d(TAG9, "isApiInProgress: "+status);
        return status;
    }

    // True when the next-item placeholder is visible and its page has not been loaded yet
    private boolean isAdSlotPending(LinearLayoutManager lm) {
        // Only the last visible row is checked, and only a CatalogEntry placeholder counts. The
        // flag tested is the one for currentPosition(), not the entry's own index. Example:
        // pageIndex 0 and loadedFlags[1] false give true.
        final int lastVisible = lm.findLastVisibleItemPosition();
        if(items!=null && lastVisible < items.size()){
            final ListItem listItem = items.get(lastVisible);
            final int position = currentPosition();
            if (listItem instanceof CatalogEntry
                    && position < getCatalogItemCount()) {
                return !Boolean.TRUE.equals(loadedFlags.get(position));
            }
        }
        return false;
    }

    private boolean shouldLoadNextPage(LinearLayoutManager lm) {
        // Paging needs all three: no load in flight for the next index, a pending placeholder in
        // view, and fewer finished pages than catalog entries. For example, with 5 entries and
        // loadedPageCount 5 it stops.
        return !isApiInProgress() && isAdSlotPending(lm)
                && loadedPageCount!=getCatalogItemCount();
    }

    private boolean isItemListEmpty() {
        // A null list counts as not empty, so after onDestroyView handleDetailError takes the
        // inline-error branch.
        return items!=null && items.isEmpty();
    }

    private void restoreRecyclerState(){
        if (mRecyclerView!=null && mRecyclerView.getLayoutManager()!=null) {
            // Runs only from the delayed post in onConfigurationChanged, which is scheduled only
            // when savedInstanceBundle is non-null.
            recyclerState = savedInstanceBundle.getParcelable(recyclerStateKey);
            mRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerState);
        }
    }

    private void openCommentsPage() {
        // Needs a live list and canRefresh, and opens the comments of the story at selectedIndex.
        if(items==null || !canRefresh()) return;
        final CatalogListItem listItem = itemsByPosition.get(selectedIndex);
        if(listItem!=null){
            final Label label = new Label();
            label.setText(listItem.getTitle());
            label.setCode(listItem.getContentId());
            // Opens VuukleCommentFragment for that story through the base addFragment with the
            // given flags.
            addFragment(VuukleCommentFragment.newInstance(listItem),
                    VuukleCommentFragment.class.getSimpleName(), true, false);
        }
    }

    private void openPlayer(final CatalogListItem listItem) {
        // Runs only inside a BaseActivity, and only after setupToolBar has built toolBarConfig. It
        // shows the player frame and adds a DetailPlayerFragment as a child fragment, with a count
        // chosen by detail type.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            if(toolBarConfig!=null){
                mFramePlayerContainer.setVisibility(View.VISIBLE);
                ContentItem contentItem = new ContentItem(listItem);
                contentItem.setCount(isSpecialDetailType() ? 7 : 13);
                final DetailPlayerFragment playerFragment = DetailPlayerFragment.newInstance(contentItem);
                getChildFragmentManager().beginTransaction().add(R.id.frame_player_news_detail,playerFragment,DetailPlayerFragment.class.getSimpleName()).commit();
            }
        }
    }

    private void loadAdView(final CatalogItemData data) {
        CustomPublisherAdView adView = new CustomPublisherAdView(getActivity());
        // Taken before addVideoAd appends the ad row, so it equals the index that row will get.
        // For example, with 6 rows the ad row becomes index 6, and that row is refreshed once the
        // ad loads.
        final int position = items.size();
        adView.setData(data.getAdUnitId());
        adView.setCustomAdListener(new CustomPublisherAdView.AdLoadListener() {
            @Override
            public void onAdFailed() {

            }

            @Override
            public void onAdLoaded() {
                // On success the view is attached to the row's data and the row is redrawn; on
                // failure the row keeps no ad view.
                data.setAdView(adView);
                notifyItemChangedAt(position);
            }
        });
    }

    private void onShareResult(CodeHolder h) {
        // The event's code becomes the share section logged for the story at selectedIndex.
        final CatalogListItem listItem = itemsByPosition.get(selectedIndex);
        if (listItem == null || shareHelper == null) return;
        trackItemOpened(listItem, h.getCode());
    }

    private void notifyItemChangedAt(int position){
        // Does nothing once onDestroyView has cleared the adapter.
        if(adapter!=null) adapter.notifyItemChanged(position);
    }

    private void notifyItemInsertedAtEnd(){
        // Refreshes only the last index, so it must come right after the matching addItem.
        if(adapter!=null && items!=null)
            adapter.notifyItemInserted(items.size() - 1);
    }

    private void toggleFollow(int position) {
        // Called by a follow row with its page index. A followed story is removed using its stored
        // token; an unknown state counts as not followed and the story is added.
        if (detailPresenter == null || followStates == null) return;
        final CatalogListItem listItem = itemsByPosition.get(position);
        FollowState followState = followStates.get(position);
        boolean isFollowed = followState != null && followState.isFollowed();
        if (isFollowed) {
            detailPresenter.removePlaylistItem("follow", followState.getToken(), position);
        } else {
            PlaylistPostBody.PlaylistContent content = buildPlaylistContent(listItem);
            detailPresenter.addPlaylistItem("follow", 1, content, position);
        }
    }

    private void trackItemView(CatalogListItem listItem, int index) {
        if (eventTracker != null) {
            eventTracker.logItemScore(listItem.getContentId(), listItem.getTitle(), listItem.getmHrList(), "",
                   listItem.getState(),listItem.getDistrict(),listItem.getConstituency(),listItem.getCty(),listItem.getItemLanguage(), index);
        }
    }

    /**
     * Logs a share to each tracker that was injected; shareSection is "Other" or a share-result
     * code.
     */
    private void trackItemOpened(CatalogListItem listItem, String shareSection) {
        if (analyticsTracker != null) {
            analyticsTracker.logShare(listItem.getmHrList(),listItem.getContentId(), listItem.getItemLanguage(), listItem.getTitle(), "",listItem.getAnalyticsLocationData(),shareSection);
        }
        if (eventTracker != null) {
            eventTracker.logShare(listItem.getContentId(), listItem.getTitle(), listItem.getmHrList(), "",
                    listItem.getContentType(), shareSection,
                    listItem.getState(),listItem.getDistrict(),listItem.getConstituency(),listItem.getCty(),listItem.getItemLanguage());
        }
    }

    private void trackPageView(CatalogListItem listItem) {
        // The screen name is the location tag, then "[VideoPage]-" or "[ArticlePage]-", then the
        // title. For example, a video titled "X" gives the tag followed by "[VideoPage]-X". An
        // article-open event follows; nothing is logged without shareHelper.
        if (eventTracker != null && shareHelper != null) {
            final String type = listItem.getContentType();
            if("video".equals(type)) {
                eventTracker.logScreenView(getActivity(), shareHelper.getLocationTag() + "[VideoPage]-" + listItem.getTitle());
            }else{
                eventTracker.logScreenView(getActivity(), shareHelper.getLocationTag() + "[ArticlePage]-" + listItem.getTitle());
            }
            eventTracker.logArticleOpen(listItem.getContentId(), listItem.getTitle(), listItem.getmHrList(), "",
                   listItem.getState(),listItem.getDistrict(),listItem.getConstituency(),listItem.getCty(),listItem.getItemLanguage());

        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news_detail;
    }

    @Override
    protected void readArguments() {
        // A missing DETAIL_TYPE reads as 0, which loadData ignores.
        if (getArguments() != null) {
            contentId = getArguments().getString("CONTENT_ID");
            detailLink = getArguments().getString("DETAIL_LINK");
            detailType = getArguments().getInt("DETAIL_TYPE");
        }
    }

    @Override
    protected void handleEvent(Object eventData) {
        // Routes bus events by type. ShareEvent is tested before CodeHolder, and a CodeHolder is
        // ignored unless a share is pending.
        if (eventData instanceof SizedText) {
            onFontSizeChanged((SizedText) eventData);
        } else if(eventData instanceof OffsetHolder){
            scrollToContent((OffsetHolder) eventData);
        } else if(eventData instanceof ReadCommentsEvent){
            openCommentsPage();
        } else if(eventData instanceof ShareEvent){
            shareItem();
        } else if(eventData instanceof CodeHolder && isSharePending){
            isSharePending = false;
            onShareResult((CodeHolder) eventData);
        }
    }

    private void onFontSizeChanged(SizedText event) {
        setFontSizeLevel(event.getSize());
    }

    private void setFontSizeLevel(int size) {
        final int count;
        // Levels 1, 2 and 3 map to 50, 100 and 150. Because default falls into case 1, any other
        // level, such as 5, gives 50.
        switch (size) {
            default:
            case 1:
                count = 50;
                break;
            case 2:
                count = 100;
                break;
            case 3:
                count = 150;
                break;
        }
        applyFontSize(count);
    }

    private void applyFontSize(int count){
        // Only MediaItem rows, the HTML bodies, carry the size, and each one changed is redrawn.
        if(items!=null){
            int len = items.size();
            for(int i=0;i<len;i++){
                final ListItem listItem = items.get(i);
                if(listItem instanceof MediaItem){
                    ((MediaItem) listItem).getSubItem().setCount(count);
                    notifyItemChangedAt(i);
                }
            }
        }
    }

    private void scrollToContent(OffsetHolder o) {
        // Looks for the header row whose page index equals the event offset. The loop does not
        // stop early, so if several rows match, the last one is where the list ends up.
        if(items!=null){
            int dest = o.getOffset();
            final int size = items.size();
            for(int i=0;i<size;i++){
                final ListItem listItem = items.get(i);
                if(listItem instanceof CatalogItem && ((CatalogItem) listItem).getIndex()==dest) {
                    mRecyclerView.scrollToPosition(i);
                }
            }
        }
    }

    private void handleDetailError(final ApiError2 error) {
        // With no rows yet the error fills the screen, with a retry and a bare toolbar. Otherwise
        // the base handler gets code 1 and the loaded stories stay.
        hideLoading2();
        if (isItemListEmpty()) {
            mFullScreenErrorView.setVisibility(View.VISIBLE);
            mFullScreenErrorView.showErrorForResponse(error, this::retryLoad);
            mCommonToolBar.setup(new ToolBarConfig(TAG9,""));
            mCommonToolBar.setVisibility(View.VISIBLE);
        } else {
            handleErrorCode(1, error);
        }
    }

    private void handlePlaylistStatusError(ApiError2 error) {
        // The error carries the page index in its HTTP status field. The story is recorded as
        // known but not followed, with no token, and its follow row is set inactive.
        if(error.getCode()== 1012 && followStates!=null){
            final int pos = error.getHttpStatus();
            followStates.put(pos, new FollowState(true,false,null));
            setItemLoaded(pos, false);
        }
    }

    @Override
    protected void bindViews(View rootView) {
        // The list and maps must exist before setupRecyclerView, which skips everything if items
        // is null.
        super.bindViews(rootView);
        items = new ArrayList<>();
        itemsByPosition = new LinkedHashMap<>();
        loadedFlags = new LinkedHashMap<>();
        followStates = new LinkedHashMap<>();
        setupToolBar();
        setupRecyclerView();
        resetFlags();
        // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE, so WebView debugging is turned on
        // only in debuggable builds.
        if ((getActivity().getApplicationInfo().flags & 2)!=0)
            WebView.setWebContentsDebuggingEnabled(true);
    }

    private void resetFlags() {
        isVideoAdShown = false;
        isArticleAdShown = false;
        isBannerAdShown = false;
        isRelatedShown = false;
    }

    private void setupRecyclerView() {
        if(items!=null) {
            layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            // The adapter is built on the same items list, so each addItem followed by a notify
            // shows up without a new adapter.
            adapter = new SectionListFragment(items, TAG9);
            mRecyclerView.setAdapter(adapter);
            // Only type 2 pages on scroll; other types show a single story.
            if(isSpecialDetailType()) {
                addScrollListener();
            }
        }
    }

    private void setupToolBar() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            // Built only inside a BaseActivity. Without it, neither the player nor the header
            // toolbar is shown. Share and comment clicks take the same paths as their bus events.
            toolBarConfig = new ToolBarConfig(TAG9,7,"", new ToolBarListener() {
                @Override
                public void onLeftActionClick() {
                    if(getActivity()!=null){
                        getActivity().onBackPressed();
                    }
                }

                @Override
                public void onRightActionClick() {
                }

                @Override
                public void onShareClick() {
                    shareItem();
                }

                @Override
                public void onCommentClick() {
                    openCommentsPage();
                }
            });
        }
    }

    private void loadDetailAt(int index) {
        // Takes the story from the base fragment's catalog; an index with no item loads nothing.
        CatalogListItem listItem = getCatalogItem(index);
        if (listItem != null) {
            selectedItem = listItem;
            requestDetail(index,selectedItem.getContentId(),selectedItem.getDetailLink());
        }
    }

    private void requestDetail(int index,String contentId, String detailLink) {
        if(detailPresenter!=null) {
            final ApiParams params = new ApiParams();
            params.setContentId(contentId);
            params.setDetailLink(detailLink);
            params.setInfiniteItemIndex(index);
            // The load is keyed by the next page index, the same key isApiInProgress checks.
            detailPresenter.loadNews(params, currentPosition());
        }
    }

    /**
     * Requests more stories for the opening contentId in the current language, or an empty
     * language without shareHelper; the result comes back through showMoreNews.
     */
    private void requestDetailById(String contentId) {
        if(detailPresenter!=null) {
            final ApiParams params = new ApiParams();
            params.setContentId(contentId);
            params.setSelectedLanguage(shareHelper!=null?shareHelper.getLanguageCode():"");
            detailPresenter.loadMoreNews(params, currentPosition());
        }
    }

    private int currentPosition() {
        // Example: -1 before any reply gives 0; after the opening page (0) it gives 1.
        return (pageIndex+1);
    }

    private PlaylistPostBody.PlaylistContent buildPlaylistContent(CatalogListItem pt) {
        PlaylistPostBody.PlaylistContent pc = new PlaylistPostBody.PlaylistContent();
        pc.setCatalogId(pt.getCatalogId());
        pc.setContentId(pt.getContentId());
        return pc;
    }

    private void setItemLoaded(int position, boolean loaded) {
        // Does nothing unless position is below the row count. It updates only the first follow
        // row tagged with that page index and redraws just that row.
        if(items!=null && adapter!=null && position < items.size()) {
            for (int i = 0; i < items.size(); i++) {
                final ListItem listItem = items.get(i);
                if(listItem instanceof StatusItem){
                    StatusItem statusItem = (StatusItem) listItem;
                    if(position == statusItem.getPosition()) {
                        statusItem.setActive(loaded);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    private void addDetailItem(CatalogListItem listItem) {
        // The row is tagged with pageIndex and calls toggleFollow with it, so a tap acts on that
        // page's story; in type 2 the row is hidden.
        final StatusItem statusItem = new StatusItem();
        statusItem.setCatalogItem(listItem);
        statusItem.setPosition(pageIndex);
        statusItem.setOwner(this::toggleFollow);
        statusItem.setHidden(isSpecialDetailType());
        addItem(statusItem);
        notifyItemInsertedAtEnd();
        // The follow row shows the story's state in the "follow" playlist once it is known.
        if (detailPresenter != null) {
            detailPresenter.addPlaylistItem("follow", 3, buildPlaylistContent(listItem), pageIndex);
        }
    }

    private void addArticleHeader(CatalogListItem listItem) {
        // In type 1 a video opens the player in place of a header row. Otherwise the header row is
        // tagged with pageIndex, which scrollToContent and the scroll listener read, and the
        // toolbar is shown.
        if("video".equals(listItem.getContentType()) && detailType == 1){
           openPlayer(listItem);
        }else {
            final CatalogItem catalogItem = new CatalogItem();
            catalogItem.setCatalogItem(listItem);
            catalogItem.setIndex(pageIndex);
            addItem(catalogItem);
            notifyItemInsertedAtEnd();
            if (toolBarConfig != null) {
                mCommonToolBar.setup(toolBarConfig);
                mCommonToolBar.setVisibility(View.VISIBLE);
            }
        }
    }

    private void addVideoSection(CatalogListItem listItem) {
        // Added only for videos outside type 2, so setEnabled always receives false here.
        if ("video".equals(listItem.getContentType()) && !isSpecialDetailType()) {
            final CatalogToggleItem catalogItem = new CatalogToggleItem();
            catalogItem.setCatalogItem(listItem);
            catalogItem.setEnabled(isSpecialDetailType());
            addItem(catalogItem);
            notifyItemInsertedAtEnd();
        }
    }

    private void addHtmlContent(CatalogListItem listItem) {
        String tag = listItem.getHtmlTag();
        // Needs the remote config and an HTML tag. The starting size is "font_size_change"
        // (default 100) until a font-size event overrides it, and the font path depends on the
        // story's language.
        if (remoteConfig == null || TextUtils.isEmpty(tag)) return;
        int count = remoteConfig.getInt("font_size_change", 100);
        String font = FontManager.getInstance().getFontPath(listItem.getItemLanguage(), 1);
        MediaItem media = new MediaItem();
        OptionItem value = new OptionItem();
        value.setName(tag);
        value.setCount(count);
        value.setLabel(font);
        value.setEnabled(hasSource(listItem));
        media.setSubItem(value);
        addItem(media);
        notifyItemInsertedAtEnd();
    }

    private boolean hasSource(CatalogListItem listItem) {
        // True only for a non-null, non-empty source, which enables the body row's source display.
        return listItem.getSource()!=null && !TextUtils.isEmpty(listItem.getSource());
    }

    private void addBannerItem(CatalogListItem listItem) {
        // Each story gets exactly one banner row, always added visible.
        final CatalogVisibilityItem catalogItem = new CatalogVisibilityItem();
        catalogItem.setCatalogItem(listItem);
        catalogItem.setVisible(true);
        addItem(catalogItem);
        notifyItemInsertedAtEnd();
    }

    private void addVideoAd(CatalogListItem listItem) {
        // Only videos in type 1 with a non-empty ad unit id get an ad row. The ad request starts
        // before the row is added, which fixes its index in loadAdView.
        if("video".equals(listItem.getContentType()) &&
                1 == detailType) {
            final CatalogItemData data = new CatalogItemData(listItem);
            if (!TextUtils.isEmpty(data.getAdUnitId())) {
                ChildItem ad = new ExtraChildItem();
                ad.setChild(data);
                loadAdView(data);
                addItem(ad);
            }
        }
    }

    private void addPageItems(List<CatalogListItem> parentListData,int childIndex) {
        // The second page already got its placeholder ahead of its content in showNewsDetail.
        if (!(isHeaderAdded && pageIndex == 1))
            addNextItemPlaceholder();
        // In type 2 the related rows come from the reply's second parent list (childIndex 1); a
        // reply with fewer lists adds none.
        if(parentListData!=null && parentListData.size() > childIndex){
            final CatalogListItem listItem = parentListData.get(childIndex);
            addRelatedItems(listItem);
        }
        // Marks this page finished and counts it, so shouldLoadNextPage stops once every catalog
        // entry is done.
        if(loadedFlags!=null){
            loadedFlags.put(pageIndex, true);
            loadedPageCount++;
        }
    }

    private void addScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Safe cast, since setupRecyclerView installed a LinearLayoutManager.
                final LinearLayoutManager lm = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                // Only downward scrolls (dy > 0) fetch the next page.
                if(dy > 0 && shouldLoadNextPage(lm)) {
                    loadDetailAt(pageIndex + 1);
                }
                int prevVisible = lm.findFirstVisibleItemPosition();
                // Row 0 is skipped, and rows that are neither headers nor related items leave
                // selectedIndex unchanged.
                if(items!=null && prevVisible > 0 && prevVisible < items.size()){
                    final ListItem listItem = items.get(prevVisible);
                    if(listItem instanceof CatalogItem){
                        selectedIndex = ((CatalogItem) listItem).getIndex();
                        Log.d(TAG9, "onScrolled: "+selectedIndex);
                    }else if(listItem instanceof IndexItem){
                        selectedIndex = ((IndexItem) listItem).getIndex();
                        Log.d(TAG9, "onScrolled: "+selectedIndex);
                    }
                }
            }
        });
    }

    private void addItem(ListItem listItem) {
        // Does nothing once onDestroyView has cleared the list.
        if(items!=null){
            items.add(listItem);
        }
    }

    private void addNextItemPlaceholder() {
        CatalogEntry entry = new CatalogEntry();
        // The placeholder is for the next page, not the current one. It is the row isAdSlotPending
        // watches for, and it is skipped when the catalog has no item at that index.
        int nextPage = currentPosition();
        CatalogListItem listItem = getCatalogItem(nextPage);
        if (listItem != null) {
            entry.setCatalogItem(listItem);
            entry.setIndex(nextPage);
            addItem(entry);
            notifyItemInsertedAtEnd();
        }
    }

    private void addRelatedItems(final CatalogListItem listItem) {
        // The related header appears only when the list is non-empty. Each row is tagged with
        // pageIndex, so scrolling onto it keeps selectedIndex on its story.
        if(listItem.getCatalogListItems()!=null && !listItem.getCatalogListItems().isEmpty()){
            addRelatedHeader();
            for(CatalogListItem item:listItem.getCatalogListItems()){
                final IndexItem indexItem = new IndexItem();
                indexItem.setChild(new CatalogItemData(item));
                indexItem.setIndex(pageIndex);
                addItem(indexItem);
                notifyItemInsertedAtEnd();
            }
        }
    }

    private void addRelatedHeader() {
        final WrapperItem wrapper = new WrapperItem();
        wrapper.setWrapped(new ContentDetail(mRelatedHeaderTitle));
        addItem(wrapper);
        notifyItemInsertedAtEnd();
    }

    private void showNoDataError() {
        // Both cases report a 404 detail error; the first page passes 0 to handleErrorCode and
        // later pages pass 1.
        if(pageIndex==0) {
            handleErrorCode(0, new ApiError2(404, "API_NEWS_DETAIL"));
        }else{
            handleErrorCode(1, new ApiError2(404, "API_NEWS_DETAIL"));
        }
    }

    @Override
    public void showNewsDetail(NewsItemModel detailResponse) {
        // pageIndex rises before the reply is checked, so a reply without a story still uses up a
        // page index.
        if(detailResponse!=null){
            final boolean specialType = isSpecialDetailType();
            pageIndex++;
            List<CatalogListItem> parentListData = detailResponse.getData().getParentListItems();
            if (parentListData != null && parentListData.size() > 0
                    && parentListData.get(0) != null
                    && parentListData.get(0).getCatalogListItems() != null
                    && parentListData.get(0).getCatalogListItems().size() > 0
                    && parentListData.get(0).getCatalogListItems().get(0) != null
            ) {
                // The story is the first catalog item of the first parent list.
                final CatalogListItem listItem = parentListData.get(0).getCatalogListItems().get(0);
                if (listItem != null) {
                    if(itemsByPosition!=null)
                        itemsByPosition.put(pageIndex, listItem);

                    // Example: on page 1, currentPosition() is 2, so catalog item 2's placeholder
                    // comes before page 1's content, and addPageItems skips adding it again.
                    if ((isHeaderAdded && pageIndex==1))
                        addNextItemPlaceholder();

                    // The order of these calls sets the row order: header or player, follow row,
                    // video ad, video section, body and banner.
                    addArticleHeader(listItem);
                    addDetailItem(listItem);
                    addVideoAd(listItem);
                    addVideoSection(listItem);
                    addHtmlContent(listItem);
                    addBannerItem(listItem);

                    if(specialType) {
                        // The first type-2 reply counts as a page view and starts the more-stories
                        // request; later replies are logged as item views with their page index.
                        if (!isHeaderAdded) {
                            isHeaderAdded = true;
                            trackPageView(listItem);
                            requestDetailById(contentId);
                        }else{
                            trackItemView(listItem,pageIndex);
                        }
                        addPageItems(parentListData, 1);
                    }else{
                        trackPageView(listItem);
                    }
                }else{
                    showNoDataError();
                }
            }else{
                showNoDataError();
            }
        }else{
            // A null reply is passed to the base handler as a 204 detail error with code 1.
            handleErrorCode(1, new ApiError2(204, "API_NEWS_DETAIL"));
        }
    }

    @Override
    public void onPlaylistStatus(int position, String token) {
        // A known playlist entry makes the row active and stores its token for a later removal.
        setItemLoaded(position, true);
        putFollowState(position, true, token);
    }

    private void putFollowState(int position, boolean isFollowed, String token) {
        if (followStates == null) return;
        // The token is kept only when non-empty.
        final FollowState followState = TextUtils.isEmpty(token) ?
                new FollowState(true, isFollowed) :
                new FollowState(true, isFollowed, token);
        followStates.put(position, followState);
    }

    @Override
    public void onPlaylistRemoved(int position) {
        // After a removal the row goes inactive and the stored state drops its token.
        setItemLoaded(position, false);
        putFollowState(position, false, null);
    }

    @Override
    public void onPlaylistAdded(int position, String token) {
        // An added entry is treated like a known one, with its token stored for removal.
        setItemLoaded(position, true);
        putFollowState(position, true, token);
    }

    @Override
    public void hidePaginationLoader() {
        if (adapter != null) {
            // Both loaders are skipped once the adapter is gone.
            adapter.removeLoadingItem();
        }
    }

    @Override
    public void showPaginationLoader() {
        if (adapter != null) {
            adapter.addLoadingItem();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape and undefined orientations save the layout manager's state into the static
        // bundle. Portrait restores it on a later main-loop pass, 10 ms after posting. The bundle
        // is not cleared afterwards, so a later portrait switch restores the same state until the
        // next landscape save.
        switch (newConfig.orientation){
            case Configuration.ORIENTATION_UNDEFINED:
            case Configuration.ORIENTATION_LANDSCAPE:
                if(mRecyclerView!=null && mRecyclerView.getLayoutManager()!=null){
                    savedInstanceBundle  = new Bundle();
                    recyclerState = mRecyclerView.getLayoutManager().onSaveInstanceState();
                    savedInstanceBundle.putParcelable(recyclerStateKey, recyclerState);
                }
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                if(savedInstanceBundle!=null){
                    Handler handler = new Handler();
                    handler.postDelayed(this::restoreRecyclerState,10);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Posts DetailClosedEvent before teardown. Clearing the lists, maps and adapter turns the
        // null-checked helpers into no-ops for any late callbacks.
        if(eventBus!=null) eventBus.post(new DetailClosedEvent());
        
        itemsByPosition = null;
        followStates = null;
        loadedFlags = null;
        shareHelper = null;
        mFullScreenErrorView.releaseViews();
        selectedItem = null;
        component3 = null;
        items = null;
        adapter = null;
        toolBarConfig = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the last fully visible row, or -1 if none is fully visible, under "scroll_pos".
        int pos = layoutManager.findLastCompletelyVisibleItemPosition();
        outState.putInt("scroll_pos", pos);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Builds the screen's Dagger component from a module bound to this fragment and the app
        // component. inject then supplies this fragment's dependencies; methods that use them
        // check for null first.
        component3 = DaggerNewsDetailComponent.builder()
                .module(new NewsDetailModule(NewsDetailFragment.this))
                .appComponent(getComponent())
                .build();
        component3.inject(NewsDetailFragment.this);
    }

    @Override
    public void showMoreNews(InfiniteScrollModel infiniteItemsModel) {
        // Hands the more-stories reply to the base fragment's onItemsLoaded.
        onItemsLoaded(infiniteItemsModel);
    }
}
