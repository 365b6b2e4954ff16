/*
 * Provider that asks a PreferencePresenterModule for a presenter on each get call, failing with a
 * NullPointerException carrying the given message if the module returns null.
 */
package app.preference.ui;

public final class PreferencePresenterFactory implements javax.inject.Provider {
  public static PreferencePresenterView providePreferencePresenter(PreferencePresenterModule module) {
    return dagger.internal.Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreferencePresenterView get() {
    return providePreferencePresenter(module);
  }

  private final PreferencePresenterModule module;

  public PreferencePresenterFactory(PreferencePresenterModule module) {
    this.module = module;
  }
}
