/*
 * Declares the single method that supplies a HoroscopeFragment with its dependencies.
 */
package horoscope;

import com.tallatix.android.ui.home.spirituality.HoroscopeFragment;

public interface HoroscopeFragmentInjector {

    void inject(HoroscopeFragment fragment);
}
