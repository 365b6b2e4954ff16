/*
 * A mini audio control bar that inflates its own layout and binds it with ButterKnife. Play and
 * close clicks are forwarded to an optional PlayerControlListener. showTrack, setLoading and
 * setPlaying switch the visibility, icon and colour of the play button, progress bar, title and
 * close button. unbindViews releases the binding.
 */
package com.tallatix.android.ui.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tallatix.android.R;

public class CustomAudioControllerView extends FrameLayout {

    @BindView(R.id.img_audio_mini_play_pause) ImageView mImgPlayButton;
    @BindColor(R.color.white) int mColorWhite;
    @BindColor(R.color.dim_gray) int mColorDimGray;
    @BindDrawable(R.drawable.icn_play_player) Drawable mDrawablePlay;
    @BindDrawable(R.drawable.icn_pause_player) Drawable mDrawablePause;
    @BindView(R.id.txt_audio_track_name) TextView mTxtTrackName;
    @BindView(R.id.progress_bar_audio_mini_control) ProgressBar mProgressBar;
    @BindView(R.id.btn_audio_close) ImageView mImgBtnClose;

    private PlayerControlListener listener;

    private Unbinder unbinder;

    public CustomAudioControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        bindViews();
    }

    private void bindViews() {
        // Inflating with this view as the root attaches the layout and returns this view, so the
        // binding finds the children inside it.
        unbinder = ButterKnife.bind(this,inflate(getContext(),R.layout.layout_audio_controls, this));
    }

    public void setListener(PlayerControlListener listener) {
        this.listener = listener;
    }

    public void showTrack(String trackName) {
        mTxtTrackName.setText(trackName);
        // INVISIBLE keeps the button's space in the layout, so the title does not shift when the
        // button appears later.
        mImgPlayButton.setVisibility(View.INVISIBLE);
    }

    /**
     * The progress bar and the play button are shown alternately; GONE lets the visible one take
     * the freed space.
     */
    public void setLoading(boolean isLoading) {
        mProgressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mImgPlayButton.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    /**
     * Can be called more than once: after the first call unbinder is null, so unbind runs only
     * once.
     */
    public void unbindViews() {
        if(unbinder!=null){
            unbinder.unbind();
        }
        unbinder = null;
    }

    /**
     * Playing shows the pause icon, white title and a hidden, disabled close button. Paused shows
     * the play icon, dim-gray title and an enabled close button.
     */
    public void setPlaying(boolean playing) {
        mImgPlayButton.setImageDrawable(playing ? mDrawablePause : mDrawablePlay);
        mTxtTrackName.setTextColor(playing ? mColorWhite : mColorDimGray);
        mImgBtnClose.setVisibility(playing ? INVISIBLE : VISIBLE);
        mImgBtnClose.setEnabled(!playing);
    }

    /**
     * Without a listener the click is ignored; the same holds for the play button below.
     */
    @OnClick(R.id.btn_audio_close) void onCloseButtonClick() {
        if (listener != null) {
            listener.onCloseClicked();
        }
    }

    @OnClick(R.id.img_audio_mini_play_pause) void onPlayButtonClick() {
        if (listener != null) {
            listener.onPlayClicked();
        }
    }

    public void setTrackName(String title) {
        mTxtTrackName.setText(title);
    }

    public interface PlayerControlListener {
        void onPlayClicked();

        void onCloseClicked();
    }
}
