/*
 * Static setters that the component uses to fill the fragment's presenter and preferences fields.
 * The presenter argument is cast, so a value that is not a DetailPresenter throws
 * ClassCastException.
 */
package com.tallatix.android.ui.detail.news;

import app.core.PrefsManager;
import dagger.MembersInjector;

public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {

    public static void injectPresenter(DetailFragment instance, Object presenter) {
        instance.presenter = (DetailPresenter) presenter;
    }
    public static void injectPreferences(DetailFragment instance, PrefsManager preferences) {
        instance.preferences = preferences;
    }

    // Members are set through the static inject methods above.
    @Override
    public void injectMembers(DetailFragment instance) {
    }
}
