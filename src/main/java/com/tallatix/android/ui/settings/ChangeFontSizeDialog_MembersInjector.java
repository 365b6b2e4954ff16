package com.tallatix.android.ui.settings;

import dagger.MembersInjector;

import app.bus.EventBus;

import app.core.PrefsManager;

import tabs.ItemModel;

/**
 * Sets the dialog's dependencies; each one stays null until onCreateView triggers injection.
 */
public final class ChangeFontSizeDialog_MembersInjector implements MembersInjector<ChangeFontSizeDialog> {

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
