/*
 * Fills the package-private fields of ChangeFontSizeDialog from Dagger providers, which is why
 * those fields cannot be private. Each injectMembers call draws a value from every provider, in
 * the order event bus, preferences, view model. The static inject methods let other code set a
 * single field.
 */
package com.tallatix.android.ui.settings;

import dagger.MembersInjector;

import app.bus.EventBus;

import app.core.PrefsManager;

import tabs.ItemModel;
import javax.inject.Provider;

public final class ChangeFontSizeDialog_MembersInjector implements MembersInjector<ChangeFontSizeDialog> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<PrefsManager> preferencesProvider;
    private final Provider<ItemModel> viewModelProvider;

    public ChangeFontSizeDialog_MembersInjector(Provider<EventBus> eventBusProvider,
        Provider<PrefsManager> preferencesProvider,
        Provider<ItemModel> viewModelProvider) {
        this.eventBusProvider = eventBusProvider;
        this.preferencesProvider = preferencesProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Each provider's value is assigned as returned, null included, so the dialog's own null
     * checks on eventBus, preferences and viewModel are what cover a missing value.
     */
    @Override
    public void injectMembers(ChangeFontSizeDialog instance) {
        injectEventBus(instance, eventBusProvider.get());
        injectPreferences(instance, preferencesProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectEventBus(ChangeFontSizeDialog instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPreferences(ChangeFontSizeDialog instance, PrefsManager preferences) {
        instance.preferences = preferences;
    }

    public static void injectViewModel(ChangeFontSizeDialog instance, ItemModel viewModel) {
        instance.viewModel = viewModel;
    }

}
