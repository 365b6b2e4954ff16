/*
 * Sets the fragment's imageLoader field from a provider; injectMembers fetches one loader per
 * call, and the static method lets a component assign a loader it already holds.
 */
package com.tallatix.android.ui.upload.caption;

import app.core.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddCaptionFragmentMembersInjector implements MembersInjector<AddCaptionFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public AddCaptionFragmentMembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(AddCaptionFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(AddCaptionFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
