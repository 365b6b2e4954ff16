// Stand-in for the Cast framework's ExpandedControllerActivity, which no registry serves here.
package com.google.android.gms.cast.framework.media.widget;

import androidx.appcompat.app.AppCompatActivity;

/** The full-screen controls of media played on a Cast device. */
public class ExpandedControllerActivity extends AppCompatActivity {}
