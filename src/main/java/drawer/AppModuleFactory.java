/*
 * Provider of AppContext built from an AppModule. Each get() goes through providePresenter, so
 * every call creates a new presenter. checkNotNull makes a null presenter throw with the given
 * message instead of being returned.
 */
package drawer;

public final class AppModuleFactory implements javax.inject.Provider<AppContext> {
  private final AppModule module;

  public AppModuleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppContext get() {
    return providePresenter(module);
  }

  public static AppContext providePresenter(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.createPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
