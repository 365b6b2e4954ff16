/*
 * Exposes the control-view layout resource id as a constant assigned on class load.
 */
package com.lansarex.ott.instaplaysdk;

import com.tallatix.android.R;

public final class LayoutIds {

  public final static int layoutId;
  static {
    layoutId = R.layout.control_view_layout;
  }
}
