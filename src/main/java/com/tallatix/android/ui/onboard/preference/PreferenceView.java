/*
 * The actions the fragment can ask of its presenter, on top of LifecycleListener;
 * PreferencePresenter implements all three.
 */
package com.tallatix.android.ui.onboard.preference;

import com.tallatix.android.io.model.preference.PreferenceListItem;

import java.util.List;

import app.mvp.LifecycleListener;

interface PreferenceView extends LifecycleListener {
    void updatePreferences(List<PreferenceListItem> preferenceRequestBody);

    void loadPreferenceOptions();

    void loadSubList(String code);
}
