/*
 * Assigns two fields of a CustomPublisherAdView: adSettings comes from a SessionManager provider
 * and adComponent from a TileHandler provider. injectMembers fetches both values when it is called
 * and passes them to the two static setters, which are plain field writes.
 */
package com.tallatix.android.ui.customviews.tile;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.core.SessionManager;
import renbero.TileHandler;

public final class CustomPublisherAdView_MembersInjector implements MembersInjector<CustomPublisherAdView> {
  private final Provider<SessionManager> adSettingsProvider;
  private final Provider<TileHandler> adComponentProvider;

  public CustomPublisherAdView_MembersInjector(Provider<SessionManager> adSettingsProvider,
      Provider<TileHandler> adComponentProvider) {
    this.adSettingsProvider = adSettingsProvider;
    this.adComponentProvider = adComponentProvider;
  }

  @Override
  public void injectMembers(CustomPublisherAdView instance) {
    // adSettings is set before adComponent, so an exception from the first provider leaves
    // adComponent unset.
    injectAdSettings(instance, adSettingsProvider.get());
    injectAdComponent(instance, adComponentProvider.get());
  }

  public static void injectAdSettings(CustomPublisherAdView instance, SessionManager adSettings) {
    instance.adSettings = adSettings;
  }

  public static void injectAdComponent(CustomPublisherAdView instance, TileHandler adComponent) {
    instance.adComponent = adComponent;
  }
}
