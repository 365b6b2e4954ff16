/*
 * Injects dependencies into the language fragment and the language presenter; implementations
 * decide what each receives.
 */
package app.onboard.language;

import com.tallatix.android.ui.onboard.settings.language.LanguageFragment;
import com.tallatix.android.ui.onboard.settings.language.LanguagePresenter;

public interface LanguageInjector {

    void injectFragment(LanguageFragment languageFragment);

    void injectSelection(LanguagePresenter languagePresenter);
}
