/*
 * A FrameLayout overlay that inflates a control layout, wires its buttons and seek bar to an
 * InstaPlayView, and keeps icons, labels, times and visibility in step with playback. setPlayer
 * registers the inner PlayerEventHandler as playback and track listener, so player events drive
 * show2, refreshControls and the hide timeout, while user input goes through ControlClickListener
 * to player calls and UiEventListener callbacks. While the view is visible and attached,
 * progressRunnable re-runs updateProgress about once a second, and hideRunnable hides the view
 * once hideTimeoutMillis elapses. The visibility flags and the layout id are static, so they are
 * shared by every instance, and the flags return to true whenever an instance is constructed.
 */
package com.lansarex.ott.instaplaysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

/**
 * Default playback controls: play / pause, replay, duration, current time,
 * quality, audio and caption selectors, fullscreen and mute buttons.
 * A custom layout can be set with setLayoutId; it must contain all the views with the default ids,
 * otherwise an IllegalStateException is thrown while the views are initialized.
 */
class InstaControlView extends FrameLayout {

    InstaplayImageView replayButton;
    InstaplayImageView overlayImage;
    /**
     * Static, so a setter called on one instance changes all instances; resetFlags sets every flag
     * back to true when a new instance is built.
     */
    private static boolean fullscreenEnabled = true;
    private static boolean qualityEnabled = true;
    private static boolean audioEnabled = true;
    private static boolean captionEnabled = true;
    private static boolean loadingEnabled = true;
    private static boolean titleEnabled = true;
    private static boolean progressEnabled = true;
    private static boolean currentTimeEnabled = true;
    private static boolean durationEnabled = true;
    private static boolean playPauseEnabled = true;
    private static boolean muteEnabled = true;
    /**
     * Read once per instance, in initViews during construction; setPlayer(null) sets it to -1,
     * which makes later instances inflate the default layout.
     */
    private static int layoutId = LayoutIds.layoutId;
    private TextView durationText;
    private TextView currentTimeText;
    private InstaSeekBar seekBar;
    RelativeLayout topPanel;
    RelativeLayout bottomPanel;
    InstaplayImageView centerPlayButton;
    TextView statusText;
    ProgressBar loadingBar;
    InstaplayImageView fullscreenButton;
    InstaplayImageView qualityButton;
    TextView audioButton;
    InstaplayImageView captionButton;
    InstaplayImageView muteButton;
    InstaplayImageView playPauseButton;
    TextView infoText;
    InstaPlayView player;
    InstaPlayView.UiEventListener playerUiListener;
    PlayerEventHandler playerEventListener;
    private ControlClickListener controlListener;
    private boolean attached;
    private boolean seeking;
    private StringBuilder formatBuilder;
    private Formatter formatter;
    /**
     * A value of zero or less turns auto-hide off in resetHideTimer; the player callbacks
     * overwrite it (5000 on prepare, 0 on complete, resume and error).
     */
    private int hideTimeoutMillis;
    /**
     * Uptime at which the pending hide is due, or a large negative value when no hide is
     * scheduled.
     */
    private long hideAtMillis;
    private String logTag = "";
    /**
     * Position that the replay button starts from: saved on error, set to 0 on completion and
     * whenever the player changes.
     */
    private long lastPosition = 0;
    private List<tracks.VideoTrack> videoTracks;
    private List<tracks.AudioTrack> audioTracks;
    private List<tracks.CaptionTrack> captionTracks;
    Context context;

    public InstaControlView(Context context) {
        this(context, null);
        this.context = context;
    }

