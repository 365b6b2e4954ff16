// Stand-in for the Cast SDK's MediaInfo (type only), which no registry serves here.
package com.google.android.gms.cast;

/** Describes media to play on a Cast device. */
public final class MediaInfo {}
