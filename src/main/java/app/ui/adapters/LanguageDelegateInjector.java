/*
 * Gives LanguageDelegate its EventBus, taking one value from the provider on each injectMembers
 * call and assigning it through a static setter.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;

public final class LanguageDelegateInjector implements MembersInjector<LanguageDelegate> {
    private final Provider<EventBus> eventBusProvider;

    public LanguageDelegateInjector(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(LanguageDelegate instance) {
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectEventBus(LanguageDelegate instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
