package app.ui.adapters;

import di.FieldInjector;

import app.core.ViewUtils;

/**
 * Sets the viewUtils field on a Repository instance.
 */
public final class RepositoryMembersInjector implements FieldInjector<Repository> {
  public static void injectViewUtils(Repository instance, ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
