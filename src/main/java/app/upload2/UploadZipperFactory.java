/*
 * Provider of zippers from an UploadModule: every get call yields a new ZipFileCreator bound to
 * the module's view, and a null from the module fails with a NullPointerException.
 */
package app.upload2;

public final class UploadZipperFactory implements javax.inject.Provider {
  private final UploadModule module;

  public UploadZipperFactory(UploadModule module) {
    this.module = module;
  }

  @Override
  public UploadZipView get() {
    return provideZipper(module);
  }

  public static UploadZipperFactory create(UploadModule module) {
    return new UploadZipperFactory(module);
  }

  public static UploadZipView provideZipper(UploadModule module) {
    return provideZipperNonNull(module);
  }

  public static UploadZipView provideZipperNonNull(UploadModule module) {
    return dagger.internal.Preconditions.checkNotNull(module.createZipper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
