/*
 * Contract for supplying dependencies to an OptionSelectorDialog instance.
 */
package app.countryselector;

import com.tallatix.android.ui.customviews.optionselector.OptionSelectorDialog;

public interface CountrySelectorInjector {
    void inject(OptionSelectorDialog target);
}
