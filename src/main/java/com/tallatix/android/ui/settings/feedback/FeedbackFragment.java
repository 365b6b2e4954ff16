package com.tallatix.android.ui.settings.feedback;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import app.core.KeyboardUtils;
import app.core.LocaleUtils;
import app.core.ViewUtils;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.FeedbackChildModel;
import com.tallatix.android.io.model.FeedbackPostModel;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.google.android.material.textfield.TextInputLayout;

import toolbar.ToolBarConfig;
import storage.LocalDatabase;

/**
 * A fragment which allows the user to send his feedback to the application.
 */
public class FeedbackFragment extends BaseFragment implements FeedbackView {
    /**
     * Log tag, also used as the toolbar config key in createActivityConfig.
     */
    private static final String TAG = FeedbackFragment.class.getSimpleName();

    @BindView(R.id.inlay_user_name)
    TextInputLayout mUserNameContainer;
    @BindView(R.id.inlay_email)
    TextInputLayout mEmailContainer;
    @BindView(R.id.edt_user_name)
    EditText mUserNameView;
    @BindView(R.id.edt_email)
    EditText mEmailView;
    @BindView(R.id.et_comments)
    EditText mCommentView;

    @BindView(R.id.txt_user_name_error)
    EBharatTextView mUserNameError;
    @BindView(R.id.txt_email_error)
    EBharatTextView mEmailError;
    @BindView(R.id.txt_comment_error)
    EBharatTextView mCommentErrorView;
    @BindView(R.id.max_description_limit)
    EBharatTextView mDescriptionLimit;
    @BindView(R.id.btn_submit)
    Button mSubmitView;

    @BindString(R.string.name)
    String mNameString;
    @BindString(R.string.feedback)
    String mToolBarTitle;
    @BindString(R.string.validation_error_name_invalid)
    String mValidationErrorNameInvalid;
    @BindString(R.string.validation_error_name_empty)
    String mValidationErrorNameEmpty;
    @BindString(R.string.validation_error_email_invalid)
    String mValidationErrorEmailInvalid;
    @BindString(R.string.validation_error_email_empty)
    String mValidationErrorEmailEmpty;
    @BindString(R.string.comments_error)
    String mValidationErrorCommentEmpty;

    /**
     * Injected by FeedbackComponent. While it is null, every validate method returns false and the
     * submit button stays disabled.
     */
    ViewUtils validator;
    /**
     * Source of the login flag and of the stored user id, name and email. A null value is treated
     * as a logged-out user with no stored data.
     */
    LocalDatabase user;
    LocaleUtils appSession;

    private FeedbackInjector injector;
    FeedbackPresenter presenter;

    /**
     * Get the user's email either from the user profile or get it from the edit text view based on the user login
     * status.
     *
     * @return Email address of the user.
     */
    private String getEmail() {
        // A logged-out user who has a stored email sends that email. In every other case the text
        // typed into the email field is sent.
        if (!isLoggedIn() && !TextUtils.isEmpty(getUserEmail())) {
            return user != null ? getUserEmail() : "";
        }

        return mEmailView.getText().toString();
    }

    private String getUserEmail() {
        return user != null ? user.getUserEmail() : "";
    }

    /**
     * Builds the object for the feedback.
     *
     * @return Returns the {@link FeedbackPostModel}, else null in case of no user or session is avalable.
     */
    private FeedbackPostModel buildFeedbackPost() {
        // Returns null when user or appSession is missing. postFeedbackDetails then sends nothing.
        FeedbackPostModel feedbackPostModel;
        if (user == null || appSession == null) {
            return null;
        }
        // The second argument is the user name followed by the current time in milliseconds. For
        // "Asha" at 12345 ms it is "Asha12345", so two posts from the same name get different
        // values.
        FeedbackChildModel childModel = new FeedbackChildModel(user.getUserId(),
                getUserName().concat(String.valueOf(System.currentTimeMillis())),
                "published", appSession.getLanguageCode(), appSession.getUserDistrict(),
                mCommentView.getText().toString(), getUserName(), getEmail());
        // The first argument is a fixed literal that is sent unchanged with every feedback post.
        feedbackPostModel = new FeedbackPostModel("fLd6UcV8zesqNpVRif8N", childModel);

        return feedbackPostModel;
    }

    /**
     * Get the user name.
     *
     * @return The user name.
     */
    private String getUserName() {
        String userName;
        // A logged-in user's name comes from the name field. Otherwise the stored name is used, or
        // an empty string when there is no user.
        if (isLoggedIn()) {
            userName = mUserNameView.getText().toString();
        } else {
            userName = user != null && user.getUserName() != null ? user.getUserName() : "";
        }
        return userName;
    }

