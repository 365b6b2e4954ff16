/*
 * Holds the screen's view and builds a new HoroscopePresenter bound to it on every
 * providePresenter call.
 */
package horoscope;

public class HoroscopePresenterModule {

    private final HoroscopeViewContract view;

    public HoroscopePresenterModule(HoroscopeViewContract view) {

        this.view = view;
    }

    HoroscopePresenterContract providePresenter(){
        return new HoroscopePresenter(view);
    }
}
