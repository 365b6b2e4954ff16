package com.tallatix.android.ui.upload.gallery;

import mediapicker.EventNames;

import app.core.AppUtils;
import app.core.NotificationHelper;

import dagger.MembersInjector;

/**
 * Sets the gallery fragment's package-visible dependency fields directly.
 */
public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  public static void injectUploadHelper(GalleryFragment instance, AppUtils uploadHelper) {
    instance.uploadHelper = uploadHelper;
  }

  public static void injectPermissionManager(GalleryFragment instance,
      NotificationHelper permissionManager) {
    instance.permissionManager = permissionManager;
  }


public static void injectPresenter(GalleryFragment instance,
      EventNames presentee) {
    instance.presenter = presentee;
  }
}
