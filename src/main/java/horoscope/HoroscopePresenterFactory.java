/*
 * Provides horoscope presenters through javax.inject.Provider. get, provideInstance and
 * proxyProvidePresenter form one chain that ends in module.providePresenter.
 */
package horoscope;

public final class HoroscopePresenterFactory implements javax.inject.Provider {
    private final HoroscopePresenterModule module;

    public HoroscopePresenterFactory(HoroscopePresenterModule module) {

        this.module = module;
    }

    @Override
    public HoroscopePresenterContract get() {
        return provideInstance(module);
    }

    public static HoroscopePresenterFactory create(HoroscopePresenterModule module) {
        return new HoroscopePresenterFactory(module);
    }

    public static HoroscopePresenterContract provideInstance(HoroscopePresenterModule module) {
        return proxyProvidePresenter(module);
    }

    public static HoroscopePresenterContract proxyProvidePresenter(HoroscopePresenterModule instance) {
        // A null from the module becomes a NullPointerException with this message instead of being
        // returned. Because the module builds a new presenter on each call, each get returns a
        // distinct instance.
        return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
