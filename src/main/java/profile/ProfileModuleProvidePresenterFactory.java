package profile;

import checks.Preconditions;

import inject.Provider;

public final class ProfileModuleProvidePresenterFactory implements Provider {

  public static ProfilePresenter proxyProvidePresenter(ProfileModule instance) {
    // Fails with this message if providePresenter returns null.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
