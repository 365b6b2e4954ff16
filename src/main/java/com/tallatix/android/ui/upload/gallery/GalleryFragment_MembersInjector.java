/*
 * Assigns the gallery fragment's presenter, upload helper and permission manager directly into its
 * package-visible fields. injectMembers pulls one value from each provider, in the order upload
 * helper, permission manager, presenter. The static methods can also be called directly, as
 * GalleryComponentImpl does with values it resolves itself.
 */
package com.tallatix.android.ui.upload.gallery;

import mediapicker.EventNames;

import app.core.AppUtils;
import app.core.NotificationHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<AppUtils> uploadHelperProvider;
  private final Provider<NotificationHelper> permissionManagerProvider;
  private final Provider<EventNames> presenterProvider;

  public GalleryFragment_MembersInjector(Provider<AppUtils> uploadHelperProvider,
    Provider<NotificationHelper> permissionManagerProvider,
    Provider<EventNames> presenterProvider) {
    this.uploadHelperProvider = uploadHelperProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    injectUploadHelper(instance, uploadHelperProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * These assignments make no null check; GalleryComponentImpl checks the upload helper and
   * permission manager before calling.
   */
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
