/*
 * Holds the country selector view and builds a new presenter bound to it on each call.
 */
package app.countryselector;

public class CountrySelectorModule {

    private CountrySelectorView view;

    public CountrySelectorModule(CountrySelectorView view) {
        this.view = view;
    }

    CountrySelectorPresenter providePresenter(){
        return new CountrySelectorPresenterImpl(view);
    }

}
