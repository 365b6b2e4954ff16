/*
 * Presenter contract for loading countries, with lifecycle callbacks inherited.
 */
package app.countryselector;

import app.mvp.LifecycleListener;

public interface CountrySelectorPresenter extends LifecycleListener {

    void loadCountries();

}
