/*
 * Binds CustomAudioControllerView's views, click handlers, colours and drawables from the source
 * view. On unbind it clears the view fields and detaches both click listeners.
 */
package com.tallatix.android.ui.customviews;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.tallatix.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomAudioControllerView_ViewBinding implements Unbinder {
  private CustomAudioControllerView target;

  private View playButtonView;
  private View closeButtonView;

  public CustomAudioControllerView_ViewBinding(CustomAudioControllerView target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the message names both.
    view = Utils.findRequiredView(source, R.id.img_audio_mini_play_pause, "field 'mImgPlayButton' and method 'onPlayButtonClick'");
    target.mImgPlayButton = Utils.castView(view, R.id.img_audio_mini_play_pause, "field 'mImgPlayButton'", ImageView.class);
    playButtonView = view;
    // Clicks are routed through DebouncingOnClickListener before reaching onPlayButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayButtonClick();
      }
    });
    target.mTxtTrackName = Utils.findRequiredViewAsType(source, R.id.txt_audio_track_name, "field 'mTxtTrackName'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_audio_mini_control, "field 'mProgressBar'", ProgressBar.class);
    // The close button is bound the same way as the play button: a field plus a debounced click
    // that calls onCloseButtonClick.
    view = Utils.findRequiredView(source, R.id.btn_audio_close, "field 'mImgBtnClose' and method 'onCloseButtonClick'");
    target.mImgBtnClose = Utils.castView(view, R.id.btn_audio_close, "field 'mImgBtnClose'", ImageView.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClick();
      }
    });

    // Colours and drawables are resolved once, at bind time, from the source view's context.
    final Context context = source.getContext();
    target.mColorWhite = ContextCompat.getColor(context, R.color.white);
    target.mColorDimGray = ContextCompat.getColor(context, R.color.dim_gray);
    target.mDrawablePlay = ContextCompat.getDrawable(context, R.drawable.icn_play_player);
    target.mDrawablePause = ContextCompat.getDrawable(context, R.drawable.icn_pause_player);
  }

  @Override
  public void unbind() {
    CustomAudioControllerView target = this.target;
    // Unbinding a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPlayButton = null;
    target.mTxtTrackName = null;
    target.mProgressBar = null;
    target.mImgBtnClose = null;

    // Removing the listeners stops the views from calling into the target after unbind.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
