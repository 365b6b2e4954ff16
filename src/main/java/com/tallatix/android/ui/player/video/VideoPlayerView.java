/*
 * Hosts an InstaPlayView inside a bound layout and takes one content item from thumbnail to
 * playback. setData builds the ContentItem, shows the live thumbnail and prepares the analytics
 * event. A play request then goes through loadStream: live items run the ad loader first, and
 * fetchAdaptiveUrl asks the presenter for a URL, which comes back through showUrl or showError.
 * showUrl stores the URL and installs it on the player once; later starts only seek and prepare.
 * PlayerListener turns player callbacks into progress, thumbnail and mute updates, while a
 * one-second Timer counts unmuted playing time that trackStart and trackDuration report as a start
 * event and a duration event.
 */
package com.tallatix.android.ui.player.video;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.application.FontManager;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.AccessControl;
import com.tallatix.android.ui.customviews.tile.TopNewsBigVideoTileView;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

import app.catalog.CatalogItemData;
import app.catalog.ContentItem;
import app.catalog.ContentMetadata;

import app.core.AppConfig;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.core.LocaleUtils;
import app.core.StreamUrlBuilder;

import app.event.VideoHolder;

import app.model.TaggedChildItem;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

import analytics2.FirebaseTracker;

import ads.AdLoader;

import dialog.ButtonListener;
import dialog.ConfirmDialogFragment;

import app.logging.Logger;
import app.bus.EventBus;

import storage.LocalDatabase;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * View to play Video using InstaPlayView
 */
public class VideoPlayerView extends FrameLayout implements VideoPlayerDependencies, AdLoader.Listener, ButtonListener {

    /**
     * Tick length of ProgressTask; each counted tick adds exactly this much to elapsedMillis, so
     * the reported seconds equal the number of counted ticks.
     */
    private static final int PROGRESS_INTERVAL_MS = 1000;

    private static final String IMAGE_PATH = "images/live-thumbnail.jpg";

    /**
     * injectDependencies passes this view to the component's injectView to fill these fields;
     * player is the exception, since addPlayerView creates it.
     */
    protected EventBus eventBus;
    StreamUrlBuilder urlResolver;
    InstaPlayView player;
    ImageLoader imageLoader;
    LocalDatabase shareHelper;
    AnalyticsTracker analyticsSender;
    FirebaseTracker analyticsTracker;
    VideoPlayerPresenter adaptiveUrlFetcher;
    AdLoader adManager;
    AppUtils contentTracker;
    LocaleUtils configProvider;

    @BindString(R.string.something_went_wrong)
    String mErrorMessage;

    @BindView(R.id.player_view_container)
    FrameLayout mPlayerContainer;

    @BindView(R.id.progress_bar_overlay_status)
    ProgressBar mProgressBarOverlay;

    @BindView(R.id.progress_bar_base)
    ProgressBar mProgressBar;

    @BindView(R.id.iv_container)
    RelativeLayout mThumbnailContainer;

    @BindView(R.id.iv_player_thumbnail)
    ImageView mVideoThumbnail;

    @BindView(R.id.img_overlay_retry)
    ImageView mImgRetryOverlay;

    @BindView(R.id.iv_thumbnail_play)
    ImageView mThumbnailPlayIcon;

    @BindView(R.id.lay_status_overlay)
    RelativeLayout mLayChromecastStatus;

    @BindView(R.id.txt_overlay_status)
    TextView mTxtChromecastStatus;
    /**
     * Kept for startActivity in onShareClicked and for rebuilding the player in reattachPlayer.
     */
    private Context context;
    /**
     * Set by onClickPlay and setData and passed to setAutoPlayAds when an item is installed;
     * startPlayback reads the static flag on TopNewsBigVideoTileView instead of this one.
     */
    private boolean playRequested = false;
    private boolean initialized = false;

    private ImageView fullscreenButton;
    private ImageView shareButton;
    private ConfirmDialogFragment dialog;
    private CatalogItemData shareData;

