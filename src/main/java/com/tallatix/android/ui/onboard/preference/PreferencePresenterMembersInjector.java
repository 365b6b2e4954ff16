package com.tallatix.android.ui.onboard.preference;

import dagger.MembersInjector;

import com.tallatix.android.io.ApiRequest;

public final class PreferencePresenterMembersInjector implements MembersInjector<PreferencePresenter> {
  /**
   * Sets the field that loadSubList uses. It is called during the presenter's constructor.
   */
  public static void injectService(PreferencePresenter instance, ApiRequest service) {
    instance.service = service;
  }
}
