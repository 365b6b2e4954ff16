/*
 * Assigns the upload fragment's package-private helper fields through static setters, which
 * UploadComponentImpl calls one by one. The instance injectMembers method leaves the fragment
 * unchanged, so these setters are the only injection path.
 */
package com.tallatix.android.ui.upload;

import app.core.AppUtils;
import app.core.ImageLoader;

import location.GeoHelper;

import app.upload2.UploadZipView;

import dagger.MembersInjector;

public final class UploadFragment_MembersInjector implements MembersInjector<UploadFragment> {
  @Override
  public void injectMembers(UploadFragment instance) {
    // Does nothing
  }

  /**
   * Each setter stores the value as given, including null.
   */
  public static void setNetworkHelper(UploadFragment instance, AppUtils networkHelper) {
    instance.networkHelper = networkHelper;
  }

  public static void setFileHelper(UploadFragment instance, ImageLoader fileHelper) {
    instance.fileHelper = fileHelper;
  }

  public static void setGeoHelper(UploadFragment instance, GeoHelper geoHelper) {
    instance.geoHelper = geoHelper;
  }

  public static void setZipper(UploadFragment instance, UploadZipView zipper) {
    instance.zipper = zipper;
  }
}