    /**
     * True while the current URL still has to be installed as a media item. setMediaItemToPlayer
     * clears it and fetchAdaptiveUrl sets it again, so startPlayback either installs the item or
     * only seeks and prepares.
     */
    private boolean needsMediaItem = true;
    /**
     * Label for analytics events; it starts as "0" and then holds the height of the last video
     * track chosen.
     */
    private String positionKey = "0";
    /**
     * Play url resolved for the current media item
     */
    private String playUrl;
    private ContentItem mediaItem;
    private String contentId;
    private PlayerListener playerListener;
    /**
     * Unmuted playing time added by ProgressTask on the Timer's thread; trackDuration converts it
     * to whole seconds and resets it.
     */
    long elapsedMillis = 0;
    /**
     * Last value from onPlayerStateChanged2. State 5 gates time counting and mute-driven tracking,
     * and state 2 blocks the fullscreen handoff.
     */
    private int playerState;
    /**
     * Passed as the first argument of both analyticsTracker calls.
     */
    private int playerType = 3;

    /**
     * True between a logged start event and its duration event, so neither is sent twice in a row.
     */
    private boolean tracking = false;
    /**
     * Mirrors the last onMuteChanged report and starts false, whatever the player's real mute
     * state is.
     */
    private boolean muted;
    private AnalyticsEvent analyticsParams;

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected int getFragmentLayoutId() {
        return R.layout.layout_player_view;
    }

    private void init(Context context) {
        View fragmentView = LayoutInflater.from(context).inflate(getFragmentLayoutId(), null);
        this.context = context;
        addView(fragmentView);
        // Binding must follow inflation and come before any bound view is used, as showProgress
        // and setupViews do next.
        ButterKnife.bind(this, fragmentView);
        showProgress();
        // addPlayerView needs mPlayerContainer from the binding, and setupViews needs the player,
        // so these steps must run in this order.
        addPlayerView(context);
        //Injecting dependencies using dagger
        setupViews(fragmentView);
    }

    private void addPlayerView(Context context) {
        player = new InstaPlayView(context);
        // addView throws if the child already has a parent, so the view is detached first.
        if (player.getParent() != null) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
        mPlayerContainer.addView(player);
    }

    protected void setupViews(View fragmentView) {
        // Injection comes before initPlayer and initTapToMute; listener setup itself uses only
        // player.
        injectDependencies();
        initPlayer();
        initTapToMute(fragmentView);
    }

