package drawer;

public final class AppModuleFactory implements javax.inject.Provider {

  public static AppContext providePresenter(AppModule instance) {
    // Builds the presenter through the module for injection.
    return dagger.internal.Preconditions.checkNotNull(instance.createPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
