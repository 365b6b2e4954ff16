// Stand-in for ExoPlayer 2.8's Util, which no registry serves here.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.exoplayer2.C;

import java.util.Locale;

/** Helpers of the player library. */
public final class Util {

  private Util() {}

  /**
   * Returns a user agent of the form "applicationName/versionName (Linux;Android release)
   * ExoPlayerLib/2.8.4", with "?" when the version name can't be read.
   */
  public static String getUserAgent(Context context, String applicationName) {
    String versionName;
    try {
      versionName =
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      versionName = "?";
    }
    return applicationName
        + "/"
        + versionName
        + " (Linux;Android "
        + Build.VERSION.RELEASE
        + ") ExoPlayerLib/2.8.4";
  }

  /**
   * Tells the content type from a file name or path: ".mpd" is DASH, ".m3u8" is HLS, ".ism" or
   * ".isml" (with an optional "/manifest" part) is SmoothStreaming, anything else, or null, is
   * {@link C#TYPE_OTHER}.
   */
  public static int inferContentType(String fileName) {
    // Null gives TYPE_OTHER here; ExoPlayer's Util throws a NullPointerException.
    if (fileName == null) {
      return C.TYPE_OTHER;
    }
    fileName = fileName.toLowerCase(Locale.US);
    if (fileName.endsWith(".mpd")) {
      return C.TYPE_DASH;
    } else if (fileName.endsWith(".m3u8")) {
      return C.TYPE_HLS;
    } else if (fileName.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")) {
      return C.TYPE_SS;
    }
    return C.TYPE_OTHER;
  }
}
