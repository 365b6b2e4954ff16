/*
 * Provider that obtains a CountrySelectorPresenter from a CountrySelectorModule. get,
 * provideInstance and the static providePresenter all lead to the module's providePresenter.
 */
package app.countryselector;

import app.inject.Checks;

import javax.inject.Provider;

public final class CountrySelectorModuleFactory implements Provider<CountrySelectorPresenter> {
  private final CountrySelectorModule module;

  public CountrySelectorModuleFactory(CountrySelectorModule module) {
    this.module = module;
  }

  @Override
  public CountrySelectorPresenter get() {
    return provideInstance(module);
  }

  public static CountrySelectorModuleFactory create(CountrySelectorModule module) {
    return new CountrySelectorModuleFactory(module);
  }

  public static CountrySelectorPresenter provideInstance(CountrySelectorModule module) {
    return providePresenter(module);
  }

  /** Proxies {@link CountrySelectorModule#providePresenter()}. */
  public static CountrySelectorPresenter providePresenter(CountrySelectorModule instance) {
    // The module's result goes through Checks.checkNotNull, with a message saying that a
    // non-Nullable provides method must not return null.
    return Checks.checkNotNull(
        instance.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
