/*
 * Collects the app's string resource ids for licence check results, audio focus denial, music
 * controller states and the media browser root id into constants that SDK code can read without
 * importing the app's R class.
 */
package com.lansarex.ott.instaplaysdk;

import com.tallatix.android.R;

/**
 * Licence, audio focus and music controller messages, and the media browser root id.
 */
public final class SdkStrings {

  /**
   * Each field holds an int resource id, not text, so read it through Context.getString. Because
   * the static block assigns them, none is a compile-time constant, and none can serve as a switch
   * case label.
   */
  public final static int packageNotFound;
  public final static int licenseInvalid;
  public final static int licenseCode4;
  public final static int metadataMissing;
  public final static int licenseCode6;
  public final static int licenseServerError;
  public final static int licenseCheckPending;
  public final static int audioFocusDenied;
  public final static int mediaRootId;
  public final static int noController;
  public final static int notConnected;
  public final static int requestAccepted;
  static {
    packageNotFound = R.string.instaplay_package_not_found;
    licenseInvalid = R.string.instaplay_license_invalid;
    licenseCode4 = R.string.instaplay_license_code_4;
    metadataMissing = R.string.instaplay_metadata_missing;
    licenseCode6 = R.string.instaplay_license_code_6;
    licenseServerError = R.string.instaplay_license_server_error;
    licenseCheckPending = R.string.instaplay_license_check_pending;
    audioFocusDenied = R.string.instaplay_audio_focus_denied;
    mediaRootId = R.string.instaplay_media_root_id;
    noController = R.string.instaplay_no_controller;
    notConnected = R.string.instaplay_not_connected;
    requestAccepted = R.string.instaplay_request_accepted;
  }
}