    public InstaControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstaControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Adding the identity hash in hex gives each instance its own log tag, so several
        // controllers can be told apart in the log.
        String b = "@" + Integer.toHexString(this.hashCode());
        String a = InstaControlView.class.getSimpleName();
        logTag = "Insta-" + a + b;
        // Inflation and view lookup happen here, so the static layoutId and the flags must be set
        // before the view is constructed.
        initViews();
    }

    /**
     * To reset the timer after any actions are performed
     */
    private void resetHideTimer() {
        // Removing the pending hide first means repeated calls move the deadline instead of
        // stacking several hides.
        removeCallbacks(hideRunnable);
        if (hideTimeoutMillis > 0) {
            hideAtMillis = SystemClock.uptimeMillis() + hideTimeoutMillis;
            // The hide is posted only while attached; when detached only the deadline is stored,
            // and onDetachedFromWindow clears any posted hide.
            if (attached) {
                postDelayed(hideRunnable, hideTimeoutMillis);
            }
        } else {
            // unset
            hideAtMillis = -9223372036854775807L;
        }
    }

    /**
     * This is to hide the player overlay image
     */
    private void hideOverlay() {
        if (overlayImage != null) {
            overlayImage.setVisibility(GONE);
        }
    }

    /**
     * This is to initialize all the views of the custom layout
     *
     */
    private void initViews() {
        // Every construction resets the shared static flags, so settings made through an earlier
        // instance are lost here.
        resetFlags();
        controlListener = new ControlClickListener();
        playerEventListener = new PlayerEventHandler();
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
        // A non-positive id, such as the -1 set by setPlayer(null), falls back to the default
        // layout.
        if (layoutId > 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        } else {
            LayoutInflater.from(context).inflate(LayoutIds.layoutId, this);
        }
        playPauseButton = findViewById(ViewIds.playPause);
        if (playPauseButton != null) {
            playPauseButton.setOnClickListener(controlListener);
        }
        replayButton = findViewById(ViewIds.replay);
        if (replayButton != null) {
            replayButton.setOnClickListener(controlListener);
        }
        fullscreenButton = findViewById(ViewIds.fullscreen);
        if (fullscreenButton != null) {
            fullscreenButton.setOnClickListener(controlListener);
        }

        loadingBar = findViewById(ViewIds.loading);
        if (loadingBar != null) {
            // The loading bar and track buttons start hidden; the track buttons reappear through
            // refreshControls or when PlayerEventHandler receives a non-empty track list.
            loadingBar.setVisibility(INVISIBLE);
        }
        qualityButton = findViewById(ViewIds.quality);
        if (qualityButton != null) {
            qualityButton.setOnClickListener(controlListener);
            qualityButton.setVisibility(INVISIBLE);
        }
        audioButton = findViewById(ViewIds.audio);
        if (audioButton != null) {
            audioButton.setOnClickListener(controlListener);
            audioButton.setVisibility(INVISIBLE);
        }
        captionButton = findViewById(ViewIds.caption);
        if (captionButton != null) {
            captionButton.setOnClickListener(controlListener);
            captionButton.setVisibility(INVISIBLE);
        }

        statusText = findViewById(ViewIds.status);
        durationText = findViewById(ViewIds.duration);
        currentTimeText = findViewById(ViewIds.currentTime);
        seekBar = findViewById(ViewIds.seekBar);
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(controlListener);
            // The seek bar works in percent (0 to 100); progressToPosition and positionToProgress
            // convert to and from milliseconds.
            seekBar.setMax(100);
        }
        muteButton = findViewById(ViewIds.mute);
        if (muteButton != null) {
            muteButton.setOnClickListener(controlListener);
        }

        overlayImage = findViewById(ViewIds.overlay);
        if (overlayImage != null) {
            overlayImage.setOnClickListener(controlListener);
        }
        topPanel = findViewById(ViewIds.topPanel);
        bottomPanel = findViewById(ViewIds.bottomPanel);
        infoText = findViewById(ViewIds.info);


        centerPlayButton = findViewById(ViewIds.centerPlay);
        if (centerPlayButton != null) {
            centerPlayButton.setOnClickListener(controlListener);
        }
        // Every view in this list must exist in the layout; the mute button and overlay image are
        // looked up but are not part of this check.
        if (playPauseButton != null && replayButton != null && fullscreenButton != null
                && audioButton != null && captionButton != null && qualityButton != null
                && statusText != null
                && loadingBar != null && topPanel != null && bottomPanel != null && infoText != null
                && centerPlayButton != null && durationText != null && currentTimeText != null && seekBar != null) {

        } else {
            throw new IllegalStateException("VIEWS NOT ATTACHED, Please ensure all required views are included in " +
                    "the layout file " + getResources().getResourceName(layoutId));
        }
        // The seek bar, track, mute and fullscreen buttons stay invisible until refreshControls
        // applies the flags.
        hideTrackButtons();
    }
    /**
     * To convert the relative progress bar percentage into actual time in ms
     */
    private long progressToPosition(int progress) {
        // Scales percent back to milliseconds: with a duration of 120000 ms, progress 25 gives
        // 30000 ms; an unknown or zero duration gives 0.
        long duration = player == null ? 0 : player.getDuration();
        return duration == 0 ? 0 : ((duration * progress) / 100L);
    }
    /**
     * To convert the actual time in ms to the relative progress bar percentage
     */

    private int positionToProgress(long position) {
        long duration = player == null ? 0 : player.getDuration();
        // Integer math truncates: position 30000 of 120000 ms gives 25; the zero check avoids
        // dividing by zero before the duration is known.
        return duration == 0 ? 0 : (int) ((position * 100L) / duration);
    }

    private ColorFilter createTintFilter(int color) {
        ColorFilter filter;
        // Both branches build the same SRC_ATOP filter, which paints the color over the drawable's
        // opaque pixels while keeping its alpha.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } else {
            filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        return filter;
    }

    private void resetFlags() {
        fullscreenEnabled = true; qualityEnabled = true;audioEnabled = true;captionEnabled = true;
        loadingEnabled = true;titleEnabled = true;progressEnabled = true;currentTimeEnabled = true;durationEnabled = true;
        playPauseEnabled = true;muteEnabled = true;
    }
    /**
     * Properties to change default layout
     */
    public static void setLayoutId(int layoutId) {
        // Only views constructed after this call use the new layout, because inflation happens in
        // the constructor.
        InstaControlView.layoutId = layoutId;
    }
    /**
     * These setters only store the shared flag; the change appears at the next refreshControls or
     * updateProgress, not at once.
     */
    public void setCurrentTimeVisible(boolean visible) {
        currentTimeEnabled = visible;
    }
    public void setDurationVisible(boolean visible) {
        durationEnabled = visible;
    }
    public void setLoadingVisible(boolean visible) {
        loadingEnabled = visible;
    }
    public void setCaptionVisible(boolean visible) {
        captionEnabled = visible;
    }
    public void setTitleVisible(boolean visible) {
        titleEnabled = visible;
    }
    public void setFullscreenVisible(boolean visible) {
        fullscreenEnabled = visible;
    }
    public void setAudioVisible(boolean visible) {
        audioEnabled = visible;
    }
    public void setQualityVisible(boolean visible) {
        qualityEnabled = visible;
    }
    /**
     * Marker color and width are handed straight to InstaSeekBar, which does the drawing.
     */
    public void setMarkerColor(int color) {
        seekBar.setMarkerColor(color);
    }
    public void setMarkerWidth(int width) {
        seekBar.setMarkerWidth(width);
    }
    public void setMuteVisible(boolean visible) {
        muteEnabled = visible;
    }
    public void setPlayPauseVisible(boolean visible) {
        playPauseEnabled = visible;
    }

    private void logDebug(String s) {
        Log.d(logTag, s);
    }

    /**
     * Method to add the player instance with the current control set inflated
     */
    protected void setPlayer(InstaPlayView newPlayer) {
        // Setting the same player again is a no-op, so listeners are never registered twice.
        if (player == newPlayer) {
            return;
        }
        // The old player's listeners are removed first so it can no longer drive this view.
        if (player != null) {
            if (playerEventListener != null) {
                player.removePlaybackListener(playerEventListener);
                player.removeMediaTrackListener(playerEventListener);
            }
        }

        player = newPlayer;
        // With no player, the progress and hide loops are stopped and the shared layout id is
        // cleared to -1.
        if (player == null) {
            removeCallbacks(progressRunnable);
            removeCallbacks(hideRunnable);
            layoutId = -1;
        }
        lastPosition = 0;

        if (player != null) {
            if (playerEventListener != null) {
                player.addPlaybackListener(playerEventListener);
                player.addMediaTrackListener(playerEventListener);
                // Refreshing right after registering shows the new player's state without waiting
                // for its next event.
                refreshControls();
            }
        }
    }

    /**
     * The update methods act only when the view is visible and attached, but the visibility lines
     * below always run and need all of these views to exist.
     */
    private void refreshControls() {
        updatePlayPauseButton();
        updateMuteButton();
        updateCenterButton();
        updateProgress();
        seekBar.setVisibility(progressEnabled ? VISIBLE : INVISIBLE);
        fullscreenButton.setVisibility(fullscreenEnabled ? VISIBLE : INVISIBLE);
        qualityButton.setVisibility(qualityEnabled ? VISIBLE : INVISIBLE);
        audioButton.setVisibility(audioEnabled ? VISIBLE : INVISIBLE);
        captionButton.setVisibility(captionEnabled ? VISIBLE : INVISIBLE);
    }
    /**
     * Index into trackLabels: entry 0 is Auto, Mute or OFF, and track i of the list sits at i + 1,
     * except a single video track, which sits at 0.
     */
    private int selectedTrack = 0;
    private String[] trackLabels = null;
    private AlertDialog trackDialog;
    // 1 = audio, 2 = video, 3 = captions
    private int trackType = 2;
    // 0 = bandwidth, 1 = height, 2 = width
    private int qualityMode = 1;
    // 0 = ascending, 1 = descending
    private int qualitySort = 1;

    /**
     * Builds labels for the list chosen by trackType, opens a single-choice dialog with the
     * current track checked, and applies the choice only when OK is pressed.
     */
    private void showTrackDialog(String tag) {
        if (player != null) {
            trackLabels = null;
            String dialogTitle = "";
            switch (trackType) {
                case 2:
                    videoTracks = player.getVideoTracks();
                    // Tracks are sorted by height in place (qualitySort 0 ascending, 1 descending)
                    // so the dialog rows and the indexes used on OK line up.
                    if (qualitySort == 0) {
                        Collections.sort(videoTracks, new Comparator<tracks.VideoTrack>() {
                            @Override
                            public int compare(tracks.VideoTrack o1, tracks.VideoTrack o2) {
                                if (o1.height < o2.height) {
                                    return -1;
                                } else if (o1.height > o2.height) {
                                    return 1;
                                } else {
                                    return 0;
                                }
                            }
                        });
                    } else if (qualitySort == 1) {
                        Collections.sort(videoTracks, new Comparator<tracks.VideoTrack>() {
                            @Override
                            public int compare(tracks.VideoTrack o1, tracks.VideoTrack o2) {
                                if (o1.height < o2.height) {
                                    return 1;
                                } else if (o1.height > o2.height) {
                                    return -1;
                                } else {
                                    return 0;
                                }
                            }
                        });
                    }

                    // A single track gets no Auto entry, so on OK selectedTrack 0 is looked up at
                    // -1; when that lookup throws, the catch retries at index 0.
                    if (videoTracks.size() == 1) {
                        selectedTrack = 0;
                        trackLabels = new String[1];
                        trackLabels[0] = videoTracks.get(0).height + "p";
                    } else {
                        // Example with heights 1080, 720 and 480 sorted descending: labels are
                        // Auto, 1080p, 720p, 480p, and if only 720 is selected the dialog checks
                        // index 2.
                        int selectedCount = 0;
                        trackLabels = new String[videoTracks.size() + 1];
                        trackLabels[0] = "Auto";
                        for (int i = 0; i < videoTracks.size(); ++i) {
                            tracks.VideoTrack videoTrack = videoTracks.get(i);
                            // Mode 1 labels by height and mode 2 by width, both with a p suffix; a
                            // dimension of -1 or mode 0 uses bitrate, so 2500000 becomes 2500
                            // kbps.
                            switch (qualityMode) {
                                case 1: {
                                    if (videoTrack.height != -1) {
                                        trackLabels[i + 1] = videoTrack.height + "p";
                                    } else {
                                        trackLabels[i + 1] = (videoTrack.bitrate / 1000) + " kbps";
                                    }
                                }
                                break;

                                case 2: {
                                    if (videoTrack.width != -1) {
                                        trackLabels[i + 1] = videoTrack.width + "p";
                                    } else {
                                        trackLabels[i + 1] = (videoTrack.bitrate / 1000) + " kbps";
                                    }
                                }
                                break;

                                case 0: {
                                    trackLabels[i + 1] = (videoTrack.bitrate / 1000) + " kbps";
                                }
                                break;
                            }
                            if (videoTrack.selected) {
                                selectedCount++;
                                selectedTrack = i + 1;
                            }
                        }
                        // More than one track marked selected means the player is choosing among
                        // them, so the Auto entry is checked instead.
                        if (selectedCount > 1) {
                            selectedTrack = 0;
                        }
                    }
                    dialogTitle = "Select Quality";
                    break;

                case 1:
                    audioTracks = player.getAudioTracks();
                    trackLabels = new String[audioTracks.size() + 1];
                    trackLabels[0] = "Mute";
                    dialogTitle = "Select Audio";
                    selectedTrack = 0;
                    for (int i = 0; i < audioTracks.size(); ++i) {
                        tracks.AudioTrack audioTrack = audioTracks.get(i);
                        String language = audioTrack.language;
                        if (language != null) {
                            // Only the first letter of the language is upper-cased, so "en" is
                            // shown as "En".
                            String formatted = language.substring(0, 1).toUpperCase() + language.substring(1);
                            trackLabels[i + 1] = formatted;
                        } else {
                            trackLabels[i + 1] = "Unknown";
                        }
                        if (audioTrack.selected) {
                            selectedTrack = i + 1;
                        }
                    }
                    break;

                case 3:
                    // Captions follow the audio layout, with OFF at index 0 so index i + 1 maps
                    // back to track i.
                    captionTracks = player.getCaptionTracks();
                    trackLabels = new String[captionTracks.size() + 1];
                    trackLabels[0] = "OFF";
                    dialogTitle = "Select Text";
                    selectedTrack = 0;
                    for (int i = 0; i < captionTracks.size(); ++i) {
                        tracks.CaptionTrack captionTrack = captionTracks.get(i);
                        String language = captionTrack.language;
                        // As in the audio case, a null language is shown as "Unknown".
                        if (language != null) {
                            String formatted = language.substring(0, 1).toUpperCase() + language.substring(1);
                            trackLabels[i + 1] = formatted;
                        } else {
                            trackLabels[i + 1] = "Unknown";
                        }
                        if (captionTrack.selected) {
                            selectedTrack = i + 1;
                        }
                    }
                    break;
            }
            // Dismissing any open dialog first keeps only one selector on screen.
            if (trackDialog != null) {
                trackDialog.dismiss();
                trackDialog = null;
            }

            final String[] labels = trackLabels;
            // The context must be an Activity; any other context makes this cast throw
            // ClassCastException.
            AlertDialog.Builder builder = new AlertDialog.Builder((Activity) context);
            builder.setTitle(dialogTitle)
                    .setSingleChoiceItems(labels, selectedTrack, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // Choosing a row only records the index; nothing is applied until OK.
                            selectedTrack = which;
                        }
                    })
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            logDebug("||| Track selection OK Button clicked Track Choice " + selectedTrack);
                            switch (trackType) {
                                case 2:
                                    // The choice is found by comparing label text; track labels
                                    // end in p or kbps, so only the first entry can equal Auto.
                                    if (trackLabels[selectedTrack].equals("Auto")) {
                                        player.setVideoTrack("Auto");
                                    } else {
                                        try {
                                            tracks.VideoTrack track = videoTracks.get(selectedTrack - 1);
                                            logDebug("|||| Video Track ID:" + track.id);
                                            player.setVideoTrack(track.id);
                                        } catch (Exception e) {
                                            tracks.VideoTrack track = videoTracks.get(selectedTrack);
                                            logDebug("|||| Video Track ID:" + track.id);
                                            player.setVideoTrack(track.id);
                                        }
                                    }
                                    break;
                                case 1:
                                    if (trackLabels[selectedTrack].equals("Mute")) {
                                        player.setAudioTrack("Mute");
                                    } else {
                                        try {
                                            // With the Mute entry at 0, a non-Mute choice maps to
                                            // selectedTrack - 1; the catch retries at
                                            // selectedTrack when that lookup throws.
                                            tracks.AudioTrack track = audioTracks.get(selectedTrack - 1);
                                            logDebug("|||| Audio Track ID:" + track.id);
                                            player.setAudioTrack(track.id);
                                        } catch (Exception e) {
                                            tracks.AudioTrack track = audioTracks.get(selectedTrack);
                                            logDebug("|||| Audio Track ID:" + track.id);
                                            player.setAudioTrack(track.id);
                                        }
                                    }
                                    break;
                                case 3:
                                    if (trackLabels[selectedTrack].equals("OFF")) {
                                        player.setCaptionTrack("OFF");
                                    } else {
                                        tracks.CaptionTrack track = captionTracks.get(selectedTrack - 1);
                                        logDebug("|||| Caption Track ID:" + track.id);
                                        player.setCaptionTrack(track.id);
                                    }
                                    break;
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel drops the choice; selectedTrack is rebuilt from the player
                            // the next time the dialog opens.
                            dialog.dismiss();
                        }
                    });

            trackDialog = builder.create();
            trackDialog.show();
        }
    }

    /**
     * Rounds to the nearest second: 3725400 ms gives 3725 s, shown as 1:02:05, and 59600 ms gives
     * 60 s, shown as 01:00; negative times show as 00:00.
     */
    private String formatTime(long timeMs) {
        String formattedTime;
        if (timeMs < 0) {
            timeMs = 0;
        }
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        // The Formatter appends to formatBuilder, so clearing it first stops each result from
        // carrying the text of the previous one.
        formatBuilder.setLength(0);
        if (hours > 0) {
            formattedTime = formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            formattedTime = formatter.format("%02d:%02d", minutes, seconds).toString();
        }
        return formattedTime;
    }

    /**
     * Draws the mute icon for the player's current mute state, preferring icons set on the button
     * and falling back to the default drawables.
     */
    private void updateMuteButton() {
        if (isShowing()) {
            if (attached) {
                muteButton.setVisibility(muteEnabled ? VISIBLE : INVISIBLE);
                boolean mute = player != null && player.getMuteState();
                String muteLabel = mute ? "muted" : "unmuted";
                muteButton.setContentDescription(muteLabel);
                Activity activity = (Activity) context;

                Drawable unmuteDrawable = muteButton.getUnmuteIcon();
                Drawable muteDrawable = muteButton.getMuteIcon();

                if (unmuteDrawable == null){
                    unmuteDrawable = ResourcesCompat.getDrawable(getResources(), DrawableIds.unmute, null);
                }

                if (muteDrawable == null){
                    muteDrawable =  ResourcesCompat.getDrawable(getResources(), DrawableIds.mute, null);
                }

                muteButton.setImageDrawable(mute ? muteDrawable : unmuteDrawable);
            }
        }
    }

    /**
     * Sets the center button's content description from the play state, which the click handler
     * later reads to decide between onPlay and onPause.
     */
    protected void updateCenterButton() {
        if (isShowing()) {
            if (attached) {
                boolean playing = player != null && player.isPlaying();
                String label = playing ? "Pause" : "Play";
                centerPlayButton.setContentDescription(label);
                Activity activity = (Activity) context;

                Drawable playDrawable = centerPlayButton.getPlayIcon();
                Drawable pauseDrawable = centerPlayButton.getPauseIcon();

                if (playDrawable == null){
                    playDrawable = ResourcesCompat.getDrawable(getResources(), DrawableIds.play, null);
                }

                if (pauseDrawable == null){
                    pauseDrawable = ResourcesCompat.getDrawable(getResources(), DrawableIds.pause, null);
                }

                // Unlike the bottom bar button, this one shows the play drawable while playing
                centerPlayButton.setImageDrawable(playing ? playDrawable : pauseDrawable);
            }
        }
    }

    /**
     * Sets the play or pause icon and description, then picks which of play/pause, loading and
     * replay is shown from the player state; no player counts as state 1.
     */
    private void updatePlayPauseButton() {
        if (isShowing()) {
            if (attached) {
                boolean playing = player != null && player.isPlaying();
                String label = playing ? "Pause" : "Play";
                playPauseButton.setContentDescription(label);
                Activity activity = (Activity) context;

                Drawable pauseDrawable = playPauseButton.getPauseIcon();
                Drawable playDrawable = playPauseButton.getPlayIcon();

                if (playDrawable == null){
                    playDrawable = ResourcesCompat.getDrawable(getResources(), DrawableIds.play, null);
                }

                if (pauseDrawable == null){
                    pauseDrawable = ResourcesCompat.getDrawable(getResources(), DrawableIds.pause, null);
                }

                playPauseButton.setImageDrawable(playing ? pauseDrawable : playDrawable);
                int playerState = player == null ? 1 : player.getPlayerState();
                logDebug("|||| Player State " + playerState);
                // State 2 shows the loading bar, states 4 and 7 offer a replay
                switch (playerState) {
                    case 1:
                        playPauseButton.setVisibility(playPauseEnabled ? VISIBLE : INVISIBLE);
                        loadingBar.setVisibility(INVISIBLE);
                        replayButton.setVisibility(INVISIBLE);
                        break;
                    case 2:
                        playPauseButton.setVisibility(INVISIBLE);
                        loadingBar.setVisibility(loadingEnabled ? VISIBLE : INVISIBLE);
                        replayButton.setVisibility(INVISIBLE);
                        break;
                    // The default label sits before cases 4 and 7 but still only catches states
                    // not listed, because a switch matches labels regardless of their order.
                    default:
                        playPauseButton.setVisibility(playPauseEnabled ? VISIBLE : INVISIBLE);
                        loadingBar.setVisibility(INVISIBLE);
                        replayButton.setVisibility(INVISIBLE);
                        break;
                    case 4:
                        playPauseButton.setVisibility(INVISIBLE);
                        loadingBar.setVisibility(INVISIBLE);
                        replayButton.setVisibility(VISIBLE);
                        break;
                    case 7:
                        playPauseButton.setVisibility(INVISIBLE);
                        loadingBar.setVisibility(INVISIBLE);
                        replayButton.setVisibility(VISIBLE);
                        break;
                }
                // Keeps the error message on display while the player is in state 7
                if (playerState != 7 && statusText != null) {
                    statusText.setVisibility(INVISIBLE);
                    statusText.setText("");
                }
            }
        }
    }

    /**
     * Example: position 45000 of 90000 ms shows 00:45 and puts the thumb at 50; while the user
     * drags, time and thumb are left alone so the drag is not overwritten.
     */
    private void updateProgress() {
        if (isShowing()) {
            if (attached) {
                if (!progressEnabled) seekBar.setVisibility(INVISIBLE);
                if (!durationEnabled) durationText.setVisibility(INVISIBLE);
                if (!currentTimeEnabled) currentTimeText.setVisibility(INVISIBLE);
                if (!playPauseEnabled) playPauseButton.setVisibility(INVISIBLE);
                long duration = player == null ? 0 : player.getDuration();
                long position = player == null ? 0 : player.getCurrentPosition();
                durationText.setText(formatTime(duration));
                if (!seeking) {
                    currentTimeText.setText(formatTime(position));
                    int perc = positionToProgress(position);
                    seekBar.setProgress(perc);
                }
                // The buffered position is drawn as secondary progress on the same percent scale.
                long bufferedPosition = player != null ? player.getBufferedPosition() : 0;
                int bufferPerc = positionToProgress(bufferedPosition);
                seekBar.setSecondaryProgress(bufferPerc);
                // Remove scheduled updates.
                removeCallbacks(progressRunnable);

                long delayMs;
                int playerState = player == null ? 1 : player.getPlayerState();
                // In states 1, 3, 4 and 6 the next update is scheduled only while playing; every
                // other state polls every 1000 ms, and the loop stops once the view is hidden or
                // detached.
                if (playerState == 1 || playerState == 4 || playerState == 3 || playerState == 6) {
                    if (player != null && player.isPlaying()) {
                        delayMs = 1000;
                        postDelayed(progressRunnable, delayMs);
                    }
                } else {
                    delayMs = 1000;
                    postDelayed(progressRunnable, delayMs);
                }
            }
        }
    }

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    public int getHideTimeout() {
        return hideTimeoutMillis;
    }

    /**
     * Hides the view and cancels both loops; onSeekEnd is sent to the UI listener on every hide.
     */
    public void hideControls() {
        if (isShowing()) {
            setVisibility(GONE);
            if (playerUiListener != null) {
                playerUiListener.onSeekEnd();
            }
            removeCallbacks(progressRunnable);
            removeCallbacks(hideRunnable);
            // unset
            hideAtMillis = -9223372036854775807L;
        }
    }

    private final Runnable hideRunnable = new Runnable() {

        @Override
        public void run() {
            hideControls();
        }
    };

    /**
     * Only VISIBLE counts as showing, so an INVISIBLE view is treated as hidden and skips all
     * updates.
     */
    protected boolean isShowing() {
        return getVisibility() == VISIBLE;
    }
    private boolean fullscreen = false;
    /**
     * Shows the exit icon while fullscreen and the enter icon otherwise, preferring icons set on
     * the button.
     */
    protected void setFullscreen(boolean isFullscreen) {
        fullscreen = isFullscreen;
        if (fullscreenButton != null) {
            Activity activity = (Activity) context;

            Drawable fullScreenDrawable = fullscreenButton.getFullscreenIcon();
            Drawable exitFullScreenDrawable = fullscreenButton.getExitFullscreenIcon();

            if (fullScreenDrawable == null){
                fullScreenDrawable = ResourcesCompat.getDrawable(getResources(), DrawableIds.enterFullscreen, null);
            }

            if (exitFullScreenDrawable == null){
                exitFullScreenDrawable = ResourcesCompat.getDrawable(getResources(), DrawableIds.exitFullscreen, null);
            }

            fullscreenButton.setImageDrawable(fullscreen ? exitFullScreenDrawable : fullScreenDrawable);
        }
    }
    protected void setTintColor(int color) {
        if (color == -1) return; // -1 means no tint color
        ColorFilter tintFilter = createTintFilter(color);
        if (playPauseButton != null) playPauseButton.setColorFilter(tintFilter);
        if (replayButton != null) replayButton.setColorFilter(tintFilter);
        if (fullscreenButton != null) fullscreenButton.setColorFilter(tintFilter);
        // The audio button is a TextView, so it gets a text color instead of a color filter.
        if (audioButton != null) audioButton.setTextColor(color);
        if (qualityButton != null) qualityButton.setColorFilter(tintFilter);
        if (captionButton != null) captionButton.setColorFilter(tintFilter);
        if (currentTimeText != null) currentTimeText.setTextColor(color);
        if (durationText != null) durationText.setTextColor(color);
        if (muteButton != null) muteButton.setColorFilter(tintFilter);
    }

    /**
     * Only stored; it takes effect the next time resetHideTimer runs, as in show2, and player
     * callbacks may overwrite it.
     */
    public void setHideTimeout(int timeoutMillis) {
        hideTimeoutMillis = timeoutMillis;
    }

    /**
     * Shows and refreshes the controls if hidden and sends onSettingsOpened, then always restarts
     * the hide timer, so calling it while visible extends the timeout.
     */
    public void show2() {
        if (!isShowing()) {
            setVisibility(VISIBLE);
            refreshControls();
            if (playerUiListener != null) {
                playerUiListener.onSettingsOpened();
            }
        }
        resetHideTimer();
    }

    /**
     * Unlike show2, this neither restarts the hide timer nor sends a UI event.
     */
    public void showPersistent() {
        if (!isShowing()) {
            setVisibility(VISIBLE);
            refreshControls();
        }
    }

    protected void setPlayerUiListener(InstaPlayView.UiEventListener playerUiListener) {
        this.playerUiListener = playerUiListener;
    }

    /**
     * The quality mode picks the label source (0 bitrate, 1 height, 2 width) and the sort mode the
     * height order used by showTrackDialog.
     */
    protected void setTrackModes(int qualityShowMode,int qualitySortMode) {
        this.qualityMode = qualityShowMode;
        this.qualitySort = qualitySortMode;
    }

    /**
     * A null drawable hides the overlay; a layout without an overlay view makes this a no-op.
     */
    public void setOverlayImage(final Drawable drawable) {
        if (overlayImage == null) return;
        if (drawable != null) {

            overlayImage.setImageDrawable(drawable);
            overlayImage.setVisibility(VISIBLE);

        } else {
            overlayImage.setVisibility(GONE);
        }
    }

    /**
     * Only a positive duration is passed on, so a player that is not ready leaves the seek bar's
     * maximum unchanged.
     */
    public void updateMaxDuration() {
        long duration = player == null ? 0 : player.getDuration();
        if (duration > 0) seekBar.setMaxDuration(duration);
    }

    /**
     * Unlike the other visibility setters, this one applies the flag at once through
     * refreshControls.
     */
    public void setProgressVisible(boolean visible) {
        progressEnabled = visible;
        refreshControls();
    }

    /**
     * Null or empty lists are ignored, so earlier dots stay on the seek bar.
     */
    public void setDots(ArrayList<Integer> dots) {
        if (dots != null && dots.size() > 0 && seekBar != null) {
            seekBar.setDots(dots);
        }
    }

    private void hideTrackButtons() {
        seekBar.setVisibility(INVISIBLE);
        qualityButton.setVisibility(INVISIBLE);
        audioButton.setVisibility(INVISIBLE);
        captionButton.setVisibility(INVISIBLE);
        muteButton.setVisibility(INVISIBLE);
        fullscreenButton.setVisibility(INVISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        logDebug("|||onAttachedToWindow");
        // The attached flag gates every icon and progress update and the posting of the hide
        // timer.
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        logDebug("|||onDetachedToWindow");
        attached = false;
        // Pending progress and hide runs are dropped, and an open track dialog is dismissed so it
        // does not outlive the view.
        removeCallbacks(progressRunnable);
        removeCallbacks(hideRunnable);
        if (trackDialog != null) trackDialog.dismiss();
    }

    /**
     * One listener serves every control; click handlers dispatch by comparing the clicked view
     * with each stored field.
     */
    private class ControlClickListener implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
        @Override
        public void onClick(View v) {
            if (playPauseButton == v) {
                if (playerUiListener != null) {
                    // The UI event is chosen from the description set by the last update, that is
                    // the state before the toggle below.
                    if (playPauseButton.getContentDescription().toString().equals("Play")) {
                        playerUiListener.onPlay();
                    } else if (playPauseButton.getContentDescription().toString().equals("Pause")) {
                        playerUiListener.onPause();
                    }
                }
                if (player != null) {
                    player.togglePlay();
                }
            } else if (replayButton == v) {
                if (player != null) {
                    // Replay starts from the position saved on error, or from 0 after completion
                    // or a player change.
                    if (lastPosition > -1) {
                        player.startFromPosition(lastPosition);
                    } else {
                        player.startFromPosition(0L);
                    }
                }
                if (playerUiListener != null) {
                    playerUiListener.onReplay();
                }
            } else if (fullscreenButton == v) {
                if (playerUiListener != null) {
                    playerUiListener.onFullScreen();
                }
            } else if (qualityButton == v || audioButton == v || captionButton == v) {
                // Each of these buttons needs a tag in the layout: a missing tag makes toString
                // throw, and an unknown tag keeps the previous trackType.
                String source = v.getTag().toString();
                if (source.equals("videoTracks")) {
                    trackType = 2;
                } else if (source.equals("audioTracks")) {
                    trackType = 1;
                } else if (source.equals("captionTracks")) {
                    trackType = 3;
                }
                showTrackDialog(source);
            } else if (centerPlayButton == v) {
                if (playerUiListener != null) {
                    if (centerPlayButton.getContentDescription().toString().equals("Play")) {
                        playerUiListener.onPlay();
                    } else if (centerPlayButton.getContentDescription().toString().equals("Pause")) {
                        playerUiListener.onPause();
                    }
                }
                if (player != null) {
                    updateCenterButton();
                    player.togglePlay();
                }
            } else if (muteButton == v) {
                if (player != null) {
                    // The icon is redrawn here directly, because onMuteChanged does nothing.
                    player.setMute(!player.getMuteState());
                    updateMuteButton();
                }
            }

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // While true, updateProgress stops moving the thumb and current time.
            seeking = true;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeking happens only on release: progress 50 with a 90000 ms duration seeks to 45000
            // ms.
            seeking = false;
            logDebug("Seek to " + progressToPosition(seekBar.getProgress()));
            if (player != null) {
                player.seekToPosition(progressToPosition(seekBar.getProgress()));
            }
            if (playerUiListener != null) {
                playerUiListener.onSeek();
            }
        }
    }

    /**
     * Receives player events and turns them into control updates; several callbacks are left
     * empty.
     */
    private class PlayerEventHandler implements InstaPlayView.PlaybackListener, InstaPlayView.MediaTrackListener {
        @Override
        public void onAudioTracksChanged(List<tracks.AudioTrack> audioTracks) {
            logDebug("|||| OnAudioTracks");
            // The button is shown only for a non-empty list with the flag on, and is never hidden
            // again from here.
            if (audioTracks != null && audioTracks.size() > 0 && audioEnabled) {
                audioButton.setVisibility(VISIBLE);
            }
        }

        @Override
        public void onCaptionTracksChanged(List<tracks.CaptionTrack> captionTracks) {
            logDebug("|||| OnCaptionTracks");
            if (captionTracks != null && captionTracks.size() > 0 && captionEnabled) {
                captionButton.setVisibility(VISIBLE);
            }
        }

        @Override
        public void onVideoTracksChanged(List<tracks.VideoTrack> videoTracks) {
            logDebug("|||| OnVideoTracks");
            if (videoTracks != null && videoTracks.size() > 0 && qualityEnabled) {
                qualityButton.setVisibility(VISIBLE);
            }
        }

        @Override
        public void onAudioTrackChanged(tracks.AudioTrack selectedTrack) {

        }

        @Override
        public void onVideoTrackChanged(tracks.VideoTrack selectedTrack) {

        }
        @Override
        public void onCaptionTrackChanged(tracks.CaptionTrack selectedTrack) {

        }
        @Override
        public void onPlaybackStarted() {
            return;

        }
        @Override
        public void onPrepared() {
            // After prepare the controls hide after five seconds, and any poster overlay is
            // removed.
            hideTimeoutMillis = 5000;
            resetHideTimer();
            hideOverlay();
        }

        @Override
        public void onCompleted() {
            // After completion, replay starts from 0 and a timeout of 0 keeps the controls shown
            // until hidden another way.
            lastPosition = 0;
            hideTimeoutMillis = 0;
            show2();
        }

        @Override
        public void onDurationChanged(long duration) {
        }

        @Override
        public void onPositionChanged(long currentPosition, long duration) {
            return;

        }

        @Override
        public void onPlayerStateChanged2(int playerState) {
            logDebug("|||| UI Player State " + playerState);
            // Every state change redraws the buttons and restarts the progress loop.
            refreshControls();
        }

        @Override
        public void onMuteChanged(boolean mute) {

        }

        @Override
        public void onResumed() {
            // A zero timeout keeps the controls shown after a resume until hidden another way.
            hideTimeoutMillis = 0;
            show2();
        }

        @Override
        public void onBuffering() {
            // Buffering shows the controls with whatever timeout is currently set.
            show2();
        }

        @Override
        public void onError(int type, String msg) {
            // Saves the current position so replay can continue there; this needs a non-null
            // player when the error arrives.
            if (player.getCurrentPosition() > -1) {
                lastPosition = player.getCurrentPosition();
            } else {
                lastPosition = 0;
            }
            // The message is set after the refresh, since updatePlayPauseButton clears the status
            // text in every state except 7.
            refreshControls();
            hideTimeoutMillis = 0;
            show2();
            if (statusText != null) {
                statusText.setVisibility(titleEnabled ? VISIBLE : INVISIBLE);
                statusText.setText(msg);
            }
        }
    }
}
