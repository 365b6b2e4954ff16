/*
 * Lets the user of the current session write a free-text query and submit it. setupViews builds
 * the component and injects this fragment, which provides the presenter, validator and session.
 * Typing enables the submit button and updates a length counter. A click validates the text,
 * builds the post model from the session and passes it to the presenter; the presenter's success
 * callback shows a message and pops the fragment, and errors come back through showError.
 * onDestroy detaches the presenter, so later clicks do nothing.
 */
package com.tallatix.android.ui.home.bharatspeak;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.PostQueryChildModel;
import com.tallatix.android.io.model.PostQueryPostModel;
import com.tallatix.android.ui.base.BaseFragment;

import app.core.ViewUtils;

import toolbar.ToolBarConfig;
import storage.LocalDatabase;

public class PostQueryFragment extends BaseFragment implements PostQueryView {

    private static final String TAG = PostQueryFragment.class.getSimpleName();

    @BindView(R.id.et_description)
    EditText mDescriptionView;
    @BindView(R.id.btn_submit)
    Button mSubmitView;
    @BindView(R.id.txt_comment_error)
    com.tallatix.android.ui.customviews.widget.EBharatTextView mDescriptionErrorView;
    @BindView(R.id.max_description_limit)
    com.tallatix.android.ui.customviews.widget.EBharatTextView mDescriptionLimit;

    @BindString(R.string.comments_error)
    String mValidationErrorCommentEmpty;
    @BindString(R.string.post_query_title)
    String mToolbarTitle;
    @BindString(R.string.post_query_success)
    String mPostQuerySuccess;

    ViewUtils validator;
    PostQueryPresenter presenter;
    private PostQueryComponent component;
    LocalDatabase userSession;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_post_query;
    }

    /**
     * Returns null when no session was injected, and onSubmitClicked then sends nothing. The title
     * joins the session name and the current time in milliseconds, so the name "reader" at 1234
     * gives "reader1234", while a guest's empty name leaves only the digits. The description is
     * sent untrimmed, although validation checks the trimmed text.
     */
    private PostQueryPostModel buildPostModel() {
        if (userSession != null) {
            PostQueryChildModel model = new PostQueryChildModel(userSession.getUserId(),
                    getUserName().concat(String.valueOf(System.currentTimeMillis())),
                    "published",
                    mDescriptionView.getText().toString());
            return new PostQueryPostModel("YOUR_API_AUTH_TOKEN", model);
        } else return null;
    }

    @Override
    public void showError(ApiError2 apiError) {
        String apiName = apiError.getTitle();
        // A null title throws NullPointerException in the switch. Only post-query errors reach
        // handleErrorCode; any other title is just logged.
        switch (apiName) {
            case "API_POST_QUERY":
                handleErrorCode(1, apiError);
                break;
            default:
                Log.d(TAG, "displayApiError: " + "All types not handled!");
        }
    }

    /** The session's name, empty for a guest, whose session has none. */
    private String getUserName() {
        return userSession != null && userSession.getUserName() != null ? userSession.getUserName() : "";
    }

    private boolean hasDescription() {
        return !TextUtils.isEmpty(mDescriptionView.getText().toString().trim());
    }

    /**
     * A missing validator counts as invalid, so nothing is submitted. Valid text hides the error
     * view with INVISIBLE, which keeps its layout space so the form does not shift.
     */
    private boolean validateDescription() {
        if (validator != null) {
            if (TextUtils.isEmpty(validator.getTrimmedText(mDescriptionView))) {
                validator.showText(mDescriptionErrorView,
                        mValidationErrorCommentEmpty);
                return false;
            }
            mDescriptionErrorView.setVisibility(View.INVISIBLE);
            return true;
        } else return false;
    }


    @Override
    public void onPostSuccess() {
        showSnackbar(mPostQuerySuccess, 0, -1, null);
        popFragment();
    }

    @Override
    public PostQueryComponent getComponent() {
        return component;
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return new ToolBarConfig(TAG, mToolbarTitle);
    }

    @Override
    protected void handleEvent(Object data) {

    }

    @Override
    protected void bindViews(View rootView) {

    }

    @Override
    protected void setupViews() {
        // The component must be assigned before inject, because building the presenter during
        // inject calls getComponent() on this fragment to inject the presenter itself.
        component = DaggerPostQueryComponent
                .builder()
                .postQueryModule(new PostQueryModule(this))
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
        component.inject(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroy() {
        // The presenter unsubscribes and drops its view before the fragment goes, so late
        // responses are ignored; nulling the field makes onSubmitClicked skip any later click.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        super.onDestroy();
    }


    @OnClick(R.id.btn_submit)
    void onSubmitClicked() {
        // The checks run in order: canRefresh from the base class, a non-empty trimmed
        // description, an attached presenter and a session-backed model. Failing any one of them
        // drops the click, and only the validation failure shows a message.
        if (canRefresh()) {
            if (validateDescription()) {
                if (presenter != null) {
                    PostQueryPostModel model = buildPostModel();
                    if (model != null) {
                        presenter.submitPost(model);
                    }
                }
            }
        }
    }

    @OnTextChanged(R.id.et_description)
    void onTextChanged() {
        // Enabled only while the trimmed text is non-empty, so whitespace alone keeps the button
        // disabled.
        if (hasDescription()) {
            mSubmitView.setEnabled(true);
        } else {
            mSubmitView.setEnabled(false);
        }
        if (!TextUtils.isEmpty(mDescriptionView.toString().trim())) {
            // Shows the untrimmed length over the configured maximum; 12 typed characters with a
            // maximum of 500 gives "12/500".
            mDescriptionLimit.setText(String.valueOf(mDescriptionView.getText().toString().length())
                    .concat("/")
                    .concat(String.valueOf(getResources().getInteger(R.integer.query_description_max_character))));
        }

    }
}
