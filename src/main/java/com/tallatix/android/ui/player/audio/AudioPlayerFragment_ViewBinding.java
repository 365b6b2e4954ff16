/*
 * Binds the fragment's fields to its inflated view. The constructor looks up the optional music
 * controller, leaving it null when the layout lacks it, and resolves the playback error string
 * once. unbind clears the controller reference and may run only once; a second call throws
 * IllegalStateException.
 */
package com.tallatix.android.ui.player.audio;

import butterknife.internal.Utils;

import android.view.View;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.CustomAudioControllerView;

public class AudioPlayerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AudioPlayerFragment target;

  public AudioPlayerFragment_ViewBinding(AudioPlayerFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mController = Utils.findOptionalViewAsType(source, R.id.music_controller, "field 'mController'", CustomAudioControllerView.class);
    target.mErrorMessage = source.getContext().getResources().getString(R.string.audio_playback_error);
  }

  @Override
  public void unbind() {
    AudioPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mController = null;

    super.unbind();
  }
}
