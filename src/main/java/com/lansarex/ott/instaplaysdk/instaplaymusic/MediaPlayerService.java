/*
 * Runs a background media browser service that plays one audio track at a time with a MediaPlayer,
 * publishes it through a MediaSessionCompat and shows a media notification. Transport commands
 * from controllers, headset buttons and the notification's buttons reach sessionCallback, which
 * drives the player, publishes playback state and reports events to
 * MusicController.sPlaybackCallback. MusicController also holds shared state: sPlayerState is the
 * saved position in milliseconds, and sArtworkProvider supplies title, artist, album and artwork.
 * Audio focus changes, the becoming-noisy broadcast and the notification's Close broadcast lead
 * into the same pause and stop steps. While audio plays, a Handler loop pushes progress to the
 * listener.
 */
package com.lansarex.ott.instaplaysdk.instaplaymusic;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import com.lansarex.ott.instaplaysdk.DrawableIds;
import com.lansarex.ott.instaplaysdk.SdkStrings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import callbacks.ArtworkProvider;
import callbacks.PlaybackCallback;

/**
 * The class is itself the player's error and completion listener and the audio focus listener, so
 * initPlayer and requestAudioFocus2 register this instance.
 */
public class MediaPlayerService extends MediaBrowserServiceCompat implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener,

        AudioManager.OnAudioFocusChangeListener {
    private static List<PlaybackCallback> listeners;
    private MediaSessionCompat mediaSession;
    private NotificationManager notificationManager;
    private Notification notification;
    private static final String TAG = MediaPlayerService.class.getSimpleName();
    private MediaPlayer mediaPlayer;
    private Bitmap albumArt;
    private PendingIntent deleteIntent;
    /**
     * True only when a focus loss interrupted audio that was playing; AUDIOFOCUS_GAIN uses it to
     * decide whether to restart, and pause and stop clear it so a later focus gain does not
     * restart audio the user paused.
     */
    private boolean resumeOnFocusGain;

    /**
     * Handles ACTION_AUDIO_BECOMING_NOISY, for example when headphones are unplugged, by pausing
     * at once. State, notification and listener updates happen only after a notification has been
     * posted and an artwork provider is set.
     */
    private BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mediaPlayer == null) return;
            if (mediaPlayer.isPlaying()) mediaPlayer.pause();
            if (notification != null) {
                if (MusicController.sArtworkProvider != null) {
                    stopProgressUpdates();
                    // Save the current position
                    MusicController.sPlayerState = mediaPlayer.getCurrentPosition();

                    updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);

                    showPausedNotification();

                    PlaybackCallback listener = MusicController.sPlaybackCallback;
                    if (listener != null) {
                        listener.onMediaPaused();
                    }
                }
            }

        }
    };

    /**
     * Registered in onCreate for the action that deleteIntent broadcasts, so the Close action
     * follows exactly the same stop path as a stop from a media controller.
     */
    private BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The notification's Close action (its delete intent) stops the playback.
            sessionCallback.onStop();
        }
    };

    /**
     * Copies title, artist and album from MusicController.sArtworkProvider into session metadata,
     * putting albumArt under three art keys so each surface that reads a different key finds it.
     * Without a provider it returns an empty builder, so the session's metadata fields are
     * cleared.
     */
    private MediaMetadataCompat.Builder buildMetadata() {
        if (MusicController.sArtworkProvider != null) {
            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, MusicController.sArtworkProvider.getTitle());
            builder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, MusicController.sArtworkProvider.getArtist());

            // albumArt is set only by loadArtwork and keeps the last non-null artwork across
            // tracks.
            if (albumArt != null) {
                builder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, albumArt);
                builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, albumArt);
                builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, albumArt);
            }
            builder
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "ID")
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, MusicController.sArtworkProvider.getAlbum())
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, MusicController.sArtworkProvider.getArtist())
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 7L)
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, MusicController.sArtworkProvider.getTitle())
                    .putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, 1)
                    .putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, 1);

            return builder;
        } else {
            return new MediaMetadataCompat.Builder();
        }
    }

    /**
     * Receives every transport control routed through the session, including ACTION_PLAY_PAUSE
     * from the notification buttons, which the session resolves to onPlay or onPause from the
     * current playback state.
     */
    private MediaSessionCompat.Callback sessionCallback = new MediaSessionCompat.Callback() {

        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            super.onCommand(command, extras, cb);

            "command_example".equalsIgnoreCase(command);

            Log.d(TAG, "!on command session callback..");
        }

        @Override
        public void onPause() {
            super.onPause();
            // Cleared first so a pending focus gain cannot restart playback after an explicit
            // pause.
            resumeOnFocusGain = false;
            // When nothing is playing this does nothing, so a repeated pause leaves the state and
            // the notification unchanged.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                stopProgressUpdates();
                // Save the current position
                MusicController.sPlayerState = mediaPlayer.getCurrentPosition();

                updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);

                showPausedNotification();

                PlaybackCallback listener = MusicController.sPlaybackCallback;
                if (listener != null) {
                    listener.onMediaPaused();
                }
            }
        }

        @Override
        public void onStop() {
            // The listener is told first, then the saved position is reset to 0, the session
            // reports stopped, and the player is reset to idle so it can later take a new data
            // source. The notification is removed, the progress loop cancelled, and the service
            // stops itself.
            PlaybackCallback listener = MusicController.sPlaybackCallback;
            if (listener != null) {
                listener.onMediaStopped();
            }
            MusicController.sPlayerState = 0;
            resumeOnFocusGain = false;

            updatePlaybackState(PlaybackStateCompat.STATE_STOPPED);

            mediaPlayer.reset();

            cancelNotification();

            stopProgressUpdates();

            stopSelf();
        }

        @Override
        public void onPlay() {
            super.onPlay();

            // Playback starts only if focus is granted; otherwise nothing changes and no state is
            // published. The player must already be prepared for start to work.
            boolean audioFocusGranted = requestAudioFocus2();

            if (!audioFocusGranted) {
                return;
            }

            mediaSession.setActive(true);

            // Starting the service keeps it running after browser clients unbind; later start
            // intents go through onStartCommand.
            startService(new Intent(getApplicationContext(), MediaPlayerService.class));

            mediaPlayer.start();

            PlaybackCallback listener = MusicController.sPlaybackCallback;
            if (listener != null) {
                listener.onMediaStarted(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
            }

            updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
            // The progress loop starts only if start actually took effect.
            if (mediaPlayer.isPlaying()) {
                startProgressUpdates();
            }
            showPlayingNotification();
        }

        @Override
        public void onSeekTo(long pos) {
            super.onSeekTo(pos);
            // Positions of 0 or less are ignored, and the long is cast to int milliseconds.
            if (pos > 0) {
                mediaPlayer.seekTo((int) pos);
            }
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            super.onPlayFromMediaId(mediaId, extras);
            loadArtwork();
            try {
                AssetFileDescriptor afd = getResources().openRawResourceFd(Integer.valueOf(mediaId));
                if (afd == null) return;

                try {
                    mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                } catch (IllegalStateException e) {
                    mediaPlayer.release();
                    initPlayer();
                    mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                }
                // MediaPlayer lets the caller close the descriptor as soon as setDataSource
                // returns.
                afd.close();

                if (mediaPlayer.isPlaying()) {
                    startProgressUpdates();
                }
                showPlayingNotification();
                // prepare blocks until the player is ready; playback itself begins only when
                // onPlay is called later.
                mediaPlayer.prepare();


            } catch (IOException ex) {
                return;
            }


        }


        @Override
        public void onPlayFromUri(final Uri uri, Bundle extras) {
            super.onPlayFromUri(uri, extras);
            loadArtwork();
            if (uri != null) {
                try {
                    if(mediaPlayer!=null) {
                        if(mediaPlayer.isPlaying()){
                            mediaPlayer.release();
                            initPlayer();
                        }
                    }
                    PlaybackCallback listener = MusicController.sPlaybackCallback;
                    if (listener != null) {
                        listener.onMediaLoading();
                    }
                    // String.valueOf gives the uri's string form, which setDataSource accepts as a
                    // path or a URL.
                    mediaPlayer.setDataSource(String.valueOf(uri));
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Once prepared, control passes to MusicController.startPlayback, and
                            // the saved position is reset to 0 so a later focus gain does not seek
                            // into the previous track.
                            MusicController.startPlayback();
                            mediaPlayer = mp;
                            MusicController.sPlayerState = 0;

                            updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
                            if (mediaPlayer.isPlaying()) {
                                startProgressUpdates();
                            }

                            PlaybackCallback listener = MusicController.sPlaybackCallback;
                            if (listener != null) {
                                listener.onMediaStarted(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
                            }
                        }
                    });

                    mediaPlayer.prepareAsync();
                } catch (IllegalStateException e) {
                    if (mediaPlayer != null) mediaPlayer.release();
                    initPlayer();
                    try {
                        mediaPlayer.setDataSource(getApplicationContext(), uri);
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                MusicController.startPlayback();
                                updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
                                if (mediaPlayer.isPlaying()) {
                                    startProgressUpdates();
                                }
                                PlaybackCallback listener = MusicController.sPlaybackCallback;
                                if (listener != null) {
                                    listener.onMediaStarted(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
                                }
                            }
                        });
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                // Posted before preparation finishes, so the track's notification appears as soon
                // as loading starts.
                showPlayingNotification();
            }

        }

    };

    /**
     * Every replacement player is built here, so each one keeps the completion and error
     * listeners. The partial wake lock keeps the CPU running while the screen is off, which
     * requires the WAKE_LOCK permission.
     */
    private void initPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    /**
     * Media button events go to MediaButtonReceiver, which passes them to this service's
     * onStartCommand, where handleIntent dispatches them to sessionCallback. setSessionToken makes
     * the session available to browser clients.
     */
    private void initMediaSession() {

        ComponentName mediaButtonReceiver = new ComponentName(getApplicationContext(), MediaButtonReceiver.class);
        mediaSession = new MediaSessionCompat(getApplicationContext(), "Tag", mediaButtonReceiver, null);
        mediaSession.setCallback(sessionCallback);


        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        mediaButtonIntent.setClass(this, MediaButtonReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, mediaButtonIntent, PendingIntent.FLAG_IMMUTABLE);
        mediaSession.setMediaButtonReceiver(pendingIntent);
        setSessionToken(mediaSession.getSessionToken());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Turns ACTION_MEDIA_BUTTON intents into session callbacks; handleIntent ignores other
        // intents.
        MediaButtonReceiver.handleIntent(mediaSession, intent);
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        // Only this app's own package may browse; any other caller gets null, which refuses the
        // connection.
        if (TextUtils.equals(clientPackageName, getPackageName())) {
            return new BrowserRoot(getString(SdkStrings.mediaRootId), null);
        }
        return null;
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Sends null because no browsable items are offered.
        result.sendResult(null);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Called on audio focus changes (incoming calls, other apps)
        switch (focusChange) {
            // Only audio that was playing when the focus was lost resumes, from the position saved
            // then when it is above zero. Full volume is restored in case the player was ducked.
            case AudioManager.AUDIOFOCUS_GAIN:
                // resume playback
                if (mediaPlayer == null)
                    return;
                else if (!resumeOnFocusGain) {
                    // Focus came back with nothing to resume, so only ducking is undone.
                    mediaPlayer.setVolume(1.0f, 1.0f);
                    break;
                } else if (!mediaPlayer.isPlaying()) {
                    // Example: a transient loss at 42000 ms saved 42000, so playback seeks there
                    // and starts; a saved 0 starts without seeking.
                    if (MusicController.sPlayerState > 0) {
                        mediaPlayer.seekTo(MusicController.sPlayerState);
                    }
                    mediaPlayer.start();
                }
                resumeOnFocusGain = false;
                mediaPlayer.setVolume(1.0f, 1.0f);
                updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
                startProgressUpdates();
                showPlayingNotification();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Lost focus for an unbounded amount of time.
                // Pause playback.
                resumeOnFocusGain = mediaPlayer.isPlaying();
                // The position is saved and the paused notification shown only if audio was
                // playing, but the paused state is published either way.
                if (mediaPlayer.isPlaying()) {
                    // Save the current position
                    MusicController.sPlayerState = mediaPlayer.getCurrentPosition();
                    mediaPlayer.pause();
                    showPausedNotification();
                }
                updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
                stopProgressUpdates();

                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Lost focus for a short time.
                // Pause playback and remember the current position.
                MusicController.sPlayerState = mediaPlayer.getCurrentPosition();
                resumeOnFocusGain = mediaPlayer.isPlaying();

                // Unlike permanent loss, the pause and the paused notification happen even when
                // nothing was playing.
                mediaPlayer.pause();

                showPausedNotification();

                updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);

                stopProgressUpdates();

                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Lost focus for a short time.
                // Lower volume (but does not need to pause).
                if (mediaPlayer != null) mediaPlayer.setVolume(0.3f, 0.3f);
                break;

        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        MusicController.sPlayerState = 0;
        mp.stop();
        mp.reset();
        notifyPlaybackStopped();

        cancelNotification();
        updatePlaybackState(PlaybackStateCompat.STATE_STOPPED);

        stopProgressUpdates();
    }

    private void registerNoisyReceiver() {
        IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        registerReceiver(noisyReceiver, intentFilter);
    }


    /**
     * Publishes only the state and enabled actions: position is always PLAYBACK_POSITION_UNKNOWN
     * and speed 0. While playing, pause is offered, otherwise play; play/pause is always offered,
     * because the session uses this state to resolve the notification buttons' toggle.
     */
    private void updatePlaybackState(int state) {
        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder();
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            stateBuilder.setActions(PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE);
        } else {
            stateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PLAY_PAUSE);
        }
        stateBuilder.setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0f);
        mediaSession.setPlaybackState(stateBuilder.build());
    }

    private void notifyPlaybackStopped() {

        PlaybackCallback listener = MusicController.sPlaybackCallback;
        if (listener != null) {
            listener.onMediaCompleted();
        }
    }

    private void cancelNotification() {
        // Id 1 matches the id both notification methods post under.
        notificationManager.cancel(1);

        PlaybackCallback listener = MusicController.sPlaybackCallback;
        if (listener != null) {
            listener.onNotificationCancelled();
        }

    }

    private void showPlayingNotification() {
        // Metadata is refreshed even without a provider, but a notification is posted only when a
        // provider exists and NotificationHelper returns a builder.
        mediaSession.setMetadata(buildMetadata().build());

        if (MusicController.sArtworkProvider == null) return;

        NotificationCompat.Builder notificationBuilder = NotificationHelper.buildNotification(getApplicationContext(), mediaSession);

        if (notificationBuilder != null) {
            // Play or pause button, depending on the current state.
            notificationBuilder.addAction(new NotificationCompat.Action(android.R.drawable.ic_media_pause, "Pause", MediaButtonReceiver.buildMediaButtonPendingIntent(this,
                    PlaybackStateCompat.ACTION_PLAY_PAUSE)));

            // Stop button intent
            notificationBuilder.addAction(new NotificationCompat.Action(android.R.drawable.ic_delete, "Close", deleteIntent));

            notificationBuilder.setSmallIcon(DrawableIds.notificationIcon);

            // Kept only here; noisyReceiver treats a non-null value as a sign that a notification
            // has been posted.
            notification = notificationBuilder.build();

            NotificationManagerCompat.from(MediaPlayerService.this).notify(1, notification);
        }
    }

    /**
     * Leaves albumArt unchanged when there is no provider or it returns null artwork.
     */
    private void loadArtwork() {
        if (MusicController.sArtworkProvider != null) {
            if (MusicController.sArtworkProvider.getArtwork() != null) {
                albumArt = MusicController.sArtworkProvider.getArtwork();
            }
        }
    }

    private void showPausedNotification() {
        // Mirrors showPlayingNotification with a Play button, but the built notification is not
        // stored in the notification field.
        mediaSession.setMetadata(buildMetadata().build());

        if (MusicController.sArtworkProvider == null) return;

        NotificationCompat.Builder notificationBuilder = NotificationHelper.buildNotification(getApplicationContext(), mediaSession);

        if (notificationBuilder != null) {
            // Play or pause button, depending on the current state.
            notificationBuilder.addAction(new NotificationCompat.Action(android.R.drawable.ic_media_play, "Play", MediaButtonReceiver.buildMediaButtonPendingIntent(this,
                    PlaybackStateCompat.ACTION_PLAY_PAUSE)));

            // Stop button intent
            notificationBuilder.addAction(new NotificationCompat.Action(android.R.drawable.ic_delete, "Close", deleteIntent));

            notificationBuilder.setSmallIcon(DrawableIds.notificationIcon);


            Notification pausedNotification = notificationBuilder.build();
            NotificationManagerCompat.from(MediaPlayerService.this).notify(1, pausedNotification);
        }
    }

    /**
     * Bound to the looper of the thread that builds the service, so the updater's callbacks run on
     * that thread.
     */
    private Handler handler = new Handler();

    public void startProgressUpdates() {
        // The first tick comes 1000 ms after this call and each later one 500 ms after the last,
        // e.g. at 1000, 1500 and 2000 ms.
        handler.postDelayed(progressUpdater, 1000);
    }

    Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // The loop ends on its own once the player stops playing, because the runnable reposts
            // itself only here.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {

                PlaybackCallback listener = MusicController.sPlaybackCallback;
                if (listener != null) {
                    listener.onMediaProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                }
                // check again in half a second
                handler.postDelayed(this, 500);
            }
        }
    };

    private void stopProgressUpdates() {
        // Removes every pending post of progressUpdater, which stops the loop.
        handler.removeCallbacks(progressUpdater);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Only the extra code reaches the listener. Returning false makes MediaPlayer call
        // onCompletion next, which resets the player and reports onMediaCompleted.
        MusicController.sPlayerState = 0;
        PlaybackCallback listener = MusicController.sPlaybackCallback;
        if (listener != null) {
            listener.onError("" + extra);
        }
        return false;
    }

    private boolean requestAudioFocus2() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Asks for permanent focus on the music stream; any result other than
        // AUDIOFOCUS_REQUEST_GRANTED counts as refused.
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        boolean activeCheck = true;
        // Keeps the session active after clients unbind.
        mediaSession.setActive(activeCheck);
        return super.onUnbind(intent);
    }


    @Override
    public void onDestroy() {
        // Undoes onCreate's setup: focus is abandoned and both receivers registered there are
        // unregistered. Pending progress posts are removed before the player is released and
        // nulled, so the null checks in noisyReceiver and progressUpdater see it gone; the session
        // is released last.
        super.onDestroy();
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(this);
        unregisterReceiver(noisyReceiver);
        unregisterReceiver(closeReceiver);
        stopProgressUpdates();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaSession.release();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        listeners = new ArrayList<>();
        Intent intent = new Intent("com.lansarex.ott.instaplaysdk.instaplaymusic.DELETE_NOTIFICATION_INTENT");
        deleteIntent = PendingIntent.getBroadcast(this, 103, intent, PendingIntent.FLAG_IMMUTABLE);
        initPlayer();
        initMediaSession();
        registerNoisyReceiver();
        // Uses the same action as deleteIntent, so the notification's Close action reaches
        // closeReceiver; RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        ContextCompat.registerReceiver(this, closeReceiver, new IntentFilter(intent.getAction()), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

}
