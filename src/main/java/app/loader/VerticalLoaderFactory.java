/*
 * Static factory that asks a CacheModule for a VerticalLoader and rejects a null result with
 * Dagger's Preconditions check.
 */
package app.loader;

import dagger.internal.Preconditions;

public final class VerticalLoaderFactory {

  private VerticalLoaderFactory() {
  }

  public static VerticalLoader create(CacheModule instance) {
    return Preconditions.checkNotNull(instance.provideVerticalLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