    private void initPlayer() {
        // One PlayerListener is registered for all four callback kinds, so it is the single place
        // where player events reach this view.
        playerListener = new PlayerListener();

        player.addAdErrorListener(playerListener);
        player.addMediaTrackListener(playerListener);
        player.addPlaybackListener(playerListener);
        player.addUiListener(playerListener);
        Logger.d("InstaPlay", "Player Version " + player.getVersion());
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    private boolean hasCachedMedia() {
        return false;
    }

    protected void injectDependencies() {
        VideoPlayerComponentImpl
                .builder()
                .setPlayerModule(new VideoPlayerModule(this))
                .setDependencies(BaseApplication.getInstance().getAppComponent())
                .build()
                .injectView(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void initTapToMute(View fragmentView) {
        // The hint keeps its layout visibility unless the static muteEnabled is true; after that,
        // onMuteChanged shows and hides it.
        tapToMuteLayout = fragmentView.findViewById(R.id.tap_to_mute_layout);
        FontManager.getInstance().applyToTextViewWithLanguage((TextView) fragmentView.findViewById(R.id.tap_to_mute), 1, "en");
        setTapToMuteListener();
        if (muteEnabled) {
            tapToMuteLayout.setVisibility(VISIBLE);
        }
    }

    private void onMuteClicked(View clickedView) {
        // Toggles against muted, which follows the player only through onMuteChanged. Before the
        // first report it is false, so a click asks the player to mute.
        if (player != null) {
            player.setMute(!muted);
        }
    }

    private void setTapToMuteListener() {
        if (tapToMuteLayout != null) {
            tapToMuteLayout.setOnClickListener(this::onMuteClicked);
        }
    }

    private void onShareClicked(View clickedView) {
        // Does nothing until setData has supplied shareData. The item's dynamic URL is sent as
        // plain text with ACTION_SEND, started from the stored context.
        if (shareData != null) {
            String shareURI = shareData.getCatalogItem().getDynamicUrl();
            Intent sendIntent = new Intent()
                    .setAction(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_TEXT, shareURI)
                    .setType("text/plain");
            context.startActivity(sendIntent);
        }
    }

    private void setShareClickListener() {
        if (shareButton != null) {
            shareButton.setOnClickListener(this::onShareClicked);
        }
    }

    private void setFullscreenClickListener() {
        if (fullscreenButton != null) {
            fullscreenButton.setOnClickListener(this::onFullscreenClicked);
        }
    }

    private void onFullscreenClicked(View view) {
        // Hands the player itself to the fullscreen side: it is detached from this layout, stored
        // on mediaItem and posted in a VideoHolder. It is skipped when the bus is inactive, no
        // item is set or the last state is 2. restoreViews puts the player back.
        if (eventBus != null && eventBus.isActive() && mediaItem != null && playerState != 2) {
            if (player != null) {
                if (player.getParent() != null) {
                    ((ViewGroup) player.getParent()).removeView(player);
                }
                mediaItem.setPlayer(player);
                eventBus.post(new VideoHolder(mediaItem));
            }
        }
    }

    private ContentMetadata getPlayerMediaModel() {

        ContentMetadata playerMediaModel = new ContentMetadata();
        // The resolved play URL is set as the url and the item's content id as the name.
        playerMediaModel.setUrl(playUrl);
        playerMediaModel.setName(mediaItem.getContentId());
        playerMediaModel.setDescription("https://staging.media.example/live-thumbnail-hd.jpg");

        return playerMediaModel;
    }

    private long getPlayerCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0L;
    }

    private com.lansarex.ott.instaplaysdk.MediaItemSpec getInstaMediaItem() {
        com.lansarex.ott.instaplaysdk.MediaItemSpec mediaItemSpec;
        // hasCachedMedia returns false, so the else branch is the one taken; both branches build
        // the spec from playUrl alone.
        if (hasCachedMedia()) {
            mediaItemSpec = new com.lansarex.ott.instaplaysdk.MediaItemSpec(playUrl);
        } else {
            if (mediaItem != null) {
                mediaItem.getAccessControl2();
            }
            mediaItemSpec = new com.lansarex.ott.instaplaysdk.MediaItemSpec(playUrl);
        }
        return mediaItemSpec;
    }

    private void setSampledata(AccessControl accessControl) {
    }

    private void setMediaItemToPlayer(long position) {
        // Without a resolved URL this call only requests one. Playback continues later from
        // showUrl.
        if (TextUtils.isEmpty(playUrl)) {
            loadStream();
        } else {
            Logger.d("InstaPlay", "Original PlayUrl " + playUrl);
            com.lansarex.ott.instaplaysdk.MediaItemSpec playerMediaItem = getInstaMediaItem();
            if (playerMediaItem != null && player != null) {
                player.setMediaItem(playerMediaItem);
                // Ads autoplay only if a play was requested, either from onClickPlay or from
                // setData.
                player.setAutoPlayAds(playRequested);
                player.setPlayerSkin(R.layout.insta_player_ui_live);
                // Preparing builds the skin's controls, which the settings below apply to.
                seekAndPlay(position);
                loadPlayerThumbnail();

                player.setBitrateLimits(10000, 20000);

                player.refreshControls();
                player.setBufferVisibility(false);
                try {
                    player.setMute(muteEnabled);
                } catch (NullPointerException ignored) {
                }
                player.setSeekBarVisibility(false);
                player.setCurrentProgVisible(false);
                player.setDurationTimeVisible(false);
                player.setFullscreenVisibility(false);
                player.setCaptionVisibility(false);
                player.setLanguageVisibility(false);
                // While muteEnabled is true the player's own mute button stays hidden and the
                // tap-to-mute hint stands in for it; setMuteIconVisible keeps this inverse
                // relation later on.
                player.setMuteVisible(!muteEnabled);
                player.setQualityVisibility(true);

                // The share and fullscreen buttons belong to the skin set above, so they can only
                // be found and wired after it. If the view reference is null they stay unwired.
                if (player.getInstaViewRef() != null) {
                    shareButton = player.getInstaViewRef().findViewById(R.id.shareButton);
                    fullscreenButton = player.getInstaViewRef().findViewById(R.id.customFullScreenImageView);
                    setShareClickListener();
                    setFullscreenClickListener();
                }
                // Cleared only on this path; if the spec or the player is null, the next
                // startPlayback tries to install the item again.
                needsMediaItem = false;
            }
        }
    }

    @Override
    public void onAdCompleted(final boolean completed) {
        // Only a completed ad step moves on. With false, no URL is fetched and the thumbnail stays
        // as it is.
        if (completed) {
            // After the ad step the adaptive URL is fetched and the local thumbnail hidden.
            fetchAdaptiveUrl();
            setThumbnailVisibility(View.GONE);
        }
    }

    /**
     * Instaplayer Player Event Listener implementation
     */
    private class PlayerListener implements InstaPlayView.PlaybackListener,
            InstaPlayView.AdErrorListener,
            InstaPlayView.MediaTrackListener,
            InstaPlayView.UiEventListener {
        @Override
        public void onMuteChanged(boolean muted) {
            // When muted, the hint shows and the player's mute icon hides; when unmuted it is the
            // other way round. In state 5 a change also settles tracking: unmuting starts the
            // timer and a start event, and muting logs the duration counted so far.
            Logger.d("InstaPlay", "mute change" + muted);
            VideoPlayerView.this.muted = muted;
            if (muted) {
                setViewVisibility(tapToMuteLayout, View.VISIBLE);
            } else {
                setViewVisibility(tapToMuteLayout, View.GONE);
            }
            setMuteIconVisible(muted);
            if (playerState == 5) {
                startTracking();
                sendDurationIfMuted();
            }
        }

        @Override
        public void onAudioTrackChanged(tracks.AudioTrack availableTrack) {
        }

        @Override
        public void onAudioTracksChanged(List<tracks.AudioTrack> availableTracks) {

        }

        @Override
        public void onAdError2(InstaPlayView.AdErrorCode errorCode, String message) {

        }

        @Override
        public void onAdEvent2(InstaPlayView.AdEventType adEventType) {
            if (mProgressBar != null) {
                // The spinner shows while content pauses for an ad and hides once the ad, the ad
                // break or the content itself starts.
                if (adEventType.equals(InstaPlayView.AdEventType.CONTENT_PAUSE_REQUESTED)) {
                    mProgressBar.setVisibility(View.VISIBLE);
                } else if (adEventType.equals(InstaPlayView.AdEventType.STARTED)
                        || adEventType.equals(InstaPlayView.AdEventType.CONTENT_RESUME_REQUESTED)
                        || adEventType.equals(InstaPlayView.AdEventType.AD_BREAK_STARTED)) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onVideoTracksChanged(List<tracks.VideoTrack> availableTracks) {

        }

        @Override
        public void onVideoTrackChanged(tracks.VideoTrack availableTrack) {
            if (availableTrack != null) {
                // The label carries the chosen track's height and is kept for later session and
                // playback events.
                positionKey = String.valueOf(availableTrack.height);
                if (analyticsParams != null) {
                    analyticsParams.setLabel(positionKey);
                }
            }
        }

        @Override
        public void onControlsToggled(boolean showing) {
        }

        @Override
        public void onReplay() {

        }

        @Override
        public void onSeekEnd() {

        }

        @Override
        public void onPlay() {
            Logger.d("InstaPlay", "*********************OnUIPlay() called");
        }

        @Override
        public void onPause() {
            Logger.d("InstaPlay", "*********************OnUIPause() called");
        }

        @Override
        public void onSeek() {

        }

        @Override
        public void onCaptionTracksChanged(List<tracks.CaptionTrack> availableTracks) {

        }

        @Override
        public void onCaptionTrackChanged(tracks.CaptionTrack availableTrack) {

        }

        @Override
        public void onFullScreen() {

        }

        @Override
        public void onError(int errorStringResId, String customMessage) {
            // Stops counting but logs no duration, so the counted time stays in elapsedMillis
            // until a later trackDuration or setData.
            Logger.e("InstaPlay", "OnError: " + customMessage);
            cancelProgressTimer();
            hideProgress();
        }

        @Override
        public void onResumed() {
            // A resume closes the current tracking period: the timer stops and the duration is
            // logged. A new period needs onPrepared or an unmute in state 5.
            cancelProgressTimer();
            trackDuration();
        }

        @Override
        public void onPlaybackStarted() {
            // Each start of playback sends a session event labelled with the current track height.
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }
            hideThumbnailViews();
            if (analyticsSender != null && mediaItem != null && analyticsParams != null) {
                analyticsParams.setLabel(positionKey);
                analyticsSender.trackSession(analyticsParams);
            }
        }

        @Override
        public void onBuffering() {
            // Hides the thumbnail and shows the spinner; onPlaybackStarted, onPrepared or onError
            // hide it again.
            progressShown = true;
            hideThumbnailViews();
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onPlayerStateChanged2(int playerState) {
            // State 0 sends a session event before the new state is stored. States 5 and 2 keep
            // the screen on, and any other state lets it turn off.
            Logger.d("state", "" + playerState);
            if (playerState == 0) {
                sendAnalyticsParams();
            }
            VideoPlayerView.this.playerState = playerState;
            if (playerState == 5 || playerState == 2) {
                if (player != null) {
                    player.setKeepScreenOn(true);
                }
            } else {
                if (player != null) {
                    player.setKeepScreenOn(false);
                }
            }
        }

        @Override
        public void onSettingsOpened() {
            hideThumbnailViews();
        }

        @Override
        public void onCompleted() {
            if (analyticsSender != null && mediaItem != null && analyticsParams != null) {
                analyticsParams.setLabel(positionKey);
                analyticsSender.trackPlayback(analyticsParams);
            }
            cancelProgressTimer();
            trackDuration();
        }

        @Override
        public void onDurationChanged(long newDuration) {
        }

        @Override
        public void onPositionChanged(long position, long duration) {

        }

        @Override
        public void onPrepared() {
            hideProgress();
            startTracking();
        }
    }

    private void startTracking() {
        // Muted playback is never counted: while muted is set, neither the timer nor the start
        // event begins.
        if (!muted) {
            startProgressTimer();
            trackStart();
        }

    }

    private void sendDurationIfMuted() {
        // Only closes a period that is already open, so muting twice logs one duration.
        if (muted && tracking) {
            trackDuration();
        }
    }

    private void trackStart() {
        // The !tracking guard allows one start event per period; tracking stays true until
        // trackDuration sends the matching duration.
        if (analyticsTracker != null && mediaItem != null && !tracking) {
            Logger.d("newstime", "start ****");
            analyticsTracker.logItemAction(playerType, mediaItem.getContentId(), mediaItem.getTitle(), "", mediaItem.getState2(), mediaItem.getDistrict2(), mediaItem.getConstituency2(), mediaItem.getCity(), mediaItem.getLanguage(), mediaItem.getUniqueKey());
            tracking = true;
        }
    }

    private void startProgressTimer() {
        // At most one Timer runs. With a delay of 0 the first tick counts at once, so a period
        // stopped after 3.5 s in state 5 has ticks at 0, 1, 2 and 3 s and reports 4 seconds.
        if (progressTimer == null) {
            progressTimer = new Timer();
            progressTimer.scheduleAtFixedRate(new ProgressTask(), 0, PROGRESS_INTERVAL_MS);
        }
    }

    private void trackDuration() {
        // Truncates to whole seconds; for example 7 counted ticks give 7000 ms and 7 seconds.
        // Nothing is sent or reset unless a start event is open.
        long durationInSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis);
        if (analyticsTracker != null && mediaItem != null && tracking) {
            Logger.d("newstime", "duration ****");

            analyticsTracker.logItemValue(playerType, mediaItem.getUniqueKey(), mediaItem.getContentId(), mediaItem.getTitle(), "", durationInSeconds, mediaItem.getState2(), mediaItem.getDistrict2(), mediaItem.getConstituency2(), mediaItem.getCity(), mediaItem.getLanguage());
            cancelProgressTimer();
            tracking = false;
            elapsedMillis = 0;
        }

    }

    @Override
    public void showError(ApiError2 error) {
        // Only a failed adaptive URL brings the thumbnail back; other errors change no view here.
        if ("API_ADAPTIVE_URL".equals(error.getTitle())) {
            setThumbnailVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer when the view leaves the window, without logging a duration, so tracking
        // stays open.
        cancelProgressTimer();
    }

    @OnClick
    public void onClickPlay() {
        // Marks a user play, starts loading the stream and hides the thumbnail and play icon at
        // once, before any URL arrives.
        playRequested = true;
        loadStream();
        hideThumbnailViews();
        hideThumbnailPlayIcon();
    }

    private void showThumbnailPlayIcon() {
        mThumbnailPlayIcon.setVisibility(View.VISIBLE);
    }

    private void hideThumbnailPlayIcon() {
        mThumbnailPlayIcon.setVisibility(View.GONE);
    }

    private void setThumbnailVisibility(final int visibility) {

        if (mThumbnailContainer != null) {
            mThumbnailContainer.setVisibility(visibility);
        }
    }

    private void showThumbnailViews() {
        setThumbnailVisibility(View.VISIBLE);
        mVideoThumbnail.setVisibility(View.VISIBLE);
    }

    private void hideThumbnailViews() {
        setThumbnailVisibility(View.GONE);
        mVideoThumbnail.setVisibility(View.GONE);
    }

    public void pausePlayback() {
        if (player != null) {
            player.pausePlayback();
        }
    }

    /**
     * Seeks the player to the given position and resumes playback
     */
    private void seekAndPlay(long resumeAt) {
        if (player != null) {
            player.seekToPosition(resumeAt);
            player.prepare();
        }
    }

    /**
     * Seek and play player
     *
     * @param resumePos resume position in milliseconds to resume playback
     */
    private void startPlayback(long resumePos) {
        // Gated by the static flag on TopNewsBigVideoTileView, not by this view's playRequested;
        // while that flag is false, a resolved URL is stored but not played.
        if (TopNewsBigVideoTileView.playRequested) {
            if (needsMediaItem) {
                setMediaItemToPlayer(resumePos);
            } else {
                seekAndPlay(resumePos);
            }
        }
    }

    public void stopPlayback() {
        // Nothing installed yet: the first play resolves the stream and installs it.
        if (needsMediaItem) {
            startPlayback(0);
        } else if (player != null) {
            // With an item installed, the player is resumed and prepared again.
            player.resumePlayback();
            player.prepare();
        }
    }

    public void releasePlayer() {
        // Pauses, suspends and releases the player before dropping it. trackDuration still logs
        // the counted time afterwards because it reads only mediaItem and elapsedMillis.
        // reattachPlayer can build a replacement.
        if (player != null) {
            player.pausePlayback();
            player.suspendPlayback();
            player.release();
            player = null;
            playerListener = null;
            trackDuration();
            cancelProgressTimer();
        }
    }

    /**
     * The live thumbnail, from the images host setting.
     */
    private static String imageUrl() {
        // The host comes from the tallatix.images.url system property, with a built-in default.
        // IMAGE_PATH is appended without a separator, so a configured host must end with a slash.
        return System.getProperty("tallatix.images.url", "https://images.media.example/") + IMAGE_PATH;
    }

    /**
     * Loads the thumbnail in player view
     */
    private void loadThumbnail() {
        if (imageLoader != null) {
            // The container, image and play icon are shown before the image request is made, so
            // the play prompt appears while the image is still loading.
            showThumbnailViews();
            showThumbnailPlayIcon();
            imageLoader.loadImageDirect(getContext(), imageUrl(),
                    false, mVideoThumbnail, ImageLoader.ImageTransform.FIT_CENTER, true);
        }
    }

    /**
     * Loads the thumbnail in player controls
     */
    private void loadPlayerThumbnail() {
        if (imageLoader != null) {
            // Gives the same live thumbnail to the player's controls; it runs once the item is
            // installed.
            imageLoader.setPlayerThumbnail(imageUrl(), player);
        }
    }

    private void cancelProgressTimer() {
        if (progressTimer != null) {
            // A cancelled Timer cannot schedule again, so the reference is cleared and
            // startProgressTimer builds a new one.
            progressTimer.cancel();
        }
        progressTimer = null;
    }

    public InstaPlayView getInstaPlayerView() {
        return player;
    }

    private class ProgressTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the Timer's thread and counts only while the last state is 5 and the player
            // reports itself unmuted.
            if (playerState == 5 && player != null) {
                boolean muteState = player.getMuteState();
                if (!muteState) {
                    elapsedMillis += PROGRESS_INTERVAL_MS;
                }
            }
        }
    }

    public void reattachPlayer() {
        // Acts only after releasePlayer has cleared player: it builds a new view and listener in
        // the container.
        if (player == null) {
            addPlayerView(context);
            initPlayer();
        }
    }

    public void setData(TaggedChildItem item) {
        // Switching items drops the previous counted time and any open tracking without logging
        // them, and pauses the old playback. playRequested is then set so ads autoplay once the
        // new item is installed.
        this.shareData = item.getChild();
        elapsedMillis = 0;
        tracking = false;
        if (mediaItem != null) {
            pausePlayback();
            mediaItem = null;
        }
        mediaItem = new ContentItem(shareData);
        setValues(mediaItem);
        playRequested = true;
        loadThumbnail();
        prepareAnalytics();
    }

    private void prepareAnalytics() {
        // A fresh event is always created but filled only when an item and configProvider exist;
        // otherwise its fields stay unset.
        analyticsParams = new AnalyticsEvent();
        if (mediaItem != null && configProvider != null) {
            analyticsParams.setSessionId(mediaItem.getUniqueKey());
            analyticsParams.setCategory(mediaItem.getContentId());
            analyticsParams.setAction(mediaItem.getTitle());
            analyticsParams.setExtra(configProvider.getRegionName());
            analyticsParams.setValue(mediaItem.getHrList());
            analyticsParams.setScreen(mediaItem.getLanguage());
        }
    }

    public void setValues(final ContentItem mediaItem) {
        this.mediaItem = mediaItem;
        if (mediaItem != null) {
            contentId = mediaItem.getUniqueKey();
        }
    }

    public void setRetryIconVisibility(final int visibility) {
        mImgRetryOverlay.setVisibility(visibility);
    }

    @Override
    public void setPositiveButtonListener(final String ignore) {

    }

    @Override
    public void onCancelClicked() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @OnClick
    void onRetryClicked() {
    }

    private boolean progressShown;

    /**
     * Null whenever no counting Timer is running; startProgressTimer and cancelProgressTimer keep
     * it that way.
     */
    private Timer progressTimer;
    /**
     * The tile autoplays muted, with the tap-to-unmute hint shown.
     */
    public static boolean muteEnabled = true;
    private View tapToMuteLayout;


    private void setMuteIconVisible(boolean iconEnable) {
        if (player != null) {
            // A muted player hides its own mute button, which leaves the tap-to-mute hint as the
            // way to unmute.
            if (iconEnable) {
                player.setMuteVisible(false);
            } else {
                player.setMuteVisible(true);
            }
        }
    }

    private void setViewVisibility(final View view, final int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Shows the progress bar
     */
    @Override
    public void showProgress() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        progressShown = false;
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }

    }

    private void loadStream() {
        // Live items go through the ad loader first and reach fetchAdaptiveUrl from onAdCompleted;
        // other items fetch the URL directly. Nothing happens before setData.
        if (mediaItem != null) {
            if (mediaItem.isLive()) {
                loadAds();
            } else {
                fetchAdaptiveUrl();
            }
        }
    }

    private void loadAds() {
        if (adManager != null) {
            // This view is the listener, so the result comes back through onAdCompleted.
            adManager.load(this);
        }
    }

    /**
     * Requests the adaptive url for the current media item
     */
    private void fetchAdaptiveUrl() {
        if (adaptiveUrlFetcher != null) {
            // Expects mediaItem to be set, because its smart URL is read here. The result arrives
            // in showUrl or showError.
            adaptiveUrlFetcher.getAdaptiveUrl(urlResolver.buildStreamUrl(mediaItem.getSmartUrl()));
            // The answer must be installed as a new item rather than only seeked to.
            needsMediaItem = true;
        }
    }

    @Override
    public void showUrl(String playUrl) {
        // The metadata handed to AppConfig is built from this URL, so the field has to be set
        // first; playback then starts from position 0.
        this.playUrl = playUrl;
        AppConfig.getInstance().setPendingListener(getPlayerMediaModel());
        startPlayback(0);
    }

    public void restoreViews() {
        // Puts back the player handed off in onFullscreenClicked: the container is emptied and the
        // item's player is added only if it has no other parent. Then the buttons are shown and
        // the playback and UI listeners are registered again.
        if (mediaItem != null && mediaItem.getPlayer() != null) {
            mPlayerContainer.removeAllViews();
            if (mediaItem.getPlayer().getParent() == null) {
                mPlayerContainer.addView(mediaItem.getPlayer());
            }
        }
        if (fullscreenButton != null) {
            fullscreenButton.setImageResource(R.drawable.ic_enterfullscreen);
            fullscreenButton.setVisibility(View.VISIBLE);
        }
        if (shareButton != null) {
            shareButton.setVisibility(View.VISIBLE);
        }
        if (player != null) {
            player.addPlaybackListener(playerListener);
            player.addUiListener(playerListener);
            setFullscreenClickListener();

        }
    }

    private void sendAnalyticsParams() {
        // Labels the event with the current track height as onPlaybackStarted does; it is reached
        // when the state becomes 0.
        if (analyticsSender != null && mediaItem != null) {
            analyticsParams.setLabel(positionKey);
            analyticsSender.trackSession(analyticsParams);
        }
    }
}
