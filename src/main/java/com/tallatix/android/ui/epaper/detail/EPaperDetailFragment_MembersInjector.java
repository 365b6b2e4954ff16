package com.tallatix.android.ui.epaper.detail;

import dagger.MembersInjector;
import epaper.EPaperDetailPresenter;

public final class EPaperDetailFragment_MembersInjector implements MembersInjector<EPaperDetailFragment> {
  /**
   * Assigns the package-visible presenter field directly, which is why that field is not private.
   */
  public static void injectPresenter(EPaperDetailFragment instance,
      EPaperDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
