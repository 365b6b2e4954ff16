/*
 * Provider of GeoHelper instances from an UploadModule; each get call goes through the module,
 * which creates a new GeoHelper every time, and a null result fails with a NullPointerException
 * carrying the given message.
 */
package app.upload2;

import location.GeoHelper;

public final class UploadHelperFactory implements javax.inject.Provider {
  private final UploadModule module;

  public UploadHelperFactory(UploadModule module) {
    this.module = module;
  }

  @Override
  public GeoHelper get() {
    return provideUploadHelper(module);
  }

  public static UploadHelperFactory create(UploadModule module) {
    return new UploadHelperFactory(module);
  }

  public static GeoHelper provideUploadHelper(UploadModule module) {
    return provideUploadHelperNonNull(module);
  }

  public static GeoHelper provideUploadHelperNonNull(UploadModule module) {
    return dagger.internal.Preconditions.checkNotNull(module.createUploadHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
