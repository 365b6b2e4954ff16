/*
 * View contract with two display callbacks for preference responses, on top of CommentView's
 * progress and error methods.
 */
package app.preference.ui;

import com.tallatix.android.io.model.preference.PreferenceResponseBaseModel;

import app.mvp.CommentView;

public interface PreferenceDataView extends CommentView {

    void showPreferenceCategories(PreferenceResponseBaseModel response);

    void showPreferences(PreferenceResponseBaseModel response);

}
