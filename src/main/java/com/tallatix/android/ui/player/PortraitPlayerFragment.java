/*
 * Shows a ContentItem in landscape full screen. If the item carries its own InstaPlayView, the
 * fragment moves it into the container; otherwise it falls back to the base class. After adopting
 * a player, it hides the share button, sets the exit-full-screen icon, forces landscape and
 * full-screen window flags, and attaches listeners that track mute state and the player's reported
 * state. onDestroy reverses this: it detaches the listeners, turns off ad autoplay and full
 * screen, removes the player from its parent, posts a SizeHolder event and restores portrait
 * orientation.
 */
package com.tallatix.android.ui.player;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.catalog.ContentItem;
import app.event.SizeHolder;
import app.mvp.OrientationVideoFragment;

import com.tallatix.android.R;
import com.tallatix.android.application.FontManager;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

import toolbar.ToolBarConfig;

public class PortraitPlayerFragment extends OrientationVideoFragment {

    @BindView(R.id.rl_player_container)
    protected RelativeLayout mPlayerContainer;

    private ContentItem mediaDetail;

    /**
     * Changes only in onMuteChanged and stays false until the player reports a change.
     */
    private boolean muteState;
    /**
     * Found by id in bindViews and again in showTapToMute. setupMuteClick and setViewVisibility
     * skip it when it is null.
     */
    private View tapToMuteLayout;
    /**
     * Holds the last state from onPlayerStateChanged2 and is 0 until the first callback.
     * onFullScreenClick compares it with Configuration.ORIENTATION_LANDSCAPE.
     */
    private int orientation;
    private ImageView fullscreenButton;
    /**
     * Set only when showVideo takes the item's own player. While it is null, onMuteClick and
     * updateMuteVisibility do nothing and onDestroy skips the player cleanup.
     */
    private InstaPlayView player;
    private ImageView shareButton;
    /**
     * Both listeners are kept so onDestroy can remove exactly the instances that showVideo added.
     */
    private InstaPlayView.PlaybackListener playbackListener;
    private InstaPlayView.UiEventListener uiListener;

    public static PortraitPlayerFragment newInstance(ContentItem detail) {
        Bundle args = new Bundle();
        args.putParcelable("media_detail", detail);
        PortraitPlayerFragment fragment = new PortraitPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_portrait_live_player;
    }

    @Override
    protected void readArguments() {
        if (getArguments() != null) {
            mediaDetail = getArguments().getParcelable("media_detail");
        }
    }

