/*
 * Sets a Repository's viewUtils field from its provider, reading one value per injectMembers call;
 * the static setter can assign the field directly.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.core.ViewUtils;

public final class RepositoryMembersInjector implements MembersInjector<Repository> {
  private final Provider<ViewUtils> viewUtilsProvider;

  public RepositoryMembersInjector(Provider<ViewUtils> viewUtilsProvider) {
    this.viewUtilsProvider = viewUtilsProvider;
  }

  @Override
  public void injectMembers(Repository instance) {
    injectViewUtils(instance, viewUtilsProvider.get());
  }

  public static void injectViewUtils(Repository instance, ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