    /**
     * Update the visibility of the user name and email fields.
     */
    private void updateContactVisibility() {
        // Logged in: the name and email fields are both shown. Logged out: only the email field is
        // shown, and only when no email is stored. In all other cases the layout's own visibility
        // is left as it is.
        if (isLoggedIn()) {
            mUserNameContainer.setVisibility(View.VISIBLE);
            mEmailContainer.setVisibility(View.VISIBLE);
        } else if (user != null && TextUtils.isEmpty(getUserEmail())) {
            mEmailContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Validates the comment entered by the user. If the comment is empty, then such acknowledgement is indigated by
     * the error field below the edit text containing the comment typed by the user.
     *
     * @return Returns true if the comment contains text, else false.
     */
    private boolean validateComment(){
        boolean isValid = false;
        if (validator != null) {
            // Text that is only whitespace counts as empty.
            if (TextUtils.isEmpty(validator.getTrimmedText(mCommentView))) {
                validator.showText(mCommentErrorView, mValidationErrorCommentEmpty);
            } else {
                isValid = true;
                // INVISIBLE rather than GONE, so the layout keeps its space and the fields below
                // do not shift.
                mCommentErrorView.setVisibility(View.INVISIBLE);
            }
        }

        return isValid;
    }

    /**
     * Validates the email field. If the email field is empty then the appropriate error message is displayed below
     * the edit text view containing the email field. If the email entered by the user is invalid, then the appropriate
     * error message is displayed below the edit text view containing the email field.
     *
     * @return Returns true if the email entered by the user is valid, else false.
     */
    private boolean validateEmail() {
        boolean isValid = false;
        String errorText;
        if (validator != null) {
            if (validator.isValidEmail(validator.getTrimmedText(mEmailView))) {
                isValid = true;
                mEmailError.setVisibility(View.INVISIBLE);
            } else {
                // A trimmed length of 0 shows the "empty" message. Any other rejected input shows
                // the "invalid" message.
                errorText = validator.getTrimmedLength(mEmailView) == 0 ? mValidationErrorEmailEmpty
                        : mValidationErrorEmailInvalid;
                validator.showText(mEmailError, errorText);
            }
        }

        return isValid;
    }

    /**
     * Checks the login flag of the stored user.
     *
     * @return Returns true if a user is available and flagged as logged in, else false.
     */
    private boolean isLoggedIn() {
        return user != null && user.isLoggedIn();
    }

    /**
     * Validates the user name. If the user name is empty, then the error is displayed in the text view beneath the
     * text box. If the user name contains invalid charaters, then the error message is displayed in the text view
     * beneath the text box prompting the user to enter a valid name.
     *
     * @return Returns true if the user name is valid, else false.
     */
    private boolean validateUserName() {
        boolean isValid = false;
        String errorText;
        if (validator != null) {
            // The name must pass isAlphabetic after trimming. An empty name fails and gets the
            // "empty" message below.
            if (validator.isAlphabetic(validator.getTrimmedText(mUserNameView))) {
                isValid = true;
                mUserNameError.setVisibility(View.INVISIBLE);
            } else {
                errorText = validator.getTrimmedLength(mUserNameView) == 0 ? mValidationErrorNameEmpty
                        : mValidationErrorNameInvalid;
                validator.showText(mUserNameError, errorText);
            }
        }

        return isValid;
    }

    /**
     * Checks if all the input boxes are empty or not.
     *
     * @return Returns true if any of the input boxes are not empty, else false.
     */
    private boolean hasAnyInput() {
        int value = 0;
        if (validator != null) {
            value += validator.getTrimmedLength(mUserNameView);
            value += validator.getTrimmedLength(mEmailView);
            value += validator.getTrimmedLength(mCommentView);
        }

        return value != 0;
    }

    /**
     * Enables the submit button if any input is typed by the user, else disables it.
     */
    private void updateSubmitButton() {
        // Called after every text change in all three fields, so the button tracks the current
        // input.
        mSubmitView.setEnabled(hasAnyInput());
    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void hideProgress() {
        hideLoading2();
    }

    /**
     * Handles the api error message fot the api response related to the feedback request.
     *
     * @param error The error model describing the details regarding the api error.
     */
    @Override
    public void showError(ApiError2 error) {
        // Only the "API_FEEDBACK" title is handled. It passes 1, the same request id the presenter
        // gives to repository.execute. Any other title is only logged.
        switch (error.getTitle()) {
            case "API_FEEDBACK":
                handleErrorCode(1, error);
                break;
            default:
                Log.d(TAG, "displayApiError: All types not handled!");
        }
    }

    /**
     * Method called when the feedback is successfully submitted. The fragment holding the input values is removed
     * and the feed back success fragment as a replacement is added in this method,
     */
    @Override
    public void onFeedbackSuccess() {
        // The form is popped before the success screen is added, so going back from the success
        // screen skips the form.
        popFragment();
        FeedbackSuccessFragment fragment = new FeedbackSuccessFragment();
        addFragment(fragment, FeedbackSuccessFragment.class.getSimpleName(), true, true);
    }

    /**
     * Get the dependency injector to inject the fragment and the presenter.
     *
     * @return The injector to inject the fragment and presenter.
     */
    @Override
    public FeedbackInjector getInjector() {
        return injector;
    }

    /**
     * Define the configuration for the feedback header.
     *
     * @return The feedback header configuration.
     */
    @Override
    public ToolBarConfig createActivityConfig() {
        return new ToolBarConfig(TAG, mToolBarTitle);
    }

    /**
     * Inject the presenter and fragment in this method. Inject the feedback module with the necessary components.
     */
    @Override
    protected void setupViews() {
        // The injector must be stored before injectFragment runs. Creating the presenter calls
        // back into getInjector() to inject the presenter itself.
        injector = FeedbackComponent.builder()
                .feedbackModule(new FeedbackModule(this))
                .appComponent(BaseApplication.getInstance().getAppComponent()).build();
        injector.injectFragment(this);
    }

    /**
     * Updates the visibility of the contact fields for the given view.
     *
     * @param view The view of the fragment.
     */
    @Override
    protected void bindViews(View view) {
        // Runs after login state and the stored user are injected by setupViews, so the visibility
        // reflects them.
        updateContactVisibility();
    }

    /**
     * Handles the change in the focus of the comment view. If the comment view loses focus, then the method
     * {@link #validateComment} is called.
     *
     * @param hasFocus returns true if the edit text containing the comment still contains focus from the user.
     */
    @OnFocusChange(R.id.et_comments)
    void onCommentFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            validateComment();
        }
    }

    /**
     * Handles the change in the text of the comment view.
     */
    @OnTextChanged(value = R.id.et_comments, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onCommentTextChanged() {
        updateSubmitButton();
        if (!TextUtils.isEmpty(mCommentView.toString().trim())) {
            // The counter reads as typed length slash the resource maximum, for example "12/500"
            // when the maximum is 500.
            mDescriptionLimit.setText(String.valueOf(mCommentView.getText().toString().length())
                    .concat("/").concat(String.valueOf(getResources().getInteger(R.integer.description_max_character))));
        }
    }

    /**
     * Handles the change in the focus of the email view. If the email view loses focus, then the method
     * {@link #validateEmail} is called.
     *
     * @param hasFocus returns true if the edit text containing the email still contains focus from the user.
     */
    @OnFocusChange(R.id.edt_email)
    void onEmailFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            validateEmail();
        }
    }

