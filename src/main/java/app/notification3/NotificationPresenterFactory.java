/*
 * Provider that gets a NotificationPresenter from a NotificationModule. get, provideInstance and
 * the static providePresenter all lead to the module's providePresenter.
 */
package app.notification3;

import app.inject.Checks;

import javax.inject.Provider;

public final class NotificationPresenterFactory implements Provider<NotificationPresenter> {
  private final NotificationModule module;

  public NotificationPresenterFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationPresenter get() {
    return provideInstance(module);
  }

  public static NotificationPresenterFactory create(NotificationModule module) {
    return new NotificationPresenterFactory(module);
  }

  public static NotificationPresenter provideInstance(NotificationModule module) {
    return providePresenter(module);
  }

  /** Proxies {@link NotificationModule#providePresenter()}. */
  public static NotificationPresenter providePresenter(NotificationModule instance) {
    // The module's result goes through Checks.checkNotNull, with a message saying that a
    // non-Nullable provides method must not return null.
    return Checks.checkNotNull(
        instance.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
