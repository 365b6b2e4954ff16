/*
 * View contract for a language screen that supplies its injector and displays language titles.
 */
package app.onboard.language;

import app.catalog.LanguageTitleList;
import app.mvp.CommentView;

import java.util.List;

public interface LanguageContract extends CommentView {
    LanguageInjector getInjector();
    void showLanguages(List<LanguageTitleList.LanguageTitle> languageTitleList);
}
