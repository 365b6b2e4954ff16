/*
 * Plays one media item on an Android view, either on a local player wrapper or on a Cast receiver
 * when a Cast session is connected, and adds optional IMA ads, a control overlay and a license
 * gate. Callers set a MediaItemSpec and then call prepare. It reads the cached license state,
 * chooses the device, and builds the player view, the controls and the ad loader. It returns an
 * empty string, or a message saying why it stopped. Player callbacks go through
 * PlayerEventHandler, which maps the wrapper's states to this view's state codes and sends them to
 * the listener sets. Ad events go through AdsEventHandler, which sets adPlaying and so decides
 * whether pause and resume act on the content or on the ad. Flags such as adPlaying, suspended,
 * adsInitRequested and hasContentError steer the public playback calls, and release resets them.
 */
package com.lansarex.ott.instaplaysdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdPlaybackController;
import tracks.AudioTrack;
import tracks.CaptionTrack;
import tracks.VideoTrack;

/**
 * Holds one local player at a time. Each prepare creates a new wrapper, control overlay and ad
 * objects, and release removes them and sets suspended, so a released view plays again only after
 * another prepare.
 */
public class InstaPlayView extends FrameLayout {
    /**
     * Static, so a drawable set on one view is shared by every InstaPlayView in the process;
     * initControls applies it to each new control overlay.
     */
    static Drawable thumbnailImage;
    /**
     * Static code passed from onError to NetworkChangeReceiver. Only error type 5 is stored, and
     * -1 means nothing is pending.
     */
    private static int pendingErrorCode = -1;
    /**
     * Static flag that is read both when the noisy receiver is registered and when it is
     * unregistered, so changing it between prepare and release changes whether unregistering
     * happens.
     */
    private static boolean noisyReceiverEnabled = true;
    Context context;
    /**
     * Created once per view and registered only after a content error of type 5.
     * unregisterNetworkReceiver swallows the IllegalArgumentException thrown for a receiver that
     * is not registered, so it can be called whether or not registration happened.
     */
    NetworkChangeReceiver networkReceiver = new NetworkChangeReceiver();
    private ExoPlayerWrapper exoPlayer;
    private InstaControlView controlsView;
    private AudioManager audioManager;
    private View playerView;
    private PlaybackDevice playbackDevice;
    private MediaCategory mediaCategory;
    private CopyOnWriteArraySet<PlaybackListener> playbackListeners;
    private CopyOnWriteArraySet<MediaTrackListener> mediaTrackListeners;
    private CopyOnWriteArraySet<AdErrorListener> adErrorListeners;
    private CopyOnWriteArraySet<UiEventListener> uiListeners;
    // 1 idle, 2 buffering, 4 ended, 5 and 6 ready states, 7 error
    private int playbackState;
    /**
     * The constructor fills this in with the instance hash code, so logs from several views can be
     * told apart.
     */
    private String logTag = "";
    private CastContext castContext;
    private CastSession castSession;
    private SessionManagerListener<CastSession> sessionListener;
    private PlayerEventHandler playerEventHandler;
    /**
     * Passed to every requestAudioFocus and abandonAudioFocus call; the same instance must be used
     * for both so the system can match them.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    // On regained focus, playback restarts only when a player exists, nothing is
                    // playing, and this view or one of its children holds focus. Focus codes other
                    // than the three handled here, such as the ducking loss, fall through with no
                    // action.
                    if (exoPlayer != null && !isPlaying() && hasFocus()) {
                        resumePlayback();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    // Stop playback
                    pausePlayback();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // Lost focus for a short time; pause playback
                    pausePlayback();
                    break;
            }

        }
    };
    /**
     * Dim overlay with a resume icon, shown while an ad is paused. It is null when not shown, and
     * showTempAdView relies on that to avoid adding a second overlay.
     */
    private ViewGroup tempAdView;
    private MediaItemSpec mediaItem;
    private ImaSdkFactory imaSdkFactory;
    private AdsLoader adsLoader;
    /**
     * Manages all interactions with the IMA SDK.
     */
    private AdsManager adsManager;
    /**
     * Set in onAdsManagerLoaded for live items; other items use adsManager instead.
     */
    private StreamManager streamManager;
    /**
     * Full-size surface for ads, created again on each ad request and added on top of the player
     * and controls. It stays invisible until CONTENT_PAUSE_REQUESTED makes it visible.
     */
    private ViewGroup adContainer;
    /**
     * True from CONTENT_PAUSE_REQUESTED until CONTENT_RESUME_REQUESTED. While it is set, pause and
     * resume act on the ads manager, and seeks and track changes are ignored.
     */
    private boolean adPlaying;
    // IMA SDK components //
    private AdsEventHandler adsEventHandler;
    /**
     * Callbacks the IMA SDK registers through the VideoStreamPlayer; initStreamAds relays user
     * text from the wrapper to each of them.
     */
    private List<VideoStreamPlayer.VideoStreamPlayerCallback> videoStreamCallbacks = new ArrayList<>();
    /**
     * Gates whether prepare builds the controls, whether taps are handled, and whether
     * updateControls does anything.
     */
    private boolean touchEnabled = true;
    /**
     * Set by onError and cleared by release. While set, startFromPosition rebuilds the player
     * instead of seeking.
     */
    private boolean hasContentError = false;
    /**
     * Hide timeout in milliseconds that updateControls uses while content is playing.
     */
    private int controlsTimeout = 5000;
    /**
     * Position before the last seekToPosition, reported as the starting point in
     * onPositionChanged.
     */
    private long lastPosition = 0;
    private SharedPreferences prefs;
    // license check status: 1 valid, 2 package not found, 3 invalid, 5 missing meta-data, 7 server error
    private int licenseError = -1;
    /**
     * Counts the delayed prepare retries made while the license status is still unknown; prepare
     * caps it at 5 and then resets it.
     */
    private int licenseRetries = 0;
    /**
     * When true, prepare requires audio focus, the wrapper is initialized with true, and
     * onAdsManagerLoaded starts the ads manager at once instead of waiting for the first play
     * request.
     */
    public boolean autoPlayAds = false;
    private boolean licenseValid = false;
    /**
     * Set by the DAI ad period callbacks; while it is true, a tap does not show the controls
     * again.
     */
    public boolean inAdPeriod = false;
    /**
     * Volume saved when muting; 0 means nothing was saved, and unmuting then uses half volume.
     */
    private float savedVolume = 0;
    private int progressHeight = 1;
    private int progressWidth = 1;

    private int iconsColor = Color.WHITE;

