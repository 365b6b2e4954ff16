package com.tallatix.android.ui.customviews.tile;

import app.core.SessionManager;
import renbero.TileHandler;

public final class CustomPublisherAdView_MembersInjector implements d8.a_2<CustomPublisherAdView> {

  /**
   * Stores the session manager in adSettings.
   */
  public static void injectAdManager(CustomPublisherAdView instance, SessionManager adSettings) {
    instance.adSettings = adSettings;
  }

  /**
   * Stores the tile handler in adComponent.
   */
  public static void injectAdTracker(CustomPublisherAdView instance, TileHandler adComponent) {
    instance.adComponent = adComponent;
  }
}
