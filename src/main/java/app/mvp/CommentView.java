/*
 * Callbacks a screen implements to show an ApiError2 and toggle progress.
 */
package app.mvp;

import com.tallatix.android.io.ApiError2;

public interface CommentView {

    void showError(ApiError2 error);

    void showProgress();

    void hideProgress();

}
