/*
 * Both the screen and its presenter are filled here, each through the overload that matches its
 * own type.
 */
package components;

import com.tallatix.android.ui.onboard.preference.PreferenceFragment;
import com.tallatix.android.ui.onboard.preference.PreferencePresenter;

/**
 * Injects the preference screen and its presenter.
 */
public interface PreferenceComponent {

    void inject(PreferenceFragment fragment);

    void inject(PreferencePresenter presenter);
}
