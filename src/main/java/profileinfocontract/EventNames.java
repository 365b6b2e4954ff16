/*
 * Contract the profile presenter reports to, on top of CommentView's progress and error calls.
 */
package profileinfocontract;

import app.core.ValidationErrorCode;
import app.mvp.CommentView;

/**
 * View side of the profile update: a field the update needs is missing, or the update is done.
 */
public interface EventNames extends CommentView {

    /**
     * ListAdapterBase passes DATE_OF_BIRTH_IS_EMPTY_CODE here.
     */
    void showValidationError(ValidationErrorCode code);

    /**
     * The profile was updated on the server.
     */
    void onProgressDismissed();
}