    /**
     * Handles the change in the focus of the user name view. If the user name view loses focus, then the method
     * {@link #validateUserName} is called if the user is already logged in.
     *
     * @param hasFocus returns true if the edit text containing the user name still contains focus from the user.
     */
    @OnFocusChange(R.id.edt_user_name)
    void onNameFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            // The name is only checked for logged-in users, the only case where
            // updateContactVisibility shows the name field.
            if (isLoggedIn()) {
                validateUserName();
            }
        }
    }

    /**
     * Handles the change of the text entered by the user to the children editor views.
     */
    @OnTextChanged(value = {R.id.edt_user_name, R.id.edt_email}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onTextChanged() {
        updateSubmitButton();
    }

    /**
     * Validates the input fields and submits the feedback when all of them are valid.
     */
    @OnClick(R.id.btn_submit)
    void postFeedbackDetails() {
        KeyboardUtils.hideKeyboard(getActivity());
        // Nothing is validated or sent unless canRefresh() returns true.
        if (canRefresh()) {
            // All three checks run before their results are combined, so every field error is
            // shown at once instead of stopping at the first.
            // A hidden email field means the stored email is sent, so only a shown field is checked.
            boolean isEmailValid = mEmailContainer.getVisibility() != View.VISIBLE || validateEmail();
            // Logged-out users are not asked for a name, so the name check counts as passed.
            boolean isUserNameValid = isLoggedIn() ? validateUserName() : true;
            boolean isValidComment = validateComment();
            if (isEmailValid && isUserNameValid && isValidComment) {
                if (presenter != null) {
                    final FeedbackPostModel feedbackPostModel = buildFeedbackPost();
                    if (feedbackPostModel != null) {
                        // The presenter shows progress and reports back through onFeedbackSuccess
                        // or showError.
                        presenter.submitFeedback(feedbackPostModel);
                    }
                }
            }
        }
    }

    @Override
    protected void handleEvent(Object event) {
        // Do nothing since there is no event to handle.
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void loadData() {
        // Nothing to load.
    }
}
