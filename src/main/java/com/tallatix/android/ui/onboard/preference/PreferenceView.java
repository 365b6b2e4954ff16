package com.tallatix.android.ui.onboard.preference;

import com.tallatix.android.io.model.preference.PreferenceListItem;

import java.util.List;

import mvp.BaseView;

/**
 * Requests the fragment sends to its presenter. PreferencePresenter implements them.
 */
interface PreferenceView extends BaseView {
    void updatePreferences(List<PreferenceListItem> preferenceRequestBody);

    void loadPreferenceOptions();

    void loadSubList(String code);
}
