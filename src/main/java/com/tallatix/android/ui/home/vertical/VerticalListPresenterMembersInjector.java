package com.tallatix.android.ui.home.vertical;

import storage.LocalDatabase;
import dagger.MembersInjector;
import com.tallatix.android.io.ApiRequest;

/**
 * Casting setters, so passing any instance other than a VerticalListPresenterImpl throws
 * ClassCastException.
 */
public final class VerticalListPresenterMembersInjector implements MembersInjector<VerticalListPresenterImpl> {
  public static void injectListener(Object instance, LocalDatabase listener) {
    ((VerticalListPresenterImpl) instance).listener = listener;
  }

  public static void injectApiService(Object instance, ApiRequest apiService) {
    ((VerticalListPresenterImpl) instance).apiService = apiService;
  }
}
