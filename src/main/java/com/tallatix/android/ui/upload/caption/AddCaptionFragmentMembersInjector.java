package com.tallatix.android.ui.upload.caption;

import app.core.ImageLoader;

import dagger.MembersInjector;

public final class AddCaptionFragmentMembersInjector implements MembersInjector<AddCaptionFragment> {

  /**
   * This writes the package-private field directly; the fragment checks for null before each use.
   */
  public static void injectImageLoader(AddCaptionFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