    /**
     * Created in prepare for items that have drmInfo and neither a live label nor an ad tag;
     * release resets it.
     */
    private AdPlaybackController adPresenter;
    /**
     * Blocks resumePlayback for local playback. suspendPlayback and release set it, and
     * resumeFromSuspend and prepare clear it.
     */
    private boolean suspended = false;
    private long lastUpdateTime = 0;
    /**
     * Makes the deferred adsManager.init in togglePlay and resumePlayback run only on the first
     * play request, until release resets the flag.
     */
    private boolean adsInitRequested = false;
    /**
     * Set only by requestVmapAds, so that onAdsManagerLoaded initializes the manager as soon as it
     * loads.
     */
    private boolean adRequested = false;
    /**
     * Whole-second ad cue points passed to the controls as seek-bar markers.
     */
    private ArrayList<Integer> cuePointSeconds = new ArrayList<>();
    /**
     * Registered by prepare only while noisyReceiverEnabled is set. It pauses local or Cast
     * playback when the system broadcasts that audio is becoming noisy.
     */
    private BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (exoPlayer == null)
                return;
            pausePlayback();
        }
    };
    /**
     * Requested mute state. setMute stores it even when no player exists, so getMuteState reports
     * the request, and onPrepared applies it again.
     */
    private boolean muted = false;

    public InstaPlayView(Context context) {
        this(context, null);
    }

    public InstaPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Starts the license check in the background only when isLicenseValidationDue says it is due.
     * The result arrives later through onPostExecute, so the licenseValid logged here is still the
     * field's initial false.
     */
    public InstaPlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        logTag = "Insta-" + InstaPlayView.class.getSimpleName() + "@" + Integer.toHexString(hashCode());
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (isLicenseValidationDue()) {
            new LicenseValidator().execute();
        }
        log("Is LICENSE KEy Valid " + licenseValid);
        // Must run in the constructor, so the listener sets and the audio manager exist before any
        // add call or focus request.
        initState();
    }

    /**
     * Does nothing until prepare has created the controls.
     */
    public void setBufferVisibility(boolean bufferState) {
        if (controlsView != null) {
            controlsView.setLoadingVisible(bufferState);
        }
    }

    /**
     * Returns true only for AUDIOFOCUS_REQUEST_GRANTED. A failed request counts as denied, and the
     * calling play paths then return without playing.
     */
    private boolean requestAudioFocus() {
        // Request audio focus for playback
        int result = audioManager.requestAudioFocus(focusListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * Grants validity for the first ten prepare calls made without a stored valid session. For
     * example, counter values 0 through 9 set licenseValid and store 1 through 10; from 10 on,
     * nothing changes and licenseValid stays false.
     */
    private void checkTrialPeriod() {
        int trial_counter = prefs.getInt("TrailPeriod", 0);
        if (trial_counter >= 0 && trial_counter < 10) {
            licenseValid = true;
            prefs.edit().putInt("TrailPeriod", trial_counter + 1).apply();
        }
    }

    /**
     * For local playback this marks the view suspended only when a player exists, but it drops the
     * network receiver and audio focus in every case. It does not pause the player itself.
     */
    public void suspendPlayback() {
        log("|| suspend()");
        switch (playbackDevice) {
            case LOCAL_DEVICE:
                if (exoPlayer != null) {
                    suspended = true;
                }
                unregisterNetworkReceiver();
                abandonAudioFocus();
                break;
            case CAST_DEVICE:
                if (castSession != null) {
                    castSession.isConnected();
                }
                break;
            default:
                break;
        }
    }

    public void togglePlay() {
        log("|| togglePlay()");
        switch (playbackDevice) {
            case LOCAL_DEVICE:
                // While an ad plays, the toggle is ignored; the ad is paused or resumed through
                // pausePlayback and resumePlayback instead.
                if (adPlaying)
                    return;
                if (!requestAudioFocus())
                    return;
                // A non-empty language field means an ad tag was requested in prepare. Unless ads
                // auto-play, the loaded manager is initialized here on the first play request, and
                // adsInitRequested stops later toggles from initializing it again.
                if (mediaItem != null && mediaItem.language != null && mediaItem.language.length() > 0) {
                    if (!adsInitRequested && adsManager != null && !autoPlayAds)
                        adsManager.init();
                    adsInitRequested = true;
                }
                if (null != exoPlayer) {
                    exoPlayer.togglePlayPause();
                }
                break;
            // On Cast, a receiver that is playing or paused is toggled. Any other receiver state
            // loads the current item from position 0 with autoplay.
            case CAST_DEVICE:
                if (castSession != null && castSession.isConnected()) {
                    if (castSession.getRemoteMediaClient().isPlaying() || castSession.getRemoteMediaClient().isPaused()) {
                        castSession.getRemoteMediaClient().togglePlayback();
                    } else {
                        loadCastMedia(0, true);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Safe to call repeatedly: onReceive and suspendPlayback both call it, and the exception for a
     * receiver that is not registered is swallowed.
     */
    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            if (context != null) {
                try {
                    context.unregisterReceiver(networkReceiver);
                } catch (IllegalArgumentException ex) {
                }
            }
        }
    }

    // Utility methods //
    private void setPlaybackDevice(PlaybackDevice device) {
        playbackDevice = device;
    }

    /**
     * The listener sets are CopyOnWriteArraySets created in initState, so a listener added twice
     * is held once, and callbacks can add or remove listeners while the set is being iterated.
     */
    public void addAdErrorListener(AdErrorListener listener) {
        if (adErrorListeners != null)
            adErrorListeners.add(listener);
    }

    public void addMediaTrackListener(MediaTrackListener listener) {
        if (mediaTrackListeners != null)
            mediaTrackListeners.add(listener);
    }

    public void addPlaybackListener(PlaybackListener listener) {
        if (playbackListeners != null)
            playbackListeners.add(listener);
    }

    public void addUiListener(UiEventListener listener) {
        if (uiListeners != null)
            uiListeners.add(listener);
    }

    /**
     * Showing uses show2, which also starts the control overlay's own hide timer; nothing happens
     * before prepare.
     */
    public void setControlsHidden(boolean hidden) {
        if (controlsView != null) {
            if (hidden)
                controlsView.hideControls();
            else
                controlsView.show2();
        }
    }

    /**
     * Read by prepare and onAdsManagerLoaded, so it must be set before prepare to affect the
     * current item.
     */
    public void setAutoPlayAds(boolean flag) {
        autoPlayAds = flag;
    }

    /**
     * For local playback this reports playWhenReady, so it is true while buffering with play
     * requested and false while paused in the ready state.
     */
    public boolean isPlaying() {
        switch (playbackDevice) {
            case LOCAL_DEVICE:
                return exoPlayer != null && exoPlayer.isPlayWhenReady();
            case CAST_DEVICE:
                return castSession != null && castSession.isConnected() && castSession.getRemoteMediaClient() != null && castSession.getRemoteMediaClient().isPlaying();
            default:
                return false;
        }
    }

    /**
     * Returns an empty list before prepare or after release, when no wrapper exists.
     */
    public List<AudioTrack> getAudioTracks() {
        return exoPlayer != null ? exoPlayer.getTracksByType(1) : Collections.emptyList();
    }

    /**
     * The Cast branch has no buffered position and returns 0.
     */
    public long getBufferedPosition() {
        switch (playbackDevice) {
            case LOCAL_DEVICE:
                return exoPlayer != null ? exoPlayer.getBufferedPosition() : 0;
            default:
                return 0;
        }
    }

    public List<CaptionTrack> getCaptionTracks() {
        return exoPlayer != null ? exoPlayer.getTracksByType(3) : Collections.emptyList();
    }

    /**
     * Cast returns the remote client's approximate stream position, which it estimates between
     * status updates.
     */
    public long getCurrentPosition() {
        switch (playbackDevice) {
            case LOCAL_DEVICE:
                return exoPlayer != null ? exoPlayer.getCurrentPosition() : 0;
            case CAST_DEVICE:
                return (castSession != null && castSession.isConnected() && castSession.getRemoteMediaClient() != null) ? castSession.getRemoteMediaClient().getApproximateStreamPosition() : 0;
            default:
                return 0;
        }
    }

    public long getDuration() {
        switch (playbackDevice) {
            case LOCAL_DEVICE:
                return exoPlayer != null ? exoPlayer.getDuration() : 0;
            case CAST_DEVICE:
                return (castSession != null && castSession.isConnected() && castSession.getRemoteMediaClient() != null) ? castSession.getRemoteMediaClient().getStreamDuration() : 0;
            default:
                return 0;
        }
    }

    /**
     * Returns null until prepare has built the controls.
     */
    public View getInstaViewRef() {
        if (controlsView != null)
            return controlsView;
        else
            return null;
    }

    public MediaItemSpec getMediaItem() {
        return mediaItem;
    }

    public boolean getMuteState() {
        return this.muted;
    }

    /**
     * Cast always reports 1, whatever the receiver is doing.
     */
    public int getPlayerState() {
        switch (playbackDevice) {
            case LOCAL_DEVICE:
                return playbackState;
            case CAST_DEVICE:
                return 1;
            default:
                return 1;
        }
    }

    public List<VideoTrack> getVideoTracks() {
        switch (playbackDevice) {
            case LOCAL_DEVICE:
                if (exoPlayer != null)
                    return exoPlayer.getTracksByType(2);
                return Collections.emptyList();
            default:
                return Collections.emptyList();
        }
    }

    /**
     * Catches RuntimeException so release and suspend can continue even if the audio manager call
     * fails.
     */
    private void abandonAudioFocus() {
        try {
            audioManager.abandonAudioFocus(focusListener);

        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * During an ad, this pauses the ads manager and shows the resume overlay; otherwise it pauses
     * the content player. Cast pauses the remote client.
     */
    public void pausePlayback() {
        log("|| pause()");

        switch (playbackDevice) {
            case LOCAL_DEVICE:
                // adPlaying is set only from ad events, so this branch expects the ads manager
                // that raised CONTENT_PAUSE_REQUESTED.
                if (adPlaying) {
                    adsManager.pause();
                    showTempAdView();
                } else if (null != exoPlayer) {
                    exoPlayer.pause();
                }
                break;
            case CAST_DEVICE:
                if (castSession != null && castSession.isConnected()) {
                    castSession.getRemoteMediaClient().pause();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Local resume passes three gates in order: not suspended, audio focus granted, and then
     * either resume the paused ad or start the content.
     */
    public void resumePlayback() {
        log("|| play()");
        switch (playbackDevice) {
            case LOCAL_DEVICE:
                // A suspended view ignores resume requests, including those from regained audio
                // focus, until resumeFromSuspend or prepare clears the flag.
                if (suspended)
                    return;
                if (!requestAudioFocus())
                    return;
                // Resuming an ad also removes the overlay, which pausePlayback added when the ad
                // was paused.
                if (adPlaying && adsManager != null) {
                    adsManager.resume();
                    removeTempAdView();
                    return;

                }
                // Same one-time deferred ads init as in togglePlay, so whichever of the two runs
                // first starts the ads.
                if (mediaItem != null && mediaItem.language != null && mediaItem.language.length() > 0) {
                    if (!adsInitRequested && adsManager != null && !autoPlayAds)
                        adsManager.init();
                    adsInitRequested = true;
                }
                if (null != exoPlayer) {
                    exoPlayer.play();
                }
                break;
            case CAST_DEVICE:
                if (castSession != null && castSession.isConnected()) {
                    if (castSession.getRemoteMediaClient().isPlaying() || castSession.getRemoteMediaClient().isPaused()) {
                        castSession.getRemoteMediaClient().play();
                    } else
                        loadCastMedia(0, true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Compares the days since the stored validation date with the stored frequency minus 3. With
     * frequency 15, stored by onPostExecute, a check is due from day 12 on. With the defaults,
     * year 2000 and frequency 0, the threshold is -3, so a check is always due.
     */
    private boolean isLicenseValidationDue() {
        boolean needValidate = false;
        SimpleDateFormat sdf = new SimpleDateFormat("dd:MM:yyyy");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        String last_date = prefs.getString("expiry", "01:01:2000");
        long last_frequency = prefs.getLong("frequency", 0);
        Date loaded_date;

        try {
            loaded_date = sdf.parse(last_date);

            // Both the stored date and the current time are read in GMT using the same
            // day:month:year pattern that onPostExecute writes.
            long diff = System.currentTimeMillis() - loaded_date.getTime();

            long days = TimeUnit.MILLISECONDS.toDays(diff);
            if (days >= (last_frequency - 3))
                needValidate = true;

        } catch (ParseException e) {
            // A stored date that cannot be parsed makes the check due, so bad data leads to a new
            // validation instead of blocking it.
            e.printStackTrace();
            needValidate = true;
        }

        return needValidate;
    }

    /**
     * Returns an empty string on success, or a localized message when the license or audio focus
     * stops preparation. setMediaItem must be called first, because the local branch reads
     * mediaItem without a null check.
     */
    public String prepare() {
        log("|| prepare()");
        // A stored valid session goes first; the trial counter is consulted only when there is no
        // such session.
        licenseValid = prefs.getBoolean("session", false);
        if (!licenseValid)
            checkTrialPeriod();
        // licenseError comes from the background validator: 1 lets preparation continue, other
        // known codes return their message, and any other value schedules a retry.
        if (!licenseValid) {
            log("| INVALID LICENSE :: " + licenseError);
            switch (licenseError) {
                case 1:
                    licenseValid = true;
                    break;
                case 2:
                    return getResources().getString(SdkStrings.packageNotFound);
                case 3:
                    return getResources().getString(SdkStrings.licenseInvalid);
                case 4:
                    return getResources().getString(SdkStrings.licenseCode4);
                case 5:
                    return getResources().getString(SdkStrings.metadataMissing);
                case 6:
                    return getResources().getString(SdkStrings.licenseCode6);
                case 7:
                    return getResources().getString(SdkStrings.licenseServerError);
                default:
                    // status not known yet: check again a few times
                    if (licenseRetries < 5) {
                        licenseRetries++;
                        // Each retry runs prepare again on the calling thread's looper one second
                        // later, and the message it returns is dropped. For example, with an
                        // unknown status the first call returns the pending message and schedules
                        // retries 1 to 5. The fifth finds the cap reached, resets the counter and
                        // schedules nothing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                prepare();
                            }
                        }, 1000);
                        return getResources().getString(SdkStrings.licenseCheckPending);
                    } else {
                        // After the cap, the counter resets so that a later prepare from the
                        // caller gets five more retries.
                        licenseRetries = 0;
                        return getResources().getString(SdkStrings.licenseCheckPending);
                    }
            }
        }
        // With autoplaying ads, focus is required up front, because the ads can start before any
        // play call requests it.
        if (autoPlayAds) {
            if (!requestAudioFocus()) {
                return getResources().getString(SdkStrings.audioFocusDenied);
            }
        }

        // The device ends up as Cast only when a connected session exists. Only the local branch
        // below builds anything; Cast media is loaded later by togglePlay or resumePlayback.
        setPlaybackDevice(PlaybackDevice.CAST_DEVICE);
        if (castSession != null && castSession.isConnected())
            setPlaybackDevice(PlaybackDevice.CAST_DEVICE);
        else
            setPlaybackDevice(PlaybackDevice.LOCAL_DEVICE);

        switch (playbackDevice) {
            case LOCAL_DEVICE:
                // The player view goes in at index 0 and the controls at index 1, so ad containers
                // and the resume overlay, added later without an index, sit on top of both.
                initExoPlayer();
                registerNoisyReceiver();
                // the controls come first: the ad schedule below puts its markers on them
                if (touchEnabled)
                    initControls();

                // stop, setConfig and initialize run on the wrapper just created, so the item and
                // the autoplay choice are applied before any ad request.
                if (exoPlayer != null) {
                    exoPlayer.stop();
                    exoPlayer.setConfig(mediaItem);
                    exoPlayer.initialize(autoPlayAds);
                    // The ad source is chosen in order: a live item with a label requests a DAI
                    // stream, a non-empty language field is used as the VAST tag URL, and
                    // otherwise drmInfo supplies mid-roll markers and the AdPlaybackController.
                    if (mediaItem.live && !TextUtils.isEmpty(mediaItem.label))
                        requestLiveStream(mediaItem.label);
                    else if (mediaItem.language != null && mediaItem.language.length() > 0)
                        requestAdTagUrl(mediaItem.language);
                    else if (mediaItem.drmInfo != null && controlsView != null) {
                        controlsView.setDots(mediaItem.drmInfo.getMidRollTimes());
                        adPresenter = new AdPlaybackController(this, mediaItem.drmInfo);
                    }

                }
                suspended = false;
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Tears down local playback in dependency order: the wrapper is released before its view is
     * removed, and the controls, ads, focus, receivers and ad presenter follow. Any exception is
     * caught and logged, so release never throws.
     */
    public void release() {
        log("|| release()");
        try {
            switch (playbackDevice) {
                case LOCAL_DEVICE:
                    // With no wrapper, for example a second release, nothing is reset, including
                    // the flags below.
                    if (exoPlayer != null) {
                        exoPlayer.release();
                        releaseExoPlayer();
                        releaseControls();
                        releaseAdsManager();
                        abandonAudioFocus();
                        unregisterNoisyReceiver();
                        releaseAdPresenter();
                        adPlaying = false;
                        suspended = true;
                        adsInitRequested = false;
                        adRequested = false;
                        muted = false;
                        inAdPeriod = false;
                        hasContentError = false;
                    }
                    break;
                case CAST_DEVICE:
                    // The Cast branch needs castContext from setCastContext; without it the call
                    // throws, and the exception is caught and logged.
                    castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
                    // A session that started during local playback leaves the local player to
                    // release too.
                    setPlaybackDevice(PlaybackDevice.LOCAL_DEVICE);
                    release();
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            Log.e(logTag, "release: " + ex.getLocalizedMessage());
        }

    }

    public void removeMediaTrackListener(MediaTrackListener listener) {
        if (mediaTrackListeners != null)
            mediaTrackListeners.remove(listener);
    }

    public void removePlaybackListener(PlaybackListener listener) {
        if (playbackListeners != null)
            playbackListeners.remove(listener);
    }

    public void removeUiListener(UiEventListener listener) {
        if (uiListeners != null)
            uiListeners.remove(listener);
    }

    /**
     * Taps are consumed in Cast mode and only show the persistent controls there.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (playbackDevice == PlaybackDevice.CAST_DEVICE) {
            if (controlsView != null)
                controlsView.showPersistent();
            return true;
        }
        // Only ACTION_DOWN toggles the controls. Other actions return false, so the tap passes to
        // other handlers. controlsView is non-null here because prepare builds it whenever
        // touchEnabled is set.
        if (touchEnabled && exoPlayer != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            boolean newState;
            if (controlsView.isShowing()) {
                controlsView.hideControls();
                newState = false;
            } else {
                // During a DAI ad period the controls stay hidden, but listeners still receive
                // true for the toggle.
                if (!inAdPeriod)
                    updateControls(true);
                newState = true;
            }
            if (uiListeners != null) {
                for (UiEventListener listener : uiListeners) {
                    listener.onControlsToggled(newState);
                }
            }

            return true;
        }
        return false;
    }

    /**
     * The requested position is used only by the local seek path; Cast resumes playback without
     * seeking.
     */
    public void startFromPosition(final long position) {
        switch (playbackDevice) {
            case LOCAL_DEVICE:
                if (exoPlayer != null) {
                    // After a content error the failed player is released and the item is
                    // prepared again instead of seeking in it.
                    if (hasContentError) {
                        release();
                        prepare();
                    } else
                        seekToPosition(position);
                }
                break;
            case CAST_DEVICE:
                if (castSession != null && castSession.isConnected())
                    castSession.getRemoteMediaClient().play();
                break;
            default:
                break;
        }
    }

    private void log(String message) {
        Log.d(logTag, message);
    }

    /**
     * Like requestAdTagUrl, but it needs audio focus first and sets adRequested, so that
     * onAdsManagerLoaded starts the VMAP schedule at once. A null or empty URL still recreates the
     * loader and container, but sends no request.
     */
    public void requestVmapAds(String vmapUrl) {

        if (!requestAudioFocus())
            return;
        releaseAdsManager();
        initAdsLoader();

        AdDisplayContainer adDisplayContainer = imaSdkFactory.createAdDisplayContainer();
        adDisplayContainer.setAdContainer(adContainer);

        AdsRequest request = imaSdkFactory.createAdsRequest();
        if (vmapUrl != null && vmapUrl.length() > 0) {
            request.setAdTagUrl(vmapUrl);
            request.setAdDisplayContainer(adDisplayContainer);
            // Reports VIDEO_TIME_NOT_READY while an ad plays, before a player exists, or before a
            // positive duration is known, so the SDK does not schedule breaks against a zero or
            // unknown timeline.
            request.setContentProgressProvider(new ContentProgressProvider() {
                @Override
                public VideoProgressUpdate getContentProgress() {
                    return adPlaying || exoPlayer == null || exoPlayer.getDuration() <= 0 ? VideoProgressUpdate.VIDEO_TIME_NOT_READY :
                            new VideoProgressUpdate(exoPlayer.getCurrentPosition(), exoPlayer.getDuration());
                }
            });
            // Set before the request, so the flag is in place when onAdsManagerLoaded runs.
            adRequested = true;
            adsLoader.requestAds(request);
        }
    }

    // Publics //
    public void requestAdTagUrl(String vastUrl) {
        releaseAdsManager();
        initAdsLoader();

        AdDisplayContainer adDisplayContainer = imaSdkFactory.createAdDisplayContainer();
        adDisplayContainer.setAdContainer(adContainer);

        AdsRequest request = imaSdkFactory.createAdsRequest();
        if (vastUrl != null && vastUrl.length() > 0) {
            request.setAdTagUrl(vastUrl);
            request.setAdDisplayContainer(adDisplayContainer);
            request.setContentProgressProvider(new ContentProgressProvider() {
                @Override
                public VideoProgressUpdate getContentProgress() {
                    return adPlaying || exoPlayer == null || exoPlayer.getDuration() <= 0 ? VideoProgressUpdate.VIDEO_TIME_NOT_READY :
                            new VideoProgressUpdate(exoPlayer.getCurrentPosition(), exoPlayer.getDuration());
                }
            });
            adsLoader.requestAds(request);
        }
    }

    /**
     * Builds the stream ad objects and asks IMA for a live DAI stream with the given asset key and
     * no API key. The stitched URL returns through VideoStreamPlayer.loadUrl.
     */
    private void requestLiveStream(String assetKey) {
        releaseStreamAds();
        initStreamAds();
        // Request the stream.
        adsLoader.requestStream(imaSdkFactory.createLiveStreamRequest(assetKey, null));
    }

    /**
     * Ignored during ads, so a seek cannot move the content under a playing ad.
     */
    public void seekToPosition(final long position) {
        switch (playbackDevice) {
            case LOCAL_DEVICE:
                if (adPlaying)
                    return;
                if (exoPlayer != null) {
                    // The position before the seek is kept so that onPositionDiscontinuity2 can
                    // report where the jump came from.
                    lastPosition = exoPlayer.getCurrentPosition();
                    exoPlayer.seekTo(position);
                }
                break;
            case CAST_DEVICE:
                if (castSession != null && castSession.isConnected() && castSession.getRemoteMediaClient() != null)
                    castSession.getRemoteMediaClient().seek(position);
                break;
            default:
                break;
        }
    }

    /**
     * Muting saves the current volume and sets 0; unmuting restores the saved value, or 0.5 when
     * the saved value is 0. For example, volume 0.8 then mute then unmute gives 0.8, but muting
     * twice saves 0 the second time, so unmute gives 0.5. Without a player, the exception is
     * caught and listeners are not told.
     */
    private void setAudioState(boolean muted) {
        try {
            if (muted) {
                savedVolume = exoPlayer.getPlayer().getVolume();
                exoPlayer.getPlayer().setVolume(0.0f);
            } else {
                // restore the volume saved when muting
                if (savedVolume > 0) {
                    // Restores the volume saved at the last mute; zero falls through to the
                    // half-volume default below.
                    exoPlayer.getPlayer().setVolume(savedVolume);
                } else {
                    // no saved volume: use half volume
                    exoPlayer.getPlayer().setVolume(0.5f);
                }

            }
            if (playbackListeners != null) {
                for (PlaybackListener listener : playbackListeners) {
                    if (listener != null)
                        listener.onMuteChanged(muted);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Track changes go to the current wrapper only. Each prepare creates a new wrapper, so they
     * must be made again after every prepare.
     */
    public void setAudioTrack(String id) {
        if (id == null || id.length() == 0)
            log("|| Invalid Audio TRACK ID");
        else {
            if (adPlaying)
                return;
            if (exoPlayer != null)
                exoPlayer.setAudioTrack(id);
        }
    }

    /**
     * No effect before prepare. The limits are not kept on this view, so they must be set again
     * after each prepare.
     */
    public void setBitrateLimits(int min, int max) {
        if (exoPlayer != null)
            exoPlayer.setBufferSizes(min, max);
    }

    public void setCaptionTrack(String id) {
        if (id == null || id.length() == 0)
            log("|| Invalid Caption TRACK ID");
        else {
            if (adPlaying)
                return;
            if (exoPlayer != null)
                exoPlayer.setTextTrack(id);
        }
    }

    /**
     * Like the other control setters that follow, this acts only on the current controls and
     * stores nothing, so calls made before prepare or after release are lost.
     */
    public void setCaptionVisibility(boolean isCaption) {
        if (controlsView != null)
            controlsView.setCaptionVisible(isCaption);
    }

    public void setCastContext(CastContext castContext) {
        this.castContext = castContext;
        try {
            initCastListener();
            CastContext sharedContext = CastContext.getSharedInstance(this.context);
            getCastSession();
            this.castSession = sharedContext.getSessionManager().getCurrentCastSession();
            Log.e("mCastSession", "  :: " + castSession);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCurrentProgVisible(boolean isProgVisible) {
        if (controlsView != null)
            controlsView.setCurrentTimeVisible(isProgVisible);
    }

    public void setDurationTimeVisible(boolean isProgVisible) {
        if (controlsView != null)
            controlsView.setDurationVisible(isProgVisible);
    }

    public void setErrorMsgVisibility(boolean errorMsg) {
        if (controlsView != null)
            controlsView.setTitleVisible(errorMsg);
    }

    public void setFullScreen(boolean isFullscreen) {
        if (controlsView != null)
            controlsView.setFullscreen(isFullscreen);
    }

    public void setFullscreenVisibility(boolean isFull) {
        if (controlsView != null)
            controlsView.setFullscreenVisible(isFull);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it with the theme on API 23 and
     * later. The result is kept in iconsColor, so controls created later get the same tint.
     */
    public void setIconsColor(int iconColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            iconsColor = context.getResources().getColor(iconColor, context.getTheme());
        } else {
            iconsColor = context.getResources().getColor(iconColor);
        }
        if (controlsView != null)
            controlsView.setTintColor(iconsColor);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, and that
     * exception reaches the caller.
     */
    public void setIconsColor(String iconColor) {
        this.iconsColor = Color.parseColor(iconColor);
        if (controlsView != null)
            controlsView.setTintColor(iconsColor);
    }

    public void setLanguageVisibility(boolean isLang) {
        if (controlsView != null)
            controlsView.setAudioVisible(isLang);
    }

    public void setMarkerColor(int markerColor) {
        if (controlsView != null)
            controlsView.setMarkerColor(markerColor);
    }

    public void setMarkerWidth(int width) {
        if (controlsView != null)
            controlsView.setMarkerWidth(width);
    }

    /**
     * A null item is ignored, and the previous item stays in place for the next prepare.
     */
    public void setMediaItem(MediaItemSpec mediaItem) {
        if (mediaItem != null)
            this.mediaItem = mediaItem;
    }

    /**
     * The flag is stored before the volume change, so getMuteState reflects the request even when
     * no player exists yet.
     */
    public void setMute(boolean muted) {
        this.muted = muted;
        setAudioState(muted);
    }

    public void setMuteVisible(boolean isMuteVisible) {
        if (controlsView != null)
            controlsView.setMuteVisible(isMuteVisible);
    }

    /**
     * Static, so it changes the behavior of every InstaPlayView; it takes effect at the next
     * prepare and at the next release.
     */
    public void setNoisyReceiver(boolean isEnabled){
        noisyReceiverEnabled = isEnabled;
    }

    public void setPlayPauseVisible(boolean isPlayVisible) {
        if (controlsView != null)
            controlsView.setPlayPauseVisible(isPlayVisible);
    }

    /**
     * Set on the InstaControlView class, not on the current overlay.
     */
    public void setPlayerSkin(int playerCustomSkin) {
        InstaControlView.setLayoutId(playerCustomSkin);
    }

    public void setQualityVisibility(boolean isQuality) {
        if (controlsView != null)
            controlsView.setQualityVisible(isQuality);
    }

    public void setSeekBarVisibility(boolean isSeekbar) {
        if (controlsView != null)
            controlsView.setProgressVisible(isSeekbar);
    }

    /**
     * A null argument clears only the current overlay; the static drawable stays, and initControls
     * shows it again at the next prepare.
     */
    public void setThumbnailImage(Drawable thumbnailImage) {
        if (thumbnailImage != null) {
            InstaPlayView.thumbnailImage = thumbnailImage;
            if (controlsView != null)
                controlsView.setOverlayImage(thumbnailImage);
        } else {
            if (controlsView != null)
                controlsView.setOverlayImage(null);
        }
    }

    public void setVideoTrack(String id) {
        if (id == null || id.length() == 0)
            log("|| Invalid Video TRACK ID");
        else {
            if (adPlaying)
                return;
            if (exoPlayer != null)
                exoPlayer.setVideoTrack(id);
        }
    }

    /**
     * Sends the item URL with empty movie metadata; live items are marked as live streams and all
     * others as buffered.
     */
    private MediaInfo buildCastMediaInfo() {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        return new MediaInfo.Builder(mediaItem.url)
                .setStreamType(mediaItem.live ? MediaInfo.STREAM_TYPE_LIVE : MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata)
                .build();
    }

    /**
     * Bridges IMA DAI to the local wrapper: IMA hands over the stitched stream URL, registers its
     * callbacks, signals ad breaks and periods, and reads progress through these methods.
     */
    private VideoStreamPlayer createVideoStreamPlayer() {
        return new VideoStreamPlayer() {
            @Override
            public void loadUrl(String url, List<HashMap<String, String>> subtitles) {
                Log.d(">>>>>>>>>>>>", "loadUrl: " + url);
                // The stitched URL replaces the item's config and starts at once with autoplay
                // true; the subtitles list is not used.
                if (exoPlayer != null) {
                    exoPlayer.setConfig(new MediaItemSpec(url));
                    exoPlayer.initialize(true);
                }
            }

            @Override
            public void addCallback(VideoStreamPlayerCallback videoStreamPlayerCallback) {
                InstaPlayView.this.videoStreamCallbacks.add(videoStreamPlayerCallback);
            }

            @Override
            public void removeCallback(VideoStreamPlayerCallback videoStreamPlayerCallback) {
                InstaPlayView.this.videoStreamCallbacks.remove(videoStreamPlayerCallback);
            }

            @Override
            public void onAdBreakStarted() {
                // Hides the controls for the break; onAdBreakEnded does not show them again, so
                // they return on the next tap or updateControls call.
                log("Ad Break Started\n");
                InstaPlayView.this.setControlsHidden(true);
            }

            @Override
            public void onAdBreakEnded() {
                log("Ad Break Ended\n");
            }

            @Override
            public void onAdPeriodStarted() {
                log("Ad Period Started\n");
                // onTouchEvent reads this flag, so taps during the period do not bring the
                // controls back.
                inAdPeriod = true;
            }

            @Override
            public void onAdPeriodEnded() {
                log("Ad Period Ended\n");
                inAdPeriod = false;
            }

            @Override
            public void seek(long timeMs) {
                seekToPosition(timeMs);
                log("DAI seek");
            }

            @Override
            public VideoProgressUpdate getContentProgress() {
                // Uses this view's own position and duration, which also follow the Cast session
                // when one is active.
                return new VideoProgressUpdate(getCurrentPosition(), getDuration());
            }

            @Override
            public int getVolume() {
                // Always reports full volume to IMA, regardless of the mute state.
                return 100;
            }
        };
    }

    /**
     * Registers sessionListener, so initCastListener must run first. The device choice here uses
     * castSession as it was before setCastContext reads the current session; prepare chooses again
     * from the updated field.
     */
    private void getCastSession() {
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        if (castSession != null && castSession.isConnected()) {
            setPlaybackDevice(PlaybackDevice.CAST_DEVICE);
        } else
            setPlaybackDevice(PlaybackDevice.LOCAL_DEVICE);
    }

    /**
     * Loads the current item on the receiver at the given position; it returns early when there is
     * no session or no remote client.
     */
    private void loadCastMedia(long mediaPosition, boolean autoPlay) {
        if (castSession == null)
            return;
        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient == null)
            return;
        remoteMediaClient.addListener(new RemoteMediaClient.Listener() {
            @Override
            public void onStatusUpdated() {

            }

            @Override
            public void onMetadataUpdated() {

            }

            @Override
            public void onQueueStatusUpdated() {

            }

            @Override
            public void onPreloadStatusUpdated() {

            }

            @Override
            public void onSendingRemoteMediaRequest() {

            }

            @Override
            public void onAdBreakStatusUpdated() {

            }
        });
        // Asks the remote client for progress updates every 1000 ms.
        remoteMediaClient.addProgressListener(new RemoteMediaClient.ProgressListener() {
            @Override
            public void onProgressUpdated(long currentMs, long durationMs) {

            }
        }, 1000);
        // Fails with an exception if mediaItem is null, because buildCastMediaInfo reads its URL
        // and live flag.
        remoteMediaClient.load(buildCastMediaInfo(), autoPlay, mediaPosition);
    }

    public void refreshControls() {
        if (controlsView != null)
            controlsView.updateMaxDuration();
    }

    /**
     * Clears the local suspend flag only when a player exists; it does not start playback, so
     * callers call resumePlayback afterwards.
     */
    public void resumeFromSuspend() {
        log("|| resumeSuspend()");
        switch (playbackDevice) {
            case LOCAL_DEVICE:
                if (exoPlayer != null)
                    suspended = false;
                break;
            case CAST_DEVICE:
                if (castSession != null) {
                    castSession.isConnected();
                }
                break;
            default:
                break;
        }
    }

    public String getVersion() {
        return "4.0.1";
    }

    /**
     * Registered on every prepare while the static flag is set; release unregisters it, and
     * unregistering is also gated by the flag.
     */
    private void registerNoisyReceiver() {
        if (noisyReceiverEnabled) {
            IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
            context.registerReceiver(noisyReceiver, filter);
        }
    }

    private void unregisterNoisyReceiver() {
        // The flag is read again here, so disabling it between prepare and release skips
        // unregistering.
        if (noisyReceiver != null && noisyReceiverEnabled) {
            context.unregisterReceiver(noisyReceiver);
        }
    }

    /**
     * Sets the starting device to local and creates the four listener sets and the audio manager
     * that the rest of the class relies on.
     */
    private void initState() {
        log("|| init()");
        playbackDevice = PlaybackDevice.LOCAL_DEVICE;
        mediaCategory = MediaCategory.CONTENT;
        playbackListeners = new CopyOnWriteArraySet<>();
        mediaTrackListeners = new CopyOnWriteArraySet<>();
        adErrorListeners = new CopyOnWriteArraySet<>();
        uiListeners = new CopyOnWriteArraySet<>();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * A new wrapper and view are created for each prepare; the event handler is attached before
     * the view is added.
     */
    private void initExoPlayer() {
        log("|| initExoPlayer()");
        playerEventHandler = new PlayerEventHandler();
        exoPlayer = new ExoPlayerWrapper(context);
        playerView = exoPlayer.createPlayerView();
        exoPlayer.setCallback(playerEventHandler);

        // Index 0 keeps the video below the controls and any ad container.
        addView(playerView, 0);
    }

    /**
     * Called only after the wrapper's own release in release, so the view is removed from a player
     * that is already stopped.
     */
    private void releaseExoPlayer() {
        log("|| deinitExo()");
        playerEventHandler = null;
        InstaPlayView.this.removeView(playerView);
        exoPlayer = null;
        playerView = null;
    }

    /**
     * Builds a full-size overlay wired back to this view and to a UiEventHandler that relays its
     * events to uiListeners; the stored tint and thumbnail are applied before it is added.
     */
    private void initControls() {
        log("|| initUI()");
        UiEventHandler uiEventHandler = new UiEventHandler();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        controlsView = new InstaControlView(context);
        controlsView.setLayoutParams(params);
        controlsView.setVisibility(View.VISIBLE);
        controlsView.setPlayerUiListener(uiEventHandler);
        controlsView.setPlayer(this);
        controlsView.setTintColor(iconsColor);
        controlsView.setTrackModes(progressHeight, progressWidth);
        if (thumbnailImage != null)
            controlsView.setOverlayImage(thumbnailImage);

        // Index 1 puts the controls just above the player view.
        addView(controlsView, 1);
    }

    private void releaseControls() {
        log("|| initUI()");
        if (controlsView != null) {
            // The player reference is cleared before the view is removed, so the overlay no longer
            // points at this view.
            controlsView.setPlayer(null);
            InstaPlayView.this.removeView(controlsView);
            controlsView = null;
        }
    }

    /**
     * Counterpart of initStreamAds: it detaches the handler from the loader, destroys any stream
     * manager and removes the ad container. The loader is dropped only when a stream manager
     * existed.
     */
    private void releaseStreamAds() {
        if (adsLoader != null) {
            adsLoader.removeAdErrorListener(adsEventHandler);
            adsLoader.removeAdsLoadedListener(adsEventHandler);
        }
        // adsLoader is nulled only here, inside the stream manager check, so a loader whose stream
        // never loaded stays referenced until the next init replaces it.
        if (streamManager != null) {
            streamManager.destroy();
            streamManager = null;
            adsLoader = null;
        }
        adsEventHandler = null;

        if (adContainer != null) {
            InstaPlayView.this.removeView(adContainer);
        }

    }

    /**
     * Needs the wrapper from prepare, because it installs an external listener on it. The
     * container starts invisible and the loader is built with the stream display container, so IMA
     * drives the player through createVideoStreamPlayer.
     */
    private void initStreamAds() {
        imaSdkFactory = ImaSdkFactory.getInstance();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        adContainer = new FrameLayout(context);
        adContainer.setLayoutParams(params);
        InstaPlayView.this.addView(adContainer);
        adContainer.setVisibility(View.INVISIBLE);

        ImaSdkSettings settings = ImaSdkFactory.getInstance().createImaSdkSettings();
        // The player type string is passed to IMA through the SDK settings object.
        settings.setPlayerType("DAIInstaPlayer");
        StreamDisplayContainer streamDisplayContainer = imaSdkFactory.createStreamDisplayContainer();
        VideoStreamPlayer videoStreamPlayer = createVideoStreamPlayer();
        // User seeks pass through here so that a seek past an unplayed ad break lands at that
        // break; user text from the stream is relayed to IMA's callbacks.
        exoPlayer.setExternalListener(new ExoPlayerWrapper.ExternalListener() {
            @Override
            public void onSeekRequested(int groupIndex, long positionMs) {
                // seeking past an unplayed ad break starts at that break
                if (null != streamManager) {
                    // Cue point lookup works in whole seconds: a seek to 95500 ms looks up 95 s,
                    // and if the previous cue point starts at 60.0 s and is unplayed, the seek
                    // goes to 60000 ms.
                    CuePoint cuePoint = streamManager.getPreviousCuePointForStreamTime(positionMs / 1000);
                    if (null != cuePoint && !cuePoint.isPlayed()) {
                        positionMs = (long) (cuePoint.getStartTime() * 1000);
                    }
                }
                seekToPosition(positionMs);
            }

            @Override
            public void onUserTextReceived(String userText) {
                for (VideoStreamPlayer.VideoStreamPlayerCallback callback : videoStreamCallbacks) {

                    callback.onUserTextReceived(userText);
                }

            }
        });
        streamDisplayContainer.setVideoStreamPlayer(videoStreamPlayer);
        streamDisplayContainer.setAdContainer(adContainer);
        // Created only after the display container has its player and ad surface, which the loader
        // takes at construction.
        adsLoader = imaSdkFactory.createAdsLoader(context, settings, streamDisplayContainer);
        adsEventHandler = new AdsEventHandler();
        adsLoader.addAdErrorListener(adsEventHandler);
        adsLoader.addAdsLoadedListener(adsEventHandler);
    }

    /**
     * Counterpart of initAdsLoader: it detaches the handler, destroys any manager and removes the
     * ad container. The loader is dropped only when a manager existed.
     */
    private void releaseAdsManager() {
        if (adsLoader != null) {
            adsLoader.removeAdErrorListener(adsEventHandler);
            adsLoader.removeAdsLoadedListener(adsEventHandler);
        }
        // adsLoader is nulled only inside this check, so a loader whose manager never loaded stays
        // referenced until initAdsLoader replaces it.
        if (adsManager != null) {
            adsManager.destroy();
            adsManager = null;
            adsLoader = null;
        }
        adsEventHandler = null;

        if (adContainer != null) {
            InstaPlayView.this.removeView(adContainer);
        }

    }

    private void releaseAdPresenter() {
        if (adPresenter != null)
            adPresenter.reset();
    }

    /**
     * Creates a fresh invisible container on top of all other children and a loader without a
     * display container; the VAST and VMAP requests attach the display container to each request
     * instead.
     */
    private void initAdsLoader() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        adContainer = new FrameLayout(context);
        adContainer.setLayoutParams(params);
        InstaPlayView.this.addView(adContainer);
        adContainer.setVisibility(View.INVISIBLE);

        adsEventHandler = new AdsEventHandler();

        imaSdkFactory = ImaSdkFactory.getInstance();
        // Uses getContext, the same context the view was built with.
        adsLoader = imaSdkFactory.createAdsLoader(getContext());

        adsLoader.addAdErrorListener(adsEventHandler);
        adsLoader.addAdsLoadedListener(adsEventHandler);
    }

    /**
     * Shows a dim full-size layer with a centered resume icon while an ad is paused.
     */
    private void showTempAdView() {
        Log.e(logTag, "showTempAdResumeButton: ");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Returns early while an overlay is already shown, so repeated pauses do not stack
        // overlays.
        if (tempAdView != null) return;
        tempAdView = new RelativeLayout(context);
        tempAdView.setLayoutParams(params);
        tempAdView.setBackgroundColor(Color.parseColor("#80000000"));

        ImageView imageView = new ImageView(context);
        imageView.setImageResource(DrawableIds.adResumeIcon);
        // The icon is 100 by 100 raw pixels, not density-scaled units.
        RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(100, 100);
        imageLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(imageLayoutParams);
        // The click resumes and then removes the overlay. resumePlayback removes it only on the ad
        // path, so the second call covers the other paths and does nothing when the overlay is
        // already gone.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                InstaPlayView.this.resumePlayback();
                removeTempAdView();
            }
        });
        tempAdView.addView(imageView);
        InstaPlayView.this.addView(tempAdView);
    }

    /**
     * Idempotent: the field is cleared even when nothing was shown.
     */
    private void removeTempAdView() {
        Log.e(logTag, "removeTempAdView: ");
        if (tempAdView != null)
            InstaPlayView.this.removeView(tempAdView);
        tempAdView = null;
    }

    /**
     * Sets how long the controls stay visible and whether to show them now. States 1, 4, 6 and 7,
     * or any state that is not playing, keep them up with timeout 0; playing content gets
     * controlsTimeout.
     */
    private void updateControls(boolean timeToChange) {
        if (!touchEnabled || null == exoPlayer)
            return;
        // keep the controls shown while idle, ended, resumed, failed or not playing
        Boolean isBufferingState = false;
        // Example: paused content in state 6 gives true. Playing content in state 5 with play
        // requested gives false.
        if (playbackState == 1 || playbackState == 4 || playbackState == 6 || playbackState == 7 || !isPlaying()) {
            isBufferingState = true;
        }
        Boolean showingController = controlsView.isShowing();
        // Controls that are already up with a non-positive timeout are shown again, so the 5000 ms
        // timeout set on the next line starts counting.
        Boolean controllerShortState = showingController && controlsView.getHideTimeout() <= 0;
        // Must run before show2, so the overlay is shown with the new timeout.
        controlsView.setHideTimeout(isBufferingState ? 0 : controlsTimeout);
        if (timeToChange || isBufferingState || controllerShortState) {
            controlsView.show2();
        }
    }


    /**
     * Receives the wrapper's callbacks and sends them to listeners, but only while mediaCategory
     * is CONTENT, which initState sets.
     */
    private class PlayerEventHandler implements ExoPlayerWrapper.PlayerCallback {

        /**
         * The argument is not used; the duration is read back from the wrapper, and a missing
         * wrapper skips every listener.
         */
        @Override
        public void onDurationChanged(long duration) {
            log("|| onTimeInfo MediaType >> " + mediaCategory);
            switch (mediaCategory) {
                case CONTENT:
                    if (playbackListeners != null) {
                        // Falls back to 0 if the wrapper was released before the callback.
                        long actualDuration = exoPlayer != null ? exoPlayer.getDuration() : 0;
                        log("   || Media Duration : " + actualDuration);
                        for (PlaybackListener listener : playbackListeners) {
                            if (exoPlayer != null)
                                listener.onDurationChanged(actualDuration);
                        }
                    }
                    break;
                default:
                    break;
            }
        }


        /**
         * Records the error for startFromPosition and moves to state 7. Listeners get onError
         * first and then the state change.
         */
        @Override
        public void onError(int errorType, String errorMessage) {
            log("|| onError MediaType >> " + mediaCategory + ": " + errorType + " MSG :" + errorMessage);
            switch (mediaCategory) {
                case CONTENT:
                    // Set before any listener runs, so a listener that calls startFromPosition
                    // rebuilds the player instead of seeking.
                    hasContentError = true;
                    // Only error type 5 arms the connectivity receiver, which clicks replay when
                    // the network returns. A registration failure is logged and the error is still
                    // reported.
                    if (errorType == 5) {
                        try {
                            context.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        pendingErrorCode = errorType;
                    }
                    playbackState = 7;

                    // Both loops iterate the same set, so every listener sees onError before any
                    // listener sees onPlayerStateChanged2(7).
                    if (playbackListeners != null) {
                        for (PlaybackListener listener : playbackListeners) {
                            listener.onError(errorType, errorMessage);
                        }
                    }
                    if (playbackListeners != null) {
                        for (PlaybackListener listener : playbackListeners) {
                            listener.onPlayerStateChanged2(playbackState);
                        }
                    }

                    break;
                default:
                    break;
            }
        }

        /**
         * Maps the wrapper's four states onto this view's codes and then broadcasts the result.
         * For example, play requested: 2 (buffering) then ready gives 5 with onPrepared. Pausing
         * while ready gives 6 with onResumed. Ready reached before play was requested gives 1 with
         * onPlaybackStarted.
         */
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            log("|| onPlayerStateChanged : " + playbackState + " MediaType >> " + mediaCategory);
            switch (mediaCategory) {
                case CONTENT:
                    // player states: 1 idle, 2 buffering, 3 ready, 4 ended
                    switch (playbackState) {
                        case 1:
                            // Idle becomes 1 only when there was no error and play is not
                            // requested, so state 7 survives the idle state the player enters
                            // after an error.
                            if (InstaPlayView.this.playbackState != 7 && exoPlayer != null && !exoPlayer.isPlayWhenReady())
                                InstaPlayView.this.playbackState = 1;
                            break;
                        // Every buffering callback sends onBuffering, even repeated ones.
                        case 2:
                            InstaPlayView.this.playbackState = 2;
                            if (playbackListeners != null) {
                                for (PlaybackListener listener : playbackListeners) {
                                    listener.onBuffering();
                                }
                            }
                            break;
                        case 3:
                            if (exoPlayer != null) {
                                // Ready without play requested: the new code depends on the
                                // previous one. 1 or 2 give 1, 5 gives 6, and any other code, such
                                // as 6 or 7, is kept.
                                if (!exoPlayer.isPlayWhenReady()) {
                                    if ((InstaPlayView.this.playbackState == 1 || InstaPlayView.this.playbackState == 2) && !exoPlayer.isPlayWhenReady()) {
                                        InstaPlayView.this.playbackState = 1;
                                        if (playbackListeners != null) {
                                            for (PlaybackListener listener : playbackListeners) {
                                                if (listener != null)
                                                    listener.onPlaybackStarted();
                                            }
                                        }
                                    } else if (InstaPlayView.this.playbackState == 5) {
                                        // Ready and paused after being 5 counts as a pause during
                                        // playback and is reported through onResumed.
                                        InstaPlayView.this.playbackState = 6;
                                        if (playbackListeners != null) {
                                            for (PlaybackListener listener : playbackListeners) {
                                                if (listener != null)
                                                    listener.onResumed();
                                            }
                                        }
                                    }
                                    // Leaves the inner switch only; the state broadcast after it
                                    // still runs.
                                    break;
                                }
                                // Ready while play is requested stores 5 and sends onPrepared to
                                // each listener. The mute state and the control duration are
                                // re-applied for each listener.
                                InstaPlayView.this.playbackState = 5;
                                // With no registered listener, the mute is not applied again and
                                // the controls' duration is not refreshed at this point.
                                if (playbackListeners != null) {
                                    for (PlaybackListener listener : playbackListeners) {
                                        listener.onPrepared();
                                        // Applies the requested mute to the new player after
                                        // prepare, since each prepare creates a new wrapper.
                                        if (muted)
                                            setMute(muted);
                                        refreshControls();
                                    }
                                }
                            }
                            if (InstaPlayView.this.playbackState != 7 && exoPlayer != null && !exoPlayer.isPlayWhenReady())
                                InstaPlayView.this.playbackState = 1;
                            break;
                        // contentComplete lets a loaded ad schedule play its post-roll; listeners
                        // then get onCompleted.
                        case 4:
                            InstaPlayView.this.playbackState = 4;

                            // The loader exists only while an ad request is active, so items
                            // without ads skip this.
                            if (adsLoader != null) {
                                adsLoader.contentComplete();
                            }
                            if (playbackListeners != null) {
                                for (PlaybackListener listener : playbackListeners) {
                                    listener.onCompleted();
                                }
                            }
                            break;
                        default:
                            break;
                    }

                    // Runs after every state callback, so listeners can receive the same code
                    // twice in a row.
                    if (playbackListeners != null) {
                        for (PlaybackListener listener : playbackListeners) {
                            listener.onPlayerStateChanged2(InstaPlayView.this.playbackState);
                        }
                    }

                    break;
                default:
                    break;
            }
        }

        /**
         * Reports the position saved by the last seekToPosition as the start of the jump. A jump
         * that did not come from seekToPosition reports the previous seek's position, or 0.
         */
        @Override
        public void onPositionDiscontinuity2() {
            log("|| onPositionChanged MediaType >> " + mediaCategory);
            switch (mediaCategory) {
                case CONTENT:
                    if (playbackListeners != null) {
                        for (PlaybackListener listener : playbackListeners) {
                            // A released wrapper skips every listener instead of reporting a
                            // position.
                            if (exoPlayer != null)
                                listener.onPositionChanged(lastPosition, exoPlayer.getCurrentPosition());
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * These track callbacks pass the wrapper's selections and lists to every
         * MediaTrackListener unchanged.
         */
        @Override
        public void onTextTrackSelected(CaptionTrack captionTrack) {
            if (mediaTrackListeners != null) {
                for (MediaTrackListener listener : mediaTrackListeners) {
                    listener.onCaptionTrackChanged(captionTrack);
                }
            }
        }

        @Override
        public void onAudioTrackSelected(AudioTrack audioTrack) {
            if (mediaTrackListeners != null) {
                for (MediaTrackListener listener : mediaTrackListeners) {
                    listener.onAudioTrackChanged(audioTrack);
                }
            }
        }

        @Override
        public void onVideoTrackSelected(VideoTrack videoTrack) {
            if (mediaTrackListeners != null) {
                for (MediaTrackListener listener : mediaTrackListeners) {
                    listener.onVideoTrackChanged(videoTrack);
                }
            }
        }

        @Override
        public void onAudioTracksChanged(List<AudioTrack> list) {
            if (mediaTrackListeners != null) {
                for (MediaTrackListener listener : mediaTrackListeners) {
                    listener.onAudioTracksChanged(list);
                }
            }
        }

        @Override
        public void onTextTracksChanged(List<CaptionTrack> list) {
            if (mediaTrackListeners != null) {
                for (MediaTrackListener listener : mediaTrackListeners) {
                    listener.onCaptionTracksChanged(list);
                }
            }
        }

        @Override
        public void onVideoTracksChanged(List<VideoTrack> list) {
            if (mediaTrackListeners != null) {
                for (MediaTrackListener listener : mediaTrackListeners) {
                    listener.onVideoTracksChanged(list);
                }
            }
        }

    }

    /**
     * Validates the license against the server in the background. doInBackground records failures
     * in licenseError, and onPostExecute stores the outcome in preferences for prepare and
     * isLicenseValidationDue.
     */
    private class LicenseValidator extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {

        }

        /**
         * Returns the first response line on HTTP 200 and an empty string in every other case; the
         * error codes are set as side effects.
         */
        @Override
        protected String doInBackground(String... params) {
            String message = "";
            try {
                // The endpoint comes from the instaplay.license.url system property, with a fixed
                // default.
                URL url = new URL(System.getProperty("instaplay.license.url", "https://api.license-server.example/appdetails"));
                // Reads the license key and auth token from the application's manifest meta-data;
                // a manifest without meta-data gives a null bundle, which the NullPointerException
                // handler maps to code 5.
                Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                String license_key = metaData.getString("INSTAPLAY_SDK_LICENSE_KEY");
                String auth_token = metaData.getString("INSTAPLAY_SDK_AUTH_TOKEN");
                String package_name = context.getPackageName();
                // The request body nests package_name and license_key under appdetails, next to
                // auth_token at the top level.
                JSONObject appDetailsObject = new JSONObject();
                appDetailsObject.put("license_key", license_key);
                appDetailsObject.put("package_name", package_name);
                JSONObject activity_object = new JSONObject();
                activity_object.put("auth_token", auth_token);
                activity_object.put("appdetails", appDetailsObject);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // Connect and read each time out after 15 seconds; a timeout ends in the generic
                // handler below and leaves an empty message.
                conn.setReadTimeout(15000);
                conn.setConnectTimeout(15000);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/json");
                conn.setRequestProperty("accept", "application/json");
                conn.setDoInput(true);
                conn.setDoOutput(true);

                // Send the POST data
                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os));
                writer.write(activity_object.toString());
                writer.flush();
                writer.close();
                os.close();

                // getResponseCode completes the request; the writer must already be closed so the
                // body is sent.
                int responseCode = conn.getResponseCode();

                // Only the first line is kept, so the JSON must arrive on one line.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader reader =
                            new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuffer inputLine = new StringBuffer("");
                    // only the first line of the response is read
                    String tmp = reader.readLine();
                    if (tmp != null) {
                        inputLine.append(tmp);
                    }
                    reader.close();
                    message = inputLine.toString();
                } else if (responseCode == 500) {
                    licenseError = -1;
                } else
                    licenseError = 7;
            } catch (PackageManager.NameNotFoundException ex) {
                // Code 2 means the app's own package could not be found.
                Log.e(logTag, "Failed to load meta-data, NameNotFound: " + ex.getMessage());
                licenseError = 2;
            } catch (NullPointerException ex) {
                // Code 5 covers missing meta-data and any other null dereference in this block.
                Log.e(logTag, "Failed to load meta-data, NullPointer: " + ex.getMessage());
                licenseError = 5;
            } catch (Exception e) {
                // Other failures, such as network or JSON errors, are only logged; the empty
                // message makes onPostExecute set code 7.
                e.printStackTrace();
            }
            return message;
        }

        /**
         * Runs on the main thread. An empty message becomes code 7, replacing -1, 2 or 5 set
         * above; a parsed reply sets 1 or 3 and stores the session, today's date and a frequency
         * of 15 days.
         */
        @Override
        protected void onPostExecute(String strJson) {
            // Any empty result, including those from the 500, missing-package and
            // missing-meta-data paths, ends here as 7.
            if (strJson.trim().isEmpty()) {
                licenseError = 7;
            } else {
                try {
                    JSONObject object = new JSONObject(strJson);
                    // The "valid" field must be present; when it is missing, JSONException is
                    // thrown and handled below, and the date and frequency are not stored.
                    licenseValid = (boolean) object.get("valid");
                    if (licenseValid) {
                        licenseError = 1;
                    } else {
                        licenseError = 3;
                    }
                    // prepare reads this session flag first, so a valid result skips the trial
                    // counter from then on.
                    prefs.edit().putBoolean("session", licenseValid).apply();

                    // Written in the same GMT day:month:year pattern that isLicenseValidationDue
                    // parses.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd:MM:yyyy");
                    sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                    String todays_date = sdf.format(new Date());
                    prefs.edit().putString("expiry", todays_date + "").apply();
                    long frequency = 15;
                    // With 15 days stored, the next validation is due 12 days after today's date.
                    prefs.edit().putLong("frequency", frequency).apply();

                    Log.d(logTag + " License Validity ", licenseValid + "");

                } catch (JSONException e) {
                    // A reply that is not valid JSON clears the stored session, but licenseError
                    // keeps its earlier value.
                    prefs.edit().putBoolean("session", false).apply();
                    e.printStackTrace();
                }
            }
        }
    }

    // Cast Callbacks //
    private void initCastListener() {
        // Only session start and suspend change state. Start stores the session and switches to
        // Cast, and suspend switches back to local; the other callbacks do nothing.
        sessionListener = new SessionManagerListener<CastSession>() {
            @Override
            public void onSessionEnded(CastSession castSession, int error) {

            }

            @Override
            public void onSessionResumed(CastSession castSession, boolean wasSuspended) {

            }

            @Override
            public void onSessionResumeFailed(CastSession castSession, int error) {

            }

            @Override
            public void onSessionStarted(CastSession castSession, String sessionId) {
                // Only the device and session change here. Playback moves to the new device on
                // the next prepare or play call.
                InstaPlayView.this.castSession = castSession;
                setPlaybackDevice(PlaybackDevice.CAST_DEVICE);
            }

            @Override
            public void onSessionStartFailed(CastSession castSession, int error) {

            }

            @Override
            public void onSessionStarting(CastSession castSession) {

            }

            @Override
            public void onSessionEnding(CastSession castSession) {

            }

            @Override
            public void onSessionResuming(CastSession castSession, String sessionId) {

            }

            // Falls back to local for the following calls without loading the item on the local
            // player.
            @Override
            public void onSessionSuspended(CastSession castSession, int reason) {
                setPlaybackDevice(PlaybackDevice.LOCAL_DEVICE);
            }
        };
    }

    /**
     * Relays the control overlay's UI events to every registered UiEventListener.
     */
    private class UiEventHandler implements UiEventListener {

        @Override
        public void onSeekEnd() {
            if (uiListeners != null) {
                for (UiEventListener listener : uiListeners) {
                    listener.onSeekEnd();
                }
            }
        }

        @Override
        public void onPause() {
            log("|| OnUIPause");
            if (uiListeners != null) {
                for (UiEventListener listener : uiListeners) {
                    listener.onPause();
                }
            }
        }

        @Override
        public void onSeek() {
            log("|| OnUISeek");
            if (uiListeners != null) {
                for (UiEventListener listener : uiListeners) {
                    listener.onSeek();
                }
            }
        }

        @Override
        public void onPlay() {
            log("|| OnUIPlay");
            if (uiListeners != null) {
                for (UiEventListener listener : uiListeners) {
                    listener.onPlay();
                }
            }
        }

        @Override
        public void onReplay() {
            log("|| OnUIReplay");
            if (uiListeners != null) {
                for (UiEventListener listener : uiListeners) {
                    listener.onReplay();
                }
            }
        }

        @Override
        public void onFullScreen() {
            log("|| OnUIFullScreen");
            if (uiListeners != null) {
                for (UiEventListener listener : uiListeners) {
                    listener.onFullScreen();
                }
            }
        }

        @Override
        public void onSettingsOpened() {
            if (uiListeners != null) {
                for (UiEventListener listener : uiListeners) {
                    listener.onSettingsOpened();
                }
            }
        }

        /**
         * Left empty because onTouchEvent reports control toggles to uiListeners directly.
         */
        @Override
        public void onControlsToggled(boolean controlsVisible) {
        }

    }

    /**
     * Retries playback after a network error: once connectivity returns and error type 5 is
     * pending, it presses the controls' replay button and stops listening.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {

        /**
         * Uses the active network reported by ConnectivityManager; a missing manager or missing
         * network counts as disconnected.
         */
        public boolean isNetworkConnected(Context context) {
            ConnectivityManager connMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = null;
            if (connMgr != null) {
                activeNetwork = connMgr.getActiveNetworkInfo();
            }
            return (activeNetwork != null && activeNetwork
                    .isConnected());
        }

        /**
         * Runs on each connectivity broadcast while registered; a disconnected network leaves the
         * pending code and the registration in place.
         */
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (isNetworkConnected(context)) {
                // Without controls, the pending code stays set and the receiver stays registered
                // until controls exist at a later broadcast.
                if (pendingErrorCode == 5 && controlsView != null) {
                    // The replay is triggered through the button's click handler, so it follows
                    // the same path as a user tap.
                    controlsView.replayButton.performClick();
                    pendingErrorCode = -1;
                    unregisterNetworkReceiver();
                }
            }
            Log.e("NetworkChangeReceiver", "onReceive: " + isNetworkConnected(context));
        }
    }

    /**
     * One instance listens to the loader, the manager and the stream manager, and decides whether
     * pause and resume go to content or to ads.
     */
    private class AdsEventHandler implements AdsLoader.AdsLoadedListener, AdErrorEvent.AdErrorListener, AdEvent.AdEventListener {

        @Override
        public void onAdEvent(AdEvent adEvent) {
            switch (adEvent.getType()) {
                // pausePlayback runs before adPlaying is set, so it pauses the content player
                // instead of the ads manager.
                case CONTENT_PAUSE_REQUESTED:
                    pausePlayback();
                    adContainer.setVisibility(View.VISIBLE);
                    adPlaying = true;
                    break;
                // adPlaying is cleared before resumePlayback, so the content player is resumed
                // instead of the ad.
                case CONTENT_RESUME_REQUESTED:
                    adPlaying = false;
                    resumePlayback();
                    break;
                // Starts the ad as soon as it is loaded.
                case LOADED:
                    if (adsManager != null)
                        adsManager.start();
                    break;
                // Drops the manager once its schedule is done; later pause and resume calls go to
                // content only.
                case ALL_ADS_COMPLETED:
                    if (adsManager != null) {
                        adsManager.destroy();
                        adsManager = null;
                    }
                    break;
                // Progress events are dropped here and not forwarded to listeners.
                case AD_PROGRESS:
                    break;
                // Other events are forwarded by name; AdEventType must have a constant with each
                // IMA event name that reaches this point, or valueOf throws
                // IllegalArgumentException.
                default:
                    log("|| OnAdEvent: " + adEvent.getType().name());
                    if (adErrorListeners != null) {
                        for (AdErrorListener listener : adErrorListeners) {
                            listener.onAdEvent2(AdEventType.valueOf(adEvent.getType().name()));
                        }
                    }
                    break;
            }

        }

        /**
         * Live items wire up the stream manager with a new handler. Other items keep the manager,
         * start it now only for autoplay or VMAP requests, and put its cue points on the controls.
         */
        @Override
        public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
            log("||| On1AdsManagerLoaded");
            // mediaItem must still be set when the load completes.
            if (mediaItem.live) {
                adsEventHandler = new AdsEventHandler();
                streamManager = adsManagerLoadedEvent.getStreamManager();
                streamManager.addAdErrorListener(adsEventHandler);
                streamManager.addAdEventListener(adsEventHandler);
                streamManager.init();
            } else {
                // The handler registered on the loader also handles this manager's events.
                adsManager = adsManagerLoadedEvent.getAdsManager();
                adsManager.addAdErrorListener(adsEventHandler);
                adsManager.addAdEventListener(adsEventHandler);
                // When neither autoplay nor a VMAP request applies, init waits for the first
                // togglePlay or resumePlayback.
                if (autoPlayAds) {
                    adsManager.init();
                } else if (adRequested) {
                    adsManager.init();
                }
                // Cue points are in seconds and rounded to whole seconds; values that are not
                // positive, such as a pre-roll at 0, are left out. For example, [0.0, 299.6, -1.0]
                // adds 300.
                List<Float> cuePoints = adsManager.getAdCuePoints();
                for (int i = 0; i < cuePoints.size(); i++) {
                    int cuePointSecond = Math.round(cuePoints.get(i));
                    if (cuePointSecond > 0)
                        cuePointSeconds.add(cuePointSecond);
                }
                // Requires the controls, so ad tags are expected only when prepare built them with
                // touchEnabled.
                controlsView.setDots(cuePointSeconds);
            }
        }


        /**
         * Forwards each ad error to every AdErrorListener and then resumes content, so a failed ad
         * does not leave playback stopped.
         */
        @Override
        public void onAdError(AdErrorEvent adErrorEvent) {
            log("|| Ad Error: Code" + adErrorEvent.getError().getErrorCode().name() + " Message :" + adErrorEvent.getError().getMessage());
            // AdErrorCode must name every error code IMA reports here, or valueOf throws
            // IllegalArgumentException.
            for (AdErrorListener listener : adErrorListeners) {
                listener.onAdError2(AdErrorCode.valueOf(adErrorEvent.getError().getErrorCode().name()), adErrorEvent.getError().getMessage());
            }
            // Resumes through the usual gates: a suspended view or denied audio focus leaves
            // content paused.
            resumePlayback();
        }
    }

    /**
     * Receives ad errors and ad events, mapped by name onto this class's own enums.
     */
    public interface AdErrorListener {

        void onAdError2(AdErrorCode adErrCode, String cause);

        void onAdEvent2(AdEventType adEventType);

    }

    /**
     * Receives track selections and track list changes from the local player.
     */
    public interface MediaTrackListener {
        void onCaptionTrackChanged(CaptionTrack captionTrack);

        void onCaptionTracksChanged(List<CaptionTrack> captionTracks);

        void onAudioTrackChanged(AudioTrack audioTrack);

        void onAudioTracksChanged(List<AudioTrack> audioTracks);

        void onVideoTrackChanged(VideoTrack videoTrack);

        void onVideoTracksChanged(List<VideoTrack> videoTracks);

    }

    /**
     * Receives local playback events; onPlayerStateChanged2 carries this view's state codes after
     * every player state callback and after errors.
     */
    public interface PlaybackListener {

        void onBuffering();

        void onError(int errorCode, String message);

        void onPrepared();

        void onResumed();

        void onMuteChanged(boolean muted);

        void onDurationChanged(long duration);

        void onPlaybackStarted();

        void onPositionChanged(long lastPosition, long currentPosition);


        void onCompleted();

        void onPlayerStateChanged2(int state);
    }

    /**
     * Receives events from the control overlay and tap toggles from onTouchEvent.
     */
    public interface UiEventListener {

        void onSeekEnd();

        void onPause();

        void onSeek();

        void onPlay();

        void onReplay();

        void onFullScreen();

        void onControlsToggled(boolean controlsVisible);

        void onSettingsOpened();
    }

    /**
     * Matched to IMA error codes by constant name in onAdError, so the names must stay in step
     * with the SDK's.
     */
    public enum AdErrorCode {
        /**
         * An error internal to the SDK occurred.
         */
        INTERNAL_ERROR,
        /**
         * The original VAST response was malformed.
         */
        VAST_MALFORMED_RESPONSE,
        /**
         * The ad response type could not be identified.
         */
        UNKNOWN_AD_RESPONSE,
        /**
         * The loading of the VAST ad timed out.
         */
        VAST_LOAD_TIMEOUT,
        /**
         * The maximum number of VAST wrapper redirects has been reached.
         */
        VAST_TOO_MANY_REDIRECTS,
        /**
         * Video player could not play the media.
         */
        VIDEO_PLAY_ERROR,
        /**
         * Timed out loading the creative's media file.
         */
        VAST_MEDIA_LOAD_TIMEOUT,
        /**
         * The linear creative handled does not match the creative served.
         */
        VAST_LINEAR_ASSET_MISMATCH,
        /**
         * The overlay ad failed to play.
         */
        OVERLAY_AD_PLAYING_FAILED,
        /**
         * The overlay ad failed to load.
         */
        OVERLAY_AD_LOADING_FAILED,
        /**
         * The non-linear creative handled does not match the creative served.
         */
        VAST_NONLINEAR_ASSET_MISMATCH,
        /**
         * The companion ad failed to load.
         */
        COMPANION_AD_LOADING_FAILED,
        /**
         * An unexpected error occurred while loading or playing the ad.
         */
        UNKNOWN_ERROR,
        /**
         * VAST response was empty.
         */
        VAST_EMPTY_RESPONSE,
        /**
         * There was an error requesting for ads.
         */
        FAILED_TO_REQUEST_ADS,
        /**
         * Could not read or parse the VAST media file.
         */
        VAST_ASSET_NOT_FOUND,
        /**
         * An error occurred while loading from server.
         */
        ADS_REQUEST_NETWORK_ERROR,
        /**
         * Arguments were invalid.
         */
        INVALID_ARGUMENTS,
        /**
         * No playlist content tracking.
         */
        PLAYLIST_NO_CONTENT_TRACKING,
    }

    /**
     * Selects which player callbacks are forwarded; initState sets CONTENT.
     */
    private enum MediaCategory {
        CONTENT,
        AD,
    }

    /**
     * Matched to IMA event types by constant name in onAdEvent, so the names must stay in step
     * with the SDK's.
     */
    public enum AdEventType {
        /**
         * Fired when all ads have completed.
         */
        ALL_ADS_COMPLETED,

        /**
         * Fired when the ad is clicked.
         */
        CLICKED,

        /**
         * Fired when the ad completed playing.
         */
        COMPLETED,

        /**
         * Fired when the ad cue points change.
         */
        CUEPOINTS_CHANGED,

        /**
         * Fired when content should be paused for an ad.
         */
        CONTENT_PAUSE_REQUESTED,
        /**
         * Fired when an event, such as end of the ads playlist, requests content to resume.
         */
        CONTENT_RESUME_REQUESTED,

        /**
         * Fired when the ad playhead crosses first quartile.
         */
        FIRST_QUARTILE,

        /**
         * Fired when an error occurs in SDK.
         */
        LOG,

        /**
         * Fired when an ad rule or a VMAP ad break would have played if autoPlayAdBreaks is false.
         */
        AD_BREAK_READY,

        /**
         * Fired when the ad playhead crosses midpoint.
         */
        MIDPOINT,

        /**
         * Fired when the ad is paused.
         */
        PAUSED,

        /**
         * Fired when the ad is resumed.
         */
        RESUMED,

        /**
         * Fired when the ad is skipped.
         */
        SKIPPED,

        /**
         * Fired when the ad starts playing.
         */
        STARTED,

        /**
         * Fired when the ad is tapped.
         */
        TAPPED,

        /**
         * Fired when the ad's icon is clicked.
         */
        ICON_TAPPED,

        /**
         * Fired when the ad playhead crosses third quartile.
         */
        THIRD_QUARTILE,

        /**
         * Fired when ads are loaded.
         */
        LOADED,

        /**
         * Show ad progress
         */
        AD_PROGRESS,

        /**
         * Fired when an ad break starts
         */
        AD_BREAK_STARTED,

        /**
         * Fired when an ad break ends
         */
        AD_BREAK_ENDED,

        /**
         * Fired when an ad is buffering
         */
        AD_BUFFERING,

        /**
         * Fired when an ad period starts
         */
        AD_PERIOD_STARTED,

        /**
         * Fired when an ad period ends
         */
        AD_PERIOD_ENDED

    }

    /**
     * Selects the branch that each public playback method takes.
     */
    private enum PlaybackDevice {
        LOCAL_DEVICE,
        CAST_DEVICE,
    }
}
