package app.ui.adapters;

import bus.AppEventBus;
import di.FieldInjector;

/**
 * Fills LanguageDelegate.eventBus, which stays null until this runs.
 */
public final class LanguageDelegateInjector implements FieldInjector<LanguageDelegate> {
    public static void injectEventBus(LanguageDelegate instance, AppEventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
