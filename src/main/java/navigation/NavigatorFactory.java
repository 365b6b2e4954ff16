/*
 * Provider for Navigator: get and the static create both go through provideInstance, which calls
 * the module and throws NullPointerException on a null result. Unlike get, create returns a
 * Navigator directly, not a factory.
 */
package navigation;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Each get builds a new Navigator for the module's activity.
 */
public final class NavigatorFactory implements Provider<Navigator> {
  private final AppModule module;

  public NavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return provideInstance(module);
  }

  public static Navigator provideInstance(AppModule module) {
    return checkNotNull(module.provideNavigator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Navigator create(AppModule module) {
    return provideInstance(module);
  }
}
