/*
 * Binds this fragment's player container by id when created and nulls it on unbind. A missing view
 * fails the constructor, and unbinding twice throws IllegalStateException because the first unbind
 * clears the target.
 */
package com.tallatix.android.ui.player;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.RelativeLayout;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;

public class PortraitPlayerFragment_ViewBinding extends BaseFragment_ViewBinding{
  private PortraitPlayerFragment target;

  public PortraitPlayerFragment_ViewBinding(PortraitPlayerFragment target, View source) {
    super(target, source.getContext());
    this.target = target;

    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.rl_player_container, "field 'mPlayerContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PortraitPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayerContainer = null;

    super.unbind();
  }
}
