/*
 * Callbacks the preference presenter needs from its screen: the injector it uses while being
 * constructed, plus hooks for loaded sub-lists, loaded options and updated preferences.
 */
package com.tallatix.android.ui.onboard.preference;

import components.PreferenceComponent;
import app.mvp.CommentView;
import preference.CatalogSelection;
import preference.PreferenceItems;

import com.tallatix.android.io.model.preference.UpdatedPreferenceApiModel;

interface PreferenceComponentDeps extends CommentView {

    PreferenceComponent getPreferenceInjector();

    void onSubListLoaded(CatalogSelection catalog);

    void onPreferenceUpdated(UpdatedPreferenceApiModel apiModel);

    void onOptionsLoaded(PreferenceItems items);
}
