/*
 * Provider that asks its ProfileModule for a new presenter on every get call. It fails with the
 * given message if the module returns null, so callers never receive a null presenter.
 */
package profile;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModuleProvidePresenterFactory implements Provider<ProfilePresenter> {
  private final ProfileModule module;

  public ProfileModuleProvidePresenterFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfilePresenter get() {
    return proxyProvidePresenter(module);
  }

  public static ProfileModuleProvidePresenterFactory create(ProfileModule module) {
    return new ProfileModuleProvidePresenterFactory(module);
  }

  public static ProfilePresenter proxyProvidePresenter(ProfileModule instance) {
    // Static so that generated injection code can call the module method without building a
    // factory.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
