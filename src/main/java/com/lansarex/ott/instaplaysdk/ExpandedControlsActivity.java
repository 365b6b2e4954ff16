package com.lansarex.ott.instaplaysdk;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * Expanded controls screen for Cast sessions, using the default behaviour of
 * {@link ExpandedControllerActivity}.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
  // intentional blank
}
