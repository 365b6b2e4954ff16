/*
 * Hosts a video player view for one catalog item, drives it from loading through teardown and
 * reports playback analytics along the way. bindViews injects dependencies and reads the item from
 * the arguments. It then either waits for the ad loader (live items) or asks the presenter for an
 * adaptive URL, and the URL later given to showUrl is turned into a media item with an ad schedule
 * and prepared on the player. A nested listener turns player callbacks into spinner, toolbar and
 * screen-on changes, and into one-shot load, play, complete and progress-milestone events, while a
 * timer task estimates progress once per interval. Two shared flags steer the flow: urlReady
 * decides between building a new media item and seeking the current one, and animating blocks
 * overlapping toolbar slides.
 */
package com.tallatix.android.ui.player.video;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.answers.ShareEvent;
import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.AccessControl;
import com.tallatix.android.io.model.AdModel;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.tile.TopNewsBigVideoTileView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

import ads.AdLoader;
import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;
import app.catalog.ContentItem;
import app.catalog.ContentMetadata;
import app.core.AppConfig;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.core.LocaleUtils;
import app.core.StreamUrlBuilder;
import dialog.ButtonListener;
import dialog.ConfirmDialogFragment;
import events.ActionClickedEvent;
import events.NavigationClickedEvent;
import events.PausePlaybackEvent;
import app.event.SizeHolder;
import app.logging.Logger;
import storage.LocalDatabase;
import toolbar.ToolBarConfig;
import toolbar.ToolBarListener;
import analytics2.FirebaseTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class VideoPlayerFragment extends BaseFragment implements VideoPlayerDependencies, AdLoader.Listener
    , ButtonListener {

    /**
     * Bundle key under which newInstance stores the item and loadArguments reads it back.
     */
    private static final String KEY_MEDIA_DETAIL = "media_detail";

    @BindView(R.id.toolbar_player)
    CommonToolBar mPlayerToolbar;
    @BindView(R.id.layout_container)
    FrameLayout mPlayerContainer;
    @BindView(R.id.insta_player_view)
    InstaPlayView mInstaPlayerView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.progress_bar_overlay)
    ProgressBar mProgressBarOverlay;
    @BindView(R.id.container_thumbnail)
    RelativeLayout mThumbnailContainer;
    @BindView(R.id.img_thumbnail_play)
    ImageView mThumbnailPlayIcon;
    @BindView(R.id.img_thumbnail)
    ImageView mVideoThumbnail;
    @BindView(R.id.layout_chromecast_status)
    RelativeLayout mLayChromecastStatus;
    @BindView(R.id.txt_chromecast_status)
    TextView mTxtChromecastStatus;
    @BindView(R.id.img_retry_overlay)
    ImageView mImgRetryOverlay;
    @BindString(R.string.error_playback)
    String mErrorMessage;
    @BindString(R.string.ad_tag_url)
    String mAdTagUrl;
    @BindString(R.string.content_url)
    String mContentUrl;
    private ConfirmDialogFragment dialog;
    //tasks
    private Timer timer;
    /**
     * Period of ProgressTask in ms, and also the amount each tick adds to playbackPosition while
     * the player state is 5.
     */
    private static int progressInterval = 1000; //interval duration in ms
    /**
     * Latest total length from onDurationChanged; ProgressTask divides by it, and it stays 0 until
     * that callback runs.
     */
    private long duration = 0;
    /**
     * True between onAnimationStart and onAnimationEnd of a toolbar slide. While it is set,
     * animateToolbarIn, hideToolbar and the seek/settings toggles do nothing, so a second slide
     * can't cut into a running one.
     */
    private boolean animating = false;
    private PlayerEventListener playerListener;
    /**
     * Set again by requestAdaptiveUrl and cleared at the end of playVideo; onResume only resumes
     * the player once it is false.
     */
    private boolean urlReady = true; // true while a new media item still has to be set on the player
    //data
    private ContentItem mediaDetail;
    /**
     * Label sent with analytics, replaced by the current video track's height, so a track of
     * height 720 gives "720".
     */
    private String videoId = "0";
    /**
     * Stream URL stored by showUrl; while it is empty, playVideo goes back to prepareStream
     * instead of playing.
     */
    private String playUrl;
    /**
     * Shared analytics payload, filled once by populateAnalytics and relabelled with videoId
     * before each trackSession or trackPlayback call.
     */
    private AnalyticsEvent analyticsData = new AnalyticsEvent();
    /**
     * Last state from onPlayerStateChanged2; ProgressTask advances the position only while this is
     * 5.
     */
    private int playerState;
    /**
     * One-shot guards: each event is logged at most once per fragment instance, and the complete
     * event also requires playSent.
     */
    private boolean playSent = false;
    private boolean loadSent = false;
    private boolean completeSent = false;
    /**
     * Viewed position, set by onPositionChanged and bumped by ProgressTask; sendCompleteEvent
     * treats it as milliseconds.
     */
    private long playbackPosition = 0;
    /**
     * 1 by default, 2 when the media type is "live_stream". It is passed first to every
     * videoEvents call, and only type 1 computes progress milestones.
     */
    private int contentType = 1;
    /**
     * Maps milestone percent to an already-logged flag, created by videoEvents in
     * populateAnalytics; only keys present in it can ever be reported.
     */
    private HashMap<Integer, Boolean> progressReported;

    @Inject
    StreamUrlBuilder urlHelper;
    @Inject
    ImageLoader imageLoader;
    @Inject LocalDatabase tracker;
    @Inject AnalyticsTracker analytics;

    @Inject
    AdLoader adLoader;
    @Inject
    AppUtils thumbnailProvider;
    @Inject
    LocaleUtils contentInfo;
    @Inject
    FirebaseTracker videoEvents;

    /**
     * Presenter asked for the adaptive stream URL in requestAdaptiveUrl.
     */
    @Inject
    VideoPlayerPresenter urlProvider;


    /**
     * Packs the item into the arguments bundle so it survives fragment re-creation; loadArguments
     * reads it back during bindViews.
     */
    public static VideoPlayerFragment newInstance(ContentItem data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_MEDIA_DETAIL, data);
        VideoPlayerFragment playerFragment = new VideoPlayerFragment();
        playerFragment.setArguments(bundle);
        return playerFragment;
    }

    @Override
    protected void setupViews() {
        // Builds the component from a module holding this fragment plus the app-wide component,
        // then fills every @Inject field; none of them can be used before this runs.
        VideoPlayerComponentImpl.builder()
            .setPlayerModule(new VideoPlayerModule(this))
            .setDependencies(BaseApplication.getInstance().getAppComponent())
            .build()
            .injectFragment(this);
    }

    @Override
    protected void bindViews(View v) {
        // Injection must come first, because loadArguments reaches urlProvider, urlHelper,
        // imageLoader and thumbnailProvider through loadThumbnail and prepareStream.
        setupViews();
        if (eventBus != null) {
            eventBus.post(new SizeHolder(3));
        }
        TopNewsBigVideoTileView.playRequested = false;
        loadArguments();
        setupToolbar();
        // The spinner is shown now and hidden later by onPrepared, onPlaybackStarted, onError or
        // ad start events.
        showLoading2();
        attachPlayerListeners();
        fadeOutThumbnail();
        // Runs after loadArguments because it copies fields from mediaDetail, which is null before
        // then.
        populateAnalytics();
    }

    @Override
    protected void loadData() {

    }

    private void attachPlayerListeners() {
        // One listener object receives all four callback kinds; onDestroyView drops this
        // reference.
        playerListener = new PlayerEventListener();
        mInstaPlayerView.addAdErrorListener(playerListener);
        mInstaPlayerView.addMediaTrackListener(playerListener);
        mInstaPlayerView.addPlaybackListener(playerListener);
        mInstaPlayerView.addUiListener(playerListener);
        Logger.debug("InstaPlay", "Player Version " + mInstaPlayerView.getVersion());
    }

    private void fadeOutThumbnail() {
        // Fades the thumbnail from opaque to transparent after a 500 ms delay over 1000 ms, so it
        // is fully gone 1.5 s after the start; the accelerate curve keeps it mostly visible early
        // on.
        Animation animationOut = new AlphaAnimation(1.0f, 0.0f);
        animationOut.setInterpolator(new AccelerateInterpolator());
        animationOut.setStartOffset(500);
        animationOut.setDuration(1000);
        // the thumbnail stays faded out over the player
        animationOut.setFillAfter(true);
        mThumbnailContainer.setAnimation(animationOut);
    }

    private void loadThumbnail(boolean showIcon) {
        if (mediaDetail == null || thumbnailProvider == null || imageLoader == null) {
            return;
        }
        // Asks thumbnailProvider to pick one URL from the item's thumbnail list, then loads it
        // center-cropped into the thumbnail view.
        String thumbnailUrl = thumbnailProvider.getThumbnailUrl(getContext(), mediaDetail.getThumbnails(), 5);
        imageLoader.loadImageDirect(getContext(), thumbnailUrl, true, mVideoThumbnail, ImageLoader.ImageTransform.CENTER_CROP, true);
        // showIcon only toggles the play icon; the image itself is loaded either way.
        setPlayIconVisibility(showIcon ? View.VISIBLE : View.GONE);
    }

    private void stopProgressTimer() {
        // Does nothing if no duration callback has created the timer yet.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void populateAnalytics() {
        // Without an item or locale helper the payload stays empty, but the progress map is still
        // created.
        if (mediaDetail != null && contentInfo != null) {
            analyticsData.setCategory(mediaDetail.getContentId());
            analyticsData.setAction(mediaDetail.getTitle());
            analyticsData.setValue(mediaDetail.getHrList());
            analyticsData.setExtra(contentInfo.getRegionName());
            analyticsData.setScreen(mediaDetail.getLanguage());
            analyticsData.setSessionId(mediaDetail.getUniqueKey());
        }

        if (videoEvents != null) {
            progressReported = videoEvents.createProgressMap();
        }


    }

    private void loadArguments() {
        if (getArguments() == null) {
            return;
        }
        mediaDetail = getArguments().getParcelable(KEY_MEDIA_DETAIL);
        if (mediaDetail != null) {
            // Only "live_stream", in any case, switches contentType to 2; playVideo also treats
            // "live_news" as live, but that does not change contentType.
            if (mediaDetail.getMediaType().equalsIgnoreCase("live_stream")) {
                contentType = 2;
            }
        }
        // The toolbar slides in before playback; player callbacks hide or show it afterwards.
        animateToolbarIn();
        if (mediaDetail != null) {
            // Shows the thumbnail with its play icon, then prepareStream starts either the ad path
            // or the URL request.
            loadThumbnail(true);
            prepareStream();
        }
    }

    private void setPlayIconVisibility(int visibility) {
        if (mThumbnailPlayIcon != null) {
            mThumbnailPlayIcon.setVisibility(visibility);
        }

    }

    @OnClick(R.id.img_retry_overlay)
    void onRetryClicked() {

    }

    private void prepareStream() {
        // Live items keep the thumbnail shown and wait for adLoader; onAdCompleted(true) then
        // requests the URL and hides the thumbnail. Other items request the URL at once. isLive()
        // is a separate flag from the media type string checked elsewhere.
        if (mediaDetail.isLive()) {
            setThumbnailVisibility(View.VISIBLE);
            initAds();
        } else {
            requestAdaptiveUrl();
        }
    }

    private void sendAnalytics() {
        if (analytics != null && mediaDetail != null) {
            // videoId is the latest track height, or "0" if no track change has arrived yet.
            analyticsData.setLabel(videoId);
            analytics.trackSession(analyticsData);
        }

    }


    private void requestAdaptiveUrl() {
        if (urlProvider == null) {
            return;
        }
        // urlHelper rewrites the item's smart URL before the presenter resolves it.
        urlProvider.getAdaptiveUrl(urlHelper.buildStreamUrl(mediaDetail.getSmartUrl()));
        // Makes the next startPlayback build a new media item rather than seek the current one.
        urlReady = true;
    }

    private boolean isEventReportable() {
        // With no item every event counts as reportable; otherwise the item's visible flag
        // decides.
        return mediaDetail != null ? mediaDetail.isVisible() : true;
    }

    private void sendCompleteEvent() {
        // Milliseconds to whole seconds, truncating, so 95999 becomes 95.
        int duration = (int) TimeUnit.MILLISECONDS.toSeconds(playbackPosition);
        // Needs a prior play event, so content whose duration callback never fired logs no
        // completion. It runs from both onCompleted (via sendLoadEvent) and onDestroy, and
        // completeSent keeps it to one log.
        if (videoEvents != null && !completeSent && playSent && isEventReportable()) {
            videoEvents.logItemValue(contentType, mediaDetail.getContentId(), mediaDetail.getTitle(),
                    mediaDetail.getHrList(), "", duration, mediaDetail.getState2(), mediaDetail.getDistrict2(),
                    mediaDetail.getConstituency2(), mediaDetail.getCity(), mediaDetail.getLanguage());
            completeSent = true;
        }
    }

    private void sendPlayEvent() {

        // Triggered from onDurationChanged, so the first duration report counts as the play.
        if (videoEvents != null && !playSent && isEventReportable()) {
            videoEvents.logItemAction(contentType, mediaDetail.getTitle(),
                    mediaDetail.getHrList(), "", mediaDetail.getState2(), mediaDetail.getDistrict2(),
                    mediaDetail.getConstituency2(), mediaDetail.getCity(), mediaDetail.getLanguage(), mediaDetail.getContentId());
            playSent = true;
        }
    }

    private void sendLoadEvent() {

        // Fired from onCompleted; it then calls sendCompleteEvent, so completion is logged at the
        // same moment when a play was recorded.
        if (videoEvents != null && !loadSent && isEventReportable()) {
            videoEvents.logItemEngagement(contentType, mediaDetail.getContentId(), mediaDetail.getTitle(),
                    mediaDetail.getHrList(), "", mediaDetail.getState2(), mediaDetail.getDistrict2(),
                    mediaDetail.getConstituency2(), mediaDetail.getCity(), mediaDetail.getLanguage());
            loadSent = true;
        }
        sendCompleteEvent();
    }


    private void setupToolbar() {
        // Fixed heading; the config also carries the item's count. Without an item the toolbar is
        // never set up.
        String heading = "InstaPlay";
        if (mediaDetail != null) {
            ToolBarConfig config = new ToolBarConfig(heading, mediaDetail.getCount(), "", new ToolBarListener() {
                @Override
                public void onLeftActionClick() {
                    // Posts only when the bus has observers, so a click with no listener does
                    // nothing.
                    if (eventBus != null && eventBus.hasObservers()) {
                        eventBus.post(new NavigationClickedEvent());
                    }
                }

                @Override
                public void onRightActionClick() {
                    if (eventBus != null && eventBus.hasObservers()) {
                        eventBus.post(new ActionClickedEvent());
                    }
                }

                public void onTitleClicked() {

                }

                public void onMenuClicked() {

                }
            });
            config.setBackgroundResource(R.drawable.toolbar_gradient);
            mPlayerToolbar.setup(config);
        }
    }

    @Override
    public void fillErrorMessage(ApiError2 errorMessage) {
        // This compares string contents, so any title with the same characters matches.
        if ("API_ADAPTIVE_URL".equals(errorMessage.getTitle())) {
            // A failed adaptive URL request brings the thumbnail back; any other error title
            // changes nothing on screen.
            setThumbnailVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(ApiError2 error) {
        // Errors are handled only through the title check in fillErrorMessage.
        fillErrorMessage(error);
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
    public void showLoading2() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }


    }

    private com.lansarex.ott.instaplaysdk.MediaItemSpec createMediaItem() {
        com.lansarex.ott.instaplaysdk.MediaItemSpec mediaItem = null;
        // With access control, the ad mode from AppConfig picks the ad style: 1 builds a
        // pre/mid/post schedule and 2 a VMAP item. Any other mode leaves the result null, which
        // playVideo reports as a playback error. Without access control, a plain item with no ads
        // is built.
        if (mediaDetail != null && mediaDetail.getAccessControl2() != null) {
            int adMode = AppConfig.getInstance().getAdType();
            if (adMode == 1) {
                mediaItem = createPrerollMediaItem();
            } else if (adMode == 2) {
                mediaItem = createVmapMediaItem();
            }
        } else {
            mediaItem = new com.lansarex.ott.instaplaysdk.MediaItemSpec(playUrl);
        }
        return mediaItem;
    }

    private com.lansarex.ott.instaplaysdk.MediaItemSpec createVmapMediaItem() {
        String adsURL = null;
        // Only an active VMAP setting contributes its URL; an empty or missing URL falls back to a
        // plain item.
        if (mediaDetail.getAccessControl2() != null && mediaDetail.getAccessControl2().getVmapSettings() != null && mediaDetail.getAccessControl2().getVmapSettings().isActive()) {
            adsURL = mediaDetail.getAccessControl2().getVmapSettings().getAdsUrl();
        }
        return !TextUtils.isEmpty(adsURL) ? new com.lansarex.ott.instaplaysdk.MediaItemSpec(playUrl, adsURL) : new com.lansarex.ott.instaplaysdk.MediaItemSpec(playUrl);
    }

    private com.lansarex.ott.instaplaysdk.MediaItemSpec createPrerollMediaItem() {
        // An empty string means no ad for that slot.
        String preRollUrl = "";
        String postRollUrl = "";

        AccessControl data = mediaDetail.getAccessControl2();
        AdModel preAd = data.getPreRollSettings();
        if (preAd != null && data.getPreRollSettings().isActive()) {
            preRollUrl = data.getPreRollSettings().getAdsUrl();
        }

        AdModel postAd = data.getPostRollSettings();
        if (postAd != null && data.getPostRollSettings().isActive()) {
            postRollUrl = data.getPostRollSettings().getAdsUrl();
        }

        AdModel midAd = data.getMidRollSettings();

        ads.AdSchedule adSchedule;

        // Example: pre-roll active, post-roll inactive and mid-roll active gives the four-argument
        // schedule with an empty post-roll URL. With both pre and post empty, the two-argument
        // mid-roll-only form is used. With no active mid-roll, only the pre/post pair is passed.
        if (midAd != null && midAd.isActive()) {
            if (TextUtils.isEmpty(preRollUrl) && TextUtils.isEmpty(postRollUrl)) {
                adSchedule = new ads.AdSchedule(midAd.getAdsUrl(), midAd.getMidRollPosition());
            } else {
                adSchedule = new ads.AdSchedule(preRollUrl, postRollUrl, midAd.getAdsUrl(), midAd.getMidRollPosition());
            }
        } else {
            adSchedule = new ads.AdSchedule(preRollUrl, postRollUrl);
        }
        return new com.lansarex.ott.instaplaysdk.MediaItemSpec(playUrl, adSchedule);
    }


    private void setThumbnailVisibility(int visibility) {
        if (mThumbnailContainer != null) {
            mThumbnailContainer.setVisibility(visibility);
        }

    }

    private void seekPlayer(long position) {
        // Seeks, re-prepares and shows the toolbar; startPlayback uses this instead of playVideo
        // when the current media item is kept.
        if (mInstaPlayerView != null) {
            mInstaPlayerView.seekToPosition(position);
            mInstaPlayerView.prepare();
            animateToolbarIn();
        }
    }

    private void resumePlayer() {
        if (mInstaPlayerView != null) {
            // Reached from onResume only after playVideo has set a media item.
            mInstaPlayerView.resumePlayback();
            mInstaPlayerView.prepare();
        }
    }

    private void startPlayback(long position) {
        // A pending URL needs the full setup; otherwise the existing item is just repositioned.
        if (urlReady) {
            playVideo(position);
        } else {
            seekPlayer(position);
        }
    }

    /**
     * Metadata that showUrl hands to AppConfig as the pending listener; onStop clears it again.
     */
    private ContentMetadata buildPlayerSession() {
        ContentMetadata session = new ContentMetadata();
        session.setName(mediaDetail.getTitle());
        session.setUrl(playUrl);
        session.setDescription("");

        return session;
    }

    private void playVideo(long position) {
        // URL callbacks can arrive after the fragment is detached; nothing is touched then.
        if (!isAdded()) {
            return;
        }
        // No URL yet: go back through the ad or URL request path. Playback restarts from
        // showUrl, so the requested position is dropped.
        if (TextUtils.isEmpty(playUrl)) {
            prepareStream();
            return;
        }
        Logger.debug("InstaPlay", "Original PlayUrl " + playUrl);
        com.lansarex.ott.instaplaysdk.MediaItemSpec mediaItem = createMediaItem();

        // A null item comes from an unknown ad mode; a null view comes after onDestroyView has
        // released it.
        if (mediaItem == null || mInstaPlayerView == null) {
            showSnackbar(mErrorMessage, -1, 0, null);
            return;
        }
        // Both "live_stream" and "live_news" get the live skin, with the seek bar, current time
        // and duration hidden.
        boolean liveStream = mediaDetail != null && (mediaDetail.getMediaType().equalsIgnoreCase("live_stream") || mediaDetail.getMediaType().equalsIgnoreCase("live_news"));
        mInstaPlayerView.setMediaItem(mediaItem);

        if (liveStream) {
            mInstaPlayerView.setPlayerSkin(R.layout.insta_player_ui_detail_live);
            // Live playback ignores the requested position and starts from the item's watch time.
            position = mediaDetail.getWatchTime();
            sendLiveBulletinTitle();
        } else {
            mInstaPlayerView.setPlayerSkin(R.layout.insta_player_ui_detail);
        }

        mInstaPlayerView.setBitrateLimits(10_000, 20_000);
        mInstaPlayerView.refreshControls();
        mInstaPlayerView.setAutoPlayAds(true);

        mInstaPlayerView.setSeekBarVisibility(!liveStream);
        mInstaPlayerView.setCurrentProgVisible(!liveStream);
        mInstaPlayerView.setDurationTimeVisible(!liveStream);
        mInstaPlayerView.setLanguageVisibility(false);
        mInstaPlayerView.setCaptionVisibility(false);
        // Items that are not enabled lose the fullscreen button.
        if (!mediaDetail.isEnabled()) {
            mInstaPlayerView.setFullscreenVisibility(false);
        }

        // Zero means no explicit seek is issued.
        if (position != 0L) {
            mInstaPlayerView.seekToPosition(position);
        }


        mInstaPlayerView.prepare();
        // From here on, startPlayback seeks the prepared item and onResume resumes it.
        urlReady = false;
    }

    /**
     * Receives every player callback and forwards it to the fragment's views and fields; several
     * callbacks are left empty.
     */
    private class PlayerEventListener implements InstaPlayView.PlaybackListener, InstaPlayView.AdErrorListener
            , InstaPlayView.MediaTrackListener, InstaPlayView.UiEventListener {

        @Override
        public void onPause() {

        }

        @Override
        public void onReplay() {

        }

        @Override
        public void onPlaybackStarted() {
            // First playback hides the spinner; onBuffering shows it again.
            Logger.debug("PLAYER EVENT ready", "ready");
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPrepared() {
            Logger.debug("PLAYER EVENT play", "play");

            hideProgressBar();
        }

        @Override
        public void onPlay() {

        }

        private void hideProgressBar() {
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPositionChanged(long total, long viewed) {
            Logger.debug("PLAYER EVENT position", total + "-" + total);
            // Only the viewed value is stored; ProgressTask may also add to it between callbacks.
            playbackPosition = viewed;
        }

        @Override
        public void onDurationChanged(long duration) {
            Logger.debug("PLAYER EVENT time", "" + duration);
            // Writes the outer field, which this parameter shadows.
            VideoPlayerFragment.this.duration = duration;
            // A duration report is treated as the start of playback: play event, session
            // analytics, then the per-interval timer, which startProgressTimer creates only once.
            sendPlayEvent();
            sendAnalytics();
            startProgressTimer();
        }


        @Override
        public void onBuffering() {
            Logger.debug("PLAYER EVENT buffer", "buffer");
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }


        @Override
        public void onCompleted() {
            // Shows the toolbar and sends playback analytics with the current track label. It then
            // logs load and completion and stops progress timing.
            animateToolbarIn();
            if (analytics != null && mediaDetail != null) {
                analyticsData.setLabel(videoId);
                analytics.trackPlayback(analyticsData);
            }
            sendLoadEvent();
            stopProgressTimer();
        }

        @SuppressLint("SourceLockedOrientationActivity")
        @Override
        public void onFullScreen() {
            // Toggles from the current orientation: landscape leaves fullscreen and requests
            // portrait, portrait enters fullscreen and requests landscape. onConfigurationChanged
            // then sets or clears the window's fullscreen flag. Any other orientation is only
            // logged.
            switch (getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    mInstaPlayerView.setFullScreen(false);
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    mInstaPlayerView.setFullScreen(true);
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                default:
                    Logger.error("InstaPlay", "All types not handled!");
                    break;
            }
        }

        @Override
        public void onError(int i, String s) {
            Logger.error("InstaPlay", "OnError: " + s);
            // Stops progress counting, restores the toolbar and hides the spinner after a failure.
            stopProgressTimer();
            animateToolbarIn();
            hideProgressBar();
        }


        @Override
        public void onSeek() {

        }

        @Override
        public void onSeekEnd() {
            // Seek end and settings open both flip the toolbar unless a slide is running.
            if (!animating) {
                toggleToolbar();
            }
        }

        @Override
        public void onAdError2(InstaPlayView.AdErrorCode errorType, String s) {

        }


        @Override
        public void onAdEvent2(InstaPlayView.AdEventType adEventType) {
            if (mProgressBar != null) {
                // A content pause before an ad shows the spinner; ad start, break start or content
                // resume hide both the toolbar and the spinner. Other ad events leave both alone.
                if (adEventType.equals(InstaPlayView.AdEventType.CONTENT_PAUSE_REQUESTED)) {
                    mProgressBar.setVisibility(View.VISIBLE);
                } else if (adEventType.equals(InstaPlayView.AdEventType.STARTED) || adEventType.equals(InstaPlayView.AdEventType.CONTENT_RESUME_REQUESTED)
                        || adEventType.equals(InstaPlayView.AdEventType.AD_BREAK_STARTED)) {
                    hideToolbar();
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onResumed() {
            Logger.debug("PLAYER EVENT pause", "");
            animateToolbarIn();
        }

        @Override
        public void onControlsToggled(boolean visible) {

        }

        @Override
        public void onMuteChanged(boolean mute) {
            Logger.debug("PLAYER EVENT mute", "" + mute);
        }

        @Override
        public void onPlayerStateChanged2(int newState) {
            Logger.debug("PLAYER EVENT state", "" + newState);
            playerState = newState;
            // The screen stays on only for states 5 and 2; every other state releases it.
            if (newState == 5 || newState == 2) {
                if (mInstaPlayerView != null) {
                    mInstaPlayerView.setKeepScreenOn(true);
                }
            } else {
                if (mInstaPlayerView != null) {
                    mInstaPlayerView.setKeepScreenOn(false);
                }
            }
        }

        @Override
        public void onSettingsOpened() {
            if (!animating) {
                toggleToolbar();
            }
        }

        @Override
        public void onVideoTracksChanged(List<tracks.VideoTrack> list) {

        }

        @Override
        public void onVideoTrackChanged(tracks.VideoTrack videoTrack) {
            if (videoTrack != null) {
                videoId = String.valueOf(videoTrack.height);
                analyticsData.setLabel(videoId);
            }
        }

        @Override
        public void onAudioTracksChanged(List<tracks.AudioTrack> list) {

        }

        @Override
        public void onAudioTrackChanged(tracks.AudioTrack audioTrack) {

        }

        @Override
        public void onCaptionTracksChanged(List<tracks.CaptionTrack> list) {

        }

        @Override
        public void onCaptionTrackChanged(tracks.CaptionTrack captionTrack) {

        }
    }


    private void startProgressTimer() {
        // Created only once; later duration callbacks leave the running timer alone.
        if (timer == null) {
            timer = new Timer();
            // First run immediately, then every progressInterval ms on the timer's own background
            // thread.
            timer.scheduleAtFixedRate(new ProgressTask(), 0, progressInterval);
        }
    }

    private void toggleToolbar() {
        // GONE is the hidden state that hideToolbar sets.
        if (mPlayerToolbar.getVisibility() == View.GONE) {
            animateToolbarIn();
        } else {
            hideToolbar();
        }
    }

    private void reportProgressMilestone(int percent) {
        // Fires only when the key exists and is still false, so each milestone is logged once;
        // percents not in the map are ignored.
        if (progressReported.get(percent) != null && !progressReported.get(percent) && videoEvents != null && isEventReportable()) {
            progressReported.put(percent, true);
            videoEvents.logVideoProgress(contentType, mediaDetail.getContentId(), mediaDetail.getTitle(),
                    mediaDetail.getHrList(), "", String.valueOf(percent), mediaDetail.getState2(), mediaDetail.getDistrict2(),
                    mediaDetail.getConstituency2(), mediaDetail.getCity(), mediaDetail.getLanguage());
        }
    }

    /**
     * Runs on the timer thread and reads playerState, duration and playbackPosition as the player
     * callbacks last wrote them.
     */
    private class ProgressTask extends TimerTask {

        @Override
        public void run() {

            // In state 5 the position advances by one interval per tick, filling the gaps between
            // onPositionChanged calls.
            if (playerState == 5) {
                playbackPosition += progressInterval;
            }
            Logger.debug("video percent", "viewd|" + playbackPosition + ":total" + duration);
            if (contentType == 1) {
                // Rounds to nearest: 29,700 of 120,000 gives 24.75 + 0.5 = 25.25, cast to 25,
                // which reaches the 25 milestone.
                int percentVideo = (int) (((playbackPosition) * 100.0 / (duration)) + 0.5);
                Logger.debug("video percent", "" + percentVideo);
                // The nesting means 80% reports 25, 50 and 75 in a single tick, each only if not
                // yet logged.
                if (percentVideo >= 25) {
                    //check if we have logged the event for 25th milestone
                    int milestone = 25;
                    reportProgressMilestone(milestone);
                    if (percentVideo >= 50) {
                        milestone = 50;
                        reportProgressMilestone(milestone);
                        if (percentVideo >= 75) {
                            milestone = 75;
                            reportProgressMilestone(milestone);
                        }
                    }
                }
            }
        }

    }

    private void animateToolbarIn() {

        FragmentActivity activity = getActivity();
        // Skips when detached, mid-animation, or already visible.
        if (activity == null || animating || mPlayerToolbar.getVisibility() == View.VISIBLE) {
            return;
        }
        // The listener raises animating only while the slide runs; visibility is set right after
        // the start so the next check sees the new state.
        Animation toolbarAnim = AnimationUtils.loadAnimation(activity, R.anim.top_slide_down);
        toolbarAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mPlayerToolbar.startAnimation(toolbarAnim);
        mPlayerToolbar.setVisibility(View.VISIBLE);

    }

    private void hideToolbar() {

        FragmentActivity activity = getActivity();
        // Mirrors animateToolbarIn for the slide up, with the same guards.
        if (activity == null || animating || mPlayerToolbar.getVisibility() == View.GONE) {
            return;
        }
        Animation toolbarAnim = AnimationUtils.loadAnimation(activity, R.anim.top_slide_up);
        toolbarAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mPlayerToolbar.startAnimation(toolbarAnim);
        mPlayerToolbar.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_player;
    }

    @Override
    protected void handleEvent(final Object event) {
        // Pause and share events pause the player without releasing it.
        if (event instanceof PausePlaybackEvent || event instanceof ShareEvent) {
            pausePlayer();
        }
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        try {
            int orientation = newConfig.orientation;
            // Landscape enters fullscreen on both the player and the window, and portrait leaves
            // it; other orientations change nothing.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (mInstaPlayerView != null) {
                    mInstaPlayerView.setFullScreen(true);
                }
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {

                if (mInstaPlayerView != null) {
                    mInstaPlayerView.setFullScreen(false);
                }
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } catch (NullPointerException e) {
            // getActivity() can be null when detached; the exception is printed and super still
            // runs.
            e.printStackTrace();
        }
        super.onConfigurationChanged(newConfig);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onDestroy() {
        // Logs completion if a play was logged and completion was not, so leaving early still
        // records the watched seconds.
        sendCompleteEvent();
        stopProgressTimer();
        if (mInstaPlayerView != null) {
            // Stops ads from auto-playing while the fragment goes away.
            mInstaPlayerView.setAutoPlayAds(false);
        }

        try {
            // Puts the activity back into portrait unless it is finishing anyway.
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        try {
            // Releases the player and clears the reference, so later callbacks and lifecycle
            // methods see null and skip it. Any exception during release is swallowed so teardown
            // continues.
            playerListener = null;
            stopProgressTimer();
            if (mInstaPlayerView != null) {
                mInstaPlayerView.release();
                mInstaPlayerView = null;
            }
        } catch (Exception ignored) {
        }

        if (eventBus != null) {
            // Posts a size event, pairing with the one posted in bindViews.
            eventBus.post(new SizeHolder(5));
        }

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Pausing keeps the media item, so onResume can continue it.
        pausePlayer();
        super.onPause();
    }

    @Override
    public void onResume() {
        // urlReady false means playVideo has set an item, so there is something to resume.
        if (!urlReady) {
            resumePlayer();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        if (mInstaPlayerView != null) {
            // Suspends rather than releases; the release happens in onDestroyView.
            mInstaPlayerView.suspendPlayback();
        }
        // Clears the session metadata that showUrl registered.
        AppConfig.getInstance().setPendingListener(null);
        super.onStop();
    }

    private void pausePlayer() {
        if (mInstaPlayerView != null) {
            mInstaPlayerView.pausePlayback();
        }
    }

    @OnClick(R.id.container_thumbnail)
    void onThumbnailClick() {
        if (canRefresh()) {
            handleThumbnailClick();
        }
    }

    @Override
    public void onCancelClicked() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void handleThumbnailClick() {
    }


    private void initAds() {
        if (adLoader != null) {
            adLoader.load(this);
        }

    }

    @Override
    public void onAdCompleted(boolean completed) {
        // Only a completed ad run moves on; false leaves the thumbnail up and requests no URL.
        if (completed) {
            requestAdaptiveUrl();
            setThumbnailVisibility(View.GONE);
        }
    }

    @Override
    public void showUrl(String playUrl) {
        // Stored before startPlayback, which reads it through playVideo.
        this.playUrl = playUrl;
        // Featured items replace the given URL with a fixed playlist path under a base read from a
        // system property that has a built-in default.
        if (mediaDetail.isFeatured()) {
            this.playUrl = System.getProperty("tallatix.cdn.url", "https://cdn.example/") + "media/app-tour/hls/main_playlist.m3u8";
        }

        AppConfig.getInstance().setPendingListener(buildPlayerSession());
        // Starts at position 0; when requestAdaptiveUrl has set urlReady this builds a new item,
        // otherwise it seeks to 0.
        startPlayback(0);
    }

    @Override
    public void setPositiveButtonListener(String buttonText) {

    }


    private void sendLiveBulletinTitle() {
        if (contentInfo != null && analytics != null) {
            // Tracks a screen named from the location tag plus "-Live Bulletin", once for each
            // live playVideo call.
            analytics.trackScreen(contentInfo.getLocationTag() + "-Live Bulletin");
        }
    }

}
