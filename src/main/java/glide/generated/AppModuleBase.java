/*
 * Abstract base for the app's Glide registration module: subclasses report which module classes to
 * exclude and may supply a request manager factory.
 */
package glide.generated;

import app.glide.registration.AbstractRegistrationModule;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Set;

/**
 * Base for the app's module: subclasses report the module classes to exclude and may supply a
 * request manager factory (none by default).
 */
abstract class AppModuleBase extends AbstractRegistrationModule {
  abstract Set<Class<?>> getExcludedModuleClasses();

  /**
   * Returns null unless a subclass overrides it, as GeneratedAppGlideModuleImpl does.
   */
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    return null;
  }
}