    /**
     * Does not call the base bindViews. tapToMuteLayout is looked up before showVideo runs,
     * because showVideo passes it to showTapToMute.
     */
    @Override
    protected void bindViews(View view) {
        tapToMuteLayout = (View) view.findViewById(R.id.tap_to_mute_layout);
        setPlayerContainer(mPlayerContainer);
        showVideo(mediaDetail);
        TextView tapToMute = (TextView) view.findViewById(R.id.tap_to_mute);
        FontManager.getInstance().applyToTextViewWithLanguage(tapToMute, 1, "en");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Any reported state other than the landscape constant pops the back stack at once and leaves
     * this screen; a matching state makes the click do nothing.
     */
    private void onFullScreenClick(View v) {
        if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * Asks for the opposite of the last reported mute state. muteState changes only when the
     * player reports back through onMuteChanged.
     */
    private void onMuteClick(View v) {
        if (player != null)
            player.setMute(!muteState);
    }

    /**
     * Listeners are detached before the player is reset. The player is then taken out of its
     * parent, since an Android view can have only one parent. The SizeHolder event is posted only
     * when a player was adopted.
     */
    @Override
    public void onDestroy() {
        if (player != null) {
            if (playbackListener != null) {
                player.removePlaybackListener(playbackListener);
                playbackListener = null;
            }
            if (uiListener != null) {
                player.removeUiListener(uiListener);
                uiListener = null;
            }
            player.setAutoPlayAds(false);
            player.setFullScreen(false);
            if (player.getParent() != null) {
                ((ViewGroup) player.getParent()).removeView(player);
            }
            if (eventBus != null) {
                eventBus.post(new SizeHolder(4));
            }
        }
        // Orientation and window flags are restored only while the activity exists and is not
        // finishing. A NullPointerException here is printed rather than thrown, so super.onDestroy
        // still runs.
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void handleEvent(Object event) {
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }
    private void setupMuteClick() {
        if (tapToMuteLayout != null) {
            tapToMuteLayout.setOnClickListener(this::onMuteClick);
        }
    }

    /**
     * Called with tapToMuteLayout, whose own findViewById returns itself because its id matches.
     * The layout is shown only when muted and is never hidden here; onMuteChanged handles hiding.
     */
    private void showTapToMute(View view, boolean muteState) {
        tapToMuteLayout = view.findViewById(R.id.tap_to_mute_layout);
        setupMuteClick();
        if (muteState) {
            tapToMuteLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the player's mute control opposite to the overlay: the control is hidden while muted
     * and shown while unmuted.
     */
    private void updateMuteVisibility(boolean muteState) {
        if (player != null) {
            if (muteState) {
                player.setMuteVisible(false);
            } else {
                player.setMuteVisible(true);
            }
        }
    }

    private void setViewVisibility(View element, int i) {
        if (element != null)
            element.setVisibility(i);
    }


    @Override
    protected void loadData() {

    }

    /**
     * An item carrying its own player is adopted. Anything else, including a null item, goes to
     * the base showVideo.
     */
    @Override
    protected void showVideo(ContentItem mediaDetail) {
        if ((mediaDetail != null) && (mediaDetail.getPlayer() != null)) {
            try {
                // addView throws IllegalStateException if the view still has a parent. Any
                // exception in this block shows the back button and stops setup before any
                // listener is attached.
                this.player = mediaDetail.getPlayer();
                mPlayerContainer.removeAllViews();
                mPlayerContainer.addView(this.mediaDetail.getPlayer());
            } catch (Exception e) {
                shouldShowBackButton();
                return;
            }
            // When getInstaViewRef is null, the buttons, orientation and tap-to-mute setup are
            // skipped, but both listeners are still attached.
            if (player.getInstaViewRef() != null) {
                fullscreenButton = (ImageView) player.getInstaViewRef().findViewById(R.id.customFullScreenImageView);
                shareButton = (ImageView) player.getInstaViewRef().findViewById(R.id.shareButton);
                shareButton.setVisibility(View.GONE);
                fullscreenButton.setVisibility(View.VISIBLE);
                try {
                    // Forces landscape and a full-screen window whenever a player with a view
                    // reference is adopted. A NullPointerException, for example from a detached
                    // fragment, is printed and setup continues.
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    player.setFullScreen(true);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Passes the player's current mute state, so the tap-to-mute layout appears at
                // once if playback starts muted.
                showTapToMute(tapToMuteLayout, player.getMuteState());
                if (fullscreenButton != null) {
                    fullscreenButton.setImageResource(R.drawable.ic_exitfullscreen);
                }
                fullscreenButton.setOnClickListener(this::onFullScreenClick);
            }
            playbackListener = new InstaPlayView.PlaybackListener() {
                // The loading indicator shows on buffering and hides when playback starts or the
                // player is prepared.
                @Override
                public void onBuffering() {
                    showLoading2();
                }

                @Override
                public void onPlaybackStarted() {
                    hideLoading2();
                }

                @Override
                public void onPositionChanged(long position, long duration) {

                }

                @Override
                public void onDurationChanged(long duration) {

                }

                @Override
                public void onPrepared() {
                    hideLoading2();
                }

                @Override
                public void onResumed() {

                }

                @Override
                public void onMuteChanged(boolean isMuted) {
                    // Muted shows the tap-to-mute layout and hides the player's mute button;
                    // unmuted does the reverse.
                    muteState = isMuted;
                    if (isMuted) {
                        setViewVisibility(tapToMuteLayout, View.VISIBLE);
                    } else {
                        setViewVisibility(tapToMuteLayout, View.GONE);
                    }
                    updateMuteVisibility(isMuted);
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(int errorCode, String message) {

                }

                @Override
                public void onPlayerStateChanged2(int state) {
                    // Stored so onFullScreenClick can decide whether to leave the screen.
                    orientation = state;
                }
            };
            player.addPlaybackListener(playbackListener);
            uiListener = new InstaPlayView.UiEventListener() {
                @Override
                public void onPause() {
                }

                @Override
                public void onReplay() {
                }

                @Override
                public void onPlay() {

                }

                @Override
                public void onSeekEnd() {

                }

                @Override
                public void onSeek() {

                }

                @Override
                public void onFullScreen() {

                }

                @Override
                public void onControlsToggled(boolean visible) {

                }

                @Override
                public void onSettingsOpened() {

                }
            };
            player.addUiListener(uiListener);
            // Runs after addPlaybackListener, so any onMuteChanged the player fires for this
            // change reaches the listener.
            player.setMute(false);
        } else {
            super.showVideo(mediaDetail);
        }
    }

    @Override
    protected void setupViews() {

    }

    /**
     * Entering full screen stretches the container to match its parent; leaving calls
     * resizePlayer. The icon changes only if showVideo found the button. The method always returns
     * true after recording the mode in isFullscreen.
     */
    @Override
    protected boolean setFullscreen(boolean makeFullscreen) {
        if (makeFullscreen) {
            mPlayerContainer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mPlayerContainer.requestLayout();
            if (fullscreenButton != null) {
                fullscreenButton.setImageResource(R.drawable.ic_exitfullscreen);
            }
        } else {
            resizePlayer();
            if (fullscreenButton != null) {
                fullscreenButton.setImageResource(R.drawable.ic_enterfullscreen);
            }
        }
        isFullscreen = makeFullscreen;
        return true;
    }

    @Override
    protected void sendStartupEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
