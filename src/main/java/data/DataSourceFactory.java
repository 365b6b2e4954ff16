/*
 * Adapts a DataSource module to javax.inject.Provider. get() calls the module's providePresenter
 * through a null check, so every get returns a new SplashPresenter bound to the module's view.
 */
package data;

import splash.SplashPresenter;

/**
 * Provider of the splash session presenter from a DataSource module, one new instance per get call.
 */
public final class DataSourceFactory implements javax.inject.Provider<SplashPresenter> {
  private final DataSource module;

  public DataSourceFactory(DataSource module) {
    this.module = module;
  }

  @Override
  public SplashPresenter get() {
    return providePresenter(module);
  }

  public static DataSourceFactory create(DataSource module) {
    return new DataSourceFactory(module);
  }

  /**
   * Throws with the given message if the module returns null.
   */
  public static SplashPresenter providePresenter(DataSource instance) {
    // A module that returns null makes get() throw a NullPointerException with this message,
    // instead of handing null to the caller.
    return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
