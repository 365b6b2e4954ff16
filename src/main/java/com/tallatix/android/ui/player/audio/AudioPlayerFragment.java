/*
 * Shows an audio player for an AudioData item passed in the fragment arguments and drives a
 * MusicController through the PlaybackCallback methods. bindViews reads the arguments and calls
 * start, which wires the controller view's listener and then initPlayer. initPlayer connects the
 * player, picks the URL and, after a one-second delay, has setupAudioPlayer hand the artwork
 * provider and URL to the player. Player events come back through the callbacks, which update the
 * view's playing, loading and error states. The close button and a cancelled notification both go
 * through closePlayer, and onDestroy releases the player as well.
 */
package com.tallatix.android.ui.player.audio;

import android.os.Handler;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.CustomAudioControllerView;
import com.lansarex.ott.instaplaysdk.instaplaymusic.MusicController;

import toolbar.ToolBarConfig;
import app.catalog.AudioData;
import app.logging.Logger;
import callbacks.ArtworkProvider;
import callbacks.PlaybackCallback;
import app.core.AppConfig;

public class AudioPlayerFragment extends BaseFragment implements PlaybackCallback {
    private static final String TAG21 = AudioPlayerFragment.class.getSimpleName();

    /**
     * The address can be overridden with the system property tallatix.audio.url; otherwise the
     * built-in address is used.
     */
    String streamUrl = System.getProperty("tallatix.audio.url", "http://203.0.113.10/WAM/multiaudio/audio/english/english_32kb.m3u8");

    /**
     * Optional binding that stays null when the layout lacks the view, so every use is
     * null-checked; onDestroy also nulls it so late player callbacks do nothing.
     */
    @BindView(R.id.music_controller)
    CustomAudioControllerView mController;

    private AudioData audioData;

    private String playUrl;

    @BindString(R.string.audio_playback_error)
    String mErrorMessage;

    /**
     * Set only in initPlayer, so it stays null until start runs, and every use checks for null.
     */
    private MusicController musicPlayer;

    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    @Override
    protected void setupViews() {
        // No View Setup
    }

    /**
     * Handed to the controller view in start.
     */
    private CustomAudioControllerView.PlayerControlListener controllerListener = new CustomAudioControllerView.PlayerControlListener() {
        @Override
        public void onPlayClicked() {
            if (musicPlayer != null && mController != null) {
                boolean isPlaying = musicPlayer.isPlaying();
                boolean isPaused = musicPlayer.isPaused();
                // The branch uses the state read before the call: playing pauses, paused resumes.
                // The view is then set to the opposite of the old playing state, e.g. isPlaying
                // true leads to pausePlayback and setPlaying(false).
                if(isPlaying) {
                    musicPlayer.pausePlayback();
                } else if (isPaused){
                    musicPlayer.startPlayback();
                }
                mController.setPlaying(!isPlaying);
            }
        }

        @Override
        public void onCloseClicked() {
                closePlayer();
        }
    };

    private void closePlayer() {
        // Only a BaseActivity host can hide the player; with no activity or another type, the
        // player is neither hidden nor released here.
        if(getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideAudioPlayer();
            releasePlayer();
        }
    }

    private String getTrackName() {
        // Returns an empty string rather than null, so the title and track label can be set
        // without a check.
        return audioData != null ? audioData.getTrackName() : "";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_audio_player;
    }

    @Override
    protected void bindViews(View view) {

        // Without the audio_player_data argument nothing is injected and start is never called, so
        // the fragment stays idle.
        if (getArguments() != null && getArguments().containsKey("audio_player_data")) {
            BaseApplication.getInstance().getAppComponent().inject(this);
            audioData = getArguments().getParcelable("audio_player_data");
            start();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void handleEvent(Object object) {

    }

    private void releasePlayer() {
        // Disconnects before releasing; a null player, as when start never ran, is skipped.
        if (musicPlayer != null) {
            musicPlayer.disconnect();
            musicPlayer.release();
        }
    }

    private void setupAudioPlayer() {
        // Runs from the delayed task in initPlayer; if the fragment is not visible at that moment,
        // no URL is sent and playback does not start.
        if (isVisible()) {
            ArtworkProvider provider = new ArtworkProvider();
            provider.setTitle(getTrackName());
            if(musicPlayer != null) {
                musicPlayer.setArtworkProvider(provider);
                // The returned string is only logged.
                String url = musicPlayer.playFromUri2(playUrl);
                Logger.debug(TAG21, "setupAudioPlayer: "+ url);
            }
        }
    }

    private void initPlayer() {
        musicPlayer = MusicController.getInstance(getActivity());
        if(musicPlayer != null) {
            musicPlayer.connect2(getActivity());

            // Routes player events to this fragment's PlaybackCallback methods.
            musicPlayer.setPlaybackCallback(this);
        }
        // audioData is non-null here only because start is reached from bindViews after the
        // argument check; calling start directly without it throws.
        // An item without its own url plays the audio host's stream.
        playUrl = audioData.getPlayUrl() != null ? audioData.getPlayUrl() : streamUrl;
        Logger.info(TAG21, "Original PlayUrl " + playUrl);

        // Give the player a moment to connect before starting playback
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setupAudioPlayer();

            }
        }, 1000);
        // The track name is shown right away, before the delayed playback begins.
        if (mController != null) {
            mController.setTrackName(getTrackName());
        }
    }

    private void showError(String errorMessage) {
        // The isAdded check keeps callbacks that arrive after detach from touching the view; the
        // error text is shown in place of the track name.
        if (isAdded() && mController != null) {
            mController.showTrack(errorMessage);
        }
    }

    /**
     * Public entry point that is also reached from bindViews; audioData must already be set, as
     * initPlayer reads it.
     */
    public void start() {
        if (mController != null) {
            mController.setListener(controllerListener);
        }
        initPlayer();
    }

    @Override
    public void onMediaStarted(int totalDuration, int currentPosition) {
        Logger.debug(TAG21, "onMediaStarted: ");
        // A start ends the loading state that onMediaLoading turned on.
        hideLoading2();
        if (mController != null) {
            mController.setPlaying(true);
        }
    }

    @Override
    public void onMediaPaused() {
        if (isAdded() && mController != null) {
            mController.setPlaying(false);
        }
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onMediaProgress(int currentPosition, int totalDuration) {

    }

    @Override
    public void onMediaCompleted() {
    }

    @Override
    public void onMediaStopped() {

        Logger.debug(TAG21, "onMediaStopped: ");
    }

    @Override
    public void onMediaLoading() {
        showLoading2();
        Logger.debug(TAG21, "onMediaLoading: ");
    }

    @Override
    public void onError(String errorMessage) {
        showError(errorMessage);
    }

    @Override
    public void onNotificationCancelled() {
        // Dismissing the notification closes the player the same way as the close button.
        closePlayer();
    }

    @Override
    public void showLoading2() {
        if (isAdded() && mController != null) {
            mController.setLoading(true);
        }
    }

    @Override
    public void hideLoading2() {
        if (isAdded() && mController != null) {
            mController.setLoading(false);
        }
    }

    @Override
    public void onDestroy() {
        // The view is unbound and nulled before release, so any callback fired during release
        // finds no view to update.
        if(mController != null) {
            mController.unbindViews();
            mController = null;
        }

        releasePlayer();
        // Leaves no pending listener on the app-wide AppConfig once this fragment is destroyed.
        AppConfig.getInstance().setPendingListener(null);
        super.onDestroy();
    }
}
