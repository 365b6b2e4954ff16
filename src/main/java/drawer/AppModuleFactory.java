package drawer;

public final class AppModuleFactory implements j9.a_2 {

  public static AppContext providePresenter(AppModule instance) {
    // Builds the presenter through the module for injection.
    return e8.b_2.b(instance.createPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
