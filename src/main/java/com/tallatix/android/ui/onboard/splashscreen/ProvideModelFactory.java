package com.tallatix.android.ui.onboard.splashscreen;

import app.ui.view.StatusView;

public final class ProvideModelFactory implements j9.a_2 {

  /**
   * Throws with the given message if the module returns null.
   */
  public static StatusView provideModel(SplashModule instance) {
    return e8.b_2.b(instance.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
