/*
 * Provider that builds the catalog presenter from a CatalogPresenterModule; each get call asks the
 * module again, and the module constructs a new CatalogPresenter every time.
 */
package app.catalog.ui;

public final class CatalogPresenterFactory implements javax.inject.Provider {
  private final CatalogPresenterModule module;

  public CatalogPresenterFactory(CatalogPresenterModule module) {
    this.module = module;
  }

  @Override
  public CatalogPresenterView get() {
    return provideCatalogPresenter(module);
  }

  public static CatalogPresenterFactory create(CatalogPresenterModule module) {
    return new CatalogPresenterFactory(module);
  }

  public static CatalogPresenterView provideCatalogPresenter(CatalogPresenterModule module) {
    return provideCatalogPresenterNonNull(module);
  }

  public static CatalogPresenterView provideCatalogPresenterNonNull(CatalogPresenterModule module) {
    // A null from the module fails here with a NullPointerException carrying this message instead
    // of being returned.
    return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
