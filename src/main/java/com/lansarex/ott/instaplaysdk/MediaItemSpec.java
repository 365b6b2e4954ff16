/*
 * Immutable description of one playable item: URL, language, key and IV bytes, live flag, label
 * and an AdSchedule. The constructors chain into the full one, which parses the URL and classifies
 * the stream type from the last path segment. Only sourceInfo can change after construction.
 */
package com.lansarex.ott.instaplaysdk;

import android.net.Uri;

import ads.AdSchedule;

import java.util.Locale;

public class MediaItemSpec {
  /**
   * Not set by any constructor, so it stays null unless assigned directly.
   */
  public SourceInfo sourceInfo;

  /**
   * The URL of the media item.
   */
  public final String url;

  /**
   * Whether the media item is live.
   */
  public final boolean live;
  public final String label;

  public final boolean secure;
  public final byte[] keyBytes;
  public final byte[] ivBytes;
  public final String language;
  public final AdSchedule drmInfo;

  public SourceInfo getSourceInfo() {
    return sourceInfo;
  }

  public final Uri uri;

  /**
   * The type of content contained by the media item.
   */
  private final int contentType;

  /**
   * Constructs a {@link MediaItemSpec} for the given URL.
   *
   * @param url The URL.
   */
  public MediaItemSpec(String url) {
    // Defaults: not secure, no key or IV, no language, no AdSchedule, not live, no label.
    this(url, false, null, null, null, null, false, null);
  }

  public MediaItemSpec(String url, String language) {
    this(url, false, null, null, language, null, false, null);
  }

  public MediaItemSpec(String url, AdSchedule drmInfo) {
    this(url, false, null, null, null, drmInfo, false, null);
  }

  public MediaItemSpec(String url, boolean secure, byte[] keyBytes, byte[] ivBytes, String language, AdSchedule drmInfo, boolean live, String label) {
    this.url = url;
    this.secure = secure;
    this.keyBytes = keyBytes;
    this.ivBytes = ivBytes;
    this.language = language;
    this.drmInfo = drmInfo;
    this.live = live;
    this.label = label;
    uri = Uri.parse(url);
    // A URL without a path segment yields null here, which classifies as 3.
    contentType = inferContentType(uri.getLastPathSegment());
  }

  /**
   * Matching is case-insensitive because the name is lowercased with Locale.US first.
   */
  public static int inferContentType(String fileName) {
    fileName = lowerCase(fileName);
    if (fileName == null) {
      return 3; // other
    } else if (fileName.endsWith(".mpd")) {
      return 0; // DASH
    } else if (fileName.endsWith(".m3u8")) {
      return 2; // HLS
    } else if (fileName.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")) {
      return 1; // SmoothStreaming
    } else {
      return 3; // other
    }
  }
  public static String lowerCase(String str) {
    return str == null ? null : str.toLowerCase(Locale.US);
  }
}
