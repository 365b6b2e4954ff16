/*
 * Injection contract with a single method that takes a StateSelectionFragment to populate.
 */
package statedi;

import com.tallatix.android.ui.onboard.settings.location.state.StateSelectionFragment;

public interface StateSelectionInjector {
    /**
     * Receives the fragment whose dependencies get filled in.
     */
    void inject(StateSelectionFragment fragment);
}
