/*
 * Hands out notification presenters for injection. get and provideInstance both lead to
 * proxyProvidePresenter, which asks the module each time, so every call yields a new presenter
 * built around the module's view.
 */
package notification;

public final class NotificationModuleProvideFactory implements javax.inject.Provider<NotificationPresenter> {
  private final NotificationModule module;

  public NotificationModuleProvideFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationPresenter get() {
    return provideInstance(module);
  }

  public static NotificationModuleProvideFactory create(NotificationModule module) {
    return new NotificationModuleProvideFactory(module);
  }

  public static NotificationPresenter provideInstance(NotificationModule module) {
    return proxyProvidePresenter(module);
  }

  public static NotificationPresenter proxyProvidePresenter(NotificationModule instance) {
    // If providePresenter returns null, the call throws a NullPointerException with this message
    // instead of passing null to the caller.
    return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
