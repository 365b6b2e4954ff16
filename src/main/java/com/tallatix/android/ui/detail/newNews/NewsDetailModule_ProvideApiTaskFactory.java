/*
 * Supplies the module's ApiRequest to Dagger: get, provideInstance and provideApiTask each forward
 * to the next, ending in the module call, which creates a new NewsDetailRequest per call.
 */
package com.tallatix.android.ui.detail.newNews;

import com.tallatix.android.io.ApiRequest;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsDetailModule_ProvideApiTaskFactory implements Provider<ApiRequest> {
  private final NewsDetailModule module;

  public NewsDetailModule_ProvideApiTaskFactory(NewsDetailModule module) {
    this.module = module;
  }

  @Override
  public ApiRequest get() {
    return provideInstance(module);
  }

  public static NewsDetailModule_ProvideApiTaskFactory create(NewsDetailModule module) {
    return new NewsDetailModule_ProvideApiTaskFactory(module);
  }

  public static ApiRequest provideInstance(NewsDetailModule module) {
    return provideApiTask(module);
  }

  public static ApiRequest provideApiTask(NewsDetailModule instance) {
    // A null from the module becomes a NullPointerException with this message;
    // DaggerNewsDetailComponent wraps this factory in DoubleCheck, so it runs once per component.
    return Preconditions.checkNotNull(instance.provideApiTask(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
