/*
 * Shows the add-comment screen for one Label. It has a text box with a 400-character limit and a
 * live count, a submit button, the user's profile image, a comment-count header, and a nested
 * CommentListFragment in a container. setupViews builds the comment component with a CommentModule
 * bound to this fragment as a CommentView, which injects the add-comment presenter, session, text
 * formatter and image loader. bindViews reads the Label and, only when it is present, adds the
 * list, sets the limit, loads the image and posts a CommentsEvent. refresh clears the input and
 * tells the nested list to reload.
 */
package com.tallatix.android.ui.detail.comments;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.EBharatEditText;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import java.util.Locale;

import app.catalog.Label;
import app.core.ImageLoader;
import app.core.ViewUtils;
import app.event.CommentsEvent;
import comment.CommentPoster;
import comment.CommentView;
import storage.LocalDatabase;
import toolbar.ToolBarConfig;

/**
 * Comments Fragment
 */
public class CommentsFragment extends BaseFragment implements CommentView {

    /**
     * Used as the toolbar config tag; CommentListFragment looks up this fragment by the same class
     * simple name.
     */
    public final static String TAG = CommentsFragment.class.getSimpleName();

    @BindDimen(R.dimen.comment_screen_image_size)
    int mCommentImageSize;

    /**
     * Format string that initCharacterLimit fills with 400.
     */
    @BindString(R.string.comment_character_limit)
    String mCommentLimit;

    @BindString(R.string.comment)
    String mToolbarTitle;

    @BindString(R.string.comment_add_error)
    String mCommentAddError;

    @BindString(R.string.comment_add_success)
    String mCommentAddSuccessful;

    @BindView(R.id.lay_title_container)
    RelativeLayout mLayTitleContainer;
    @BindView(R.id.btn_submit_comment)
    EBharatButton mBtnSubmit;
    @BindView(R.id.img_user_profile_comment)
    ImageView mImgProfile;
    @BindView(R.id.edt_enter_comment)
    EBharatEditText mEdtEnterComment;
    @BindView(R.id.txt_character_count_comment)
    EBharatTextView mTxtCharacterCount;
    @BindView(R.id.txt_character_limit_comment)
    EBharatTextView mTxtCharacterLimit;
    @BindView(R.id.txt_count_comment)
    EBharatTextView mTxtCommentCount;

    /**
     * Set by CommentsFragment_MembersInjector when setupViews injects; each use checks these
     * fields for null.
     */
    CommentPoster addCommentPresenter;
    LocalDatabase userSession;
    ViewUtils textFormatter;
    ImageLoader imageLoader;

    /**
     * Read from COMMENTS_MODEL in bindViews. When it is absent, the screen gets no list, no limit
     * and no profile image.
     */
    private Label commentModel;
    private CommentComponent component;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_comments;
    }

    /**
     * Events that reach this fragment are ignored.
     */
    @Override
    protected void handleEvent(Object event) {
    }

    @Override
    protected void setupViews() {
        // Binds the module to this fragment as a CommentView, so the add-comment presenter it
        // provides reports back here.
        component = CommentComponentImpl.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .commentModule(new CommentModule(this))
                .build();
        component.injectCommentsFragment(this);
    }

    @Override
    protected void bindViews(View view) {
        if (getArguments() != null) {
            this.commentModel = getArguments().getParcelable("COMMENTS_MODEL");
            if (commentModel != null) {
                addCommentListFragment();
                initCharacterLimit();
                loadProfileImage();
                // The CommentsEvent is sent only when the bus has observers.
                if (eventBus != null && eventBus.hasObservers()) {
                    eventBus.send(new CommentsEvent());
                }
            }

        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showError(com.tallatix.android.io.ApiError2 mApiError) {
        // Only add-comment failures show a snackbar; errors with other titles are ignored.
        if ("API_ADD_COMMENTS".equals(mApiError.getTitle())) {
            showSnackbar(mCommentAddError, -1, -1, null);
        }
    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void hideProgress() {
        hideLoading2();
    }

    @Override
    public CommentComponent getCommentView() {
        return component;
    }

    /**
     * Initializes the default value for comment character limit
     */
    private void initCharacterLimit() {
        // The count starts at 0. The edit text's maximum length and the limit label both use 400,
        // so changing the limit means updating both values.
        mTxtCharacterCount.setText("0");
        mEdtEnterComment.setMaxLength(400);
        mTxtCharacterLimit.setText(String.format(mCommentLimit, 400));
    }

    /**
     * Adds Comment List fragment to add comment fragment
     */
    private void addCommentListFragment() {
        // Replaces the container's content with a new list fragment tagged with
        // CommentListFragment's simple name; refreshCommentList and onDestroyView find it again by
        // that tag. The activity's fragment manager is used, not the child one.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.lay_comment_list_container, CommentListFragment.newInstance(commentModel), CommentListFragment.class.getSimpleName())
                    .commit();
        }
    }

    @Override
    public void onDestroyView() {
        // The list lives in the activity's fragment manager, so it is not removed with this view;
        // it is removed here. State loss is allowed because this can run after state has been
        // saved.
        if (getActivity() != null) {
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(CommentListFragment.class.getSimpleName());
            if (fragment != null) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss();
            }
        }
        super.onDestroyView();
    }

    /**
     * Called by CommentListFragment after each page. It reveals the header and prints the count
     * with English digits, so 12 always shows as 12.
     */
    public void updateCommentCount(int totalCount) {
        mLayTitleContainer.setVisibility(View.VISIBLE);
        mTxtCommentCount.setText(String.format(Locale.ENGLISH, "%d", totalCount));
    }

    /**
     * Used to refresh comment list after comment added.
     */
    private void refreshCommentList() {
        // Does nothing when the fragment is detached or the list fragment is missing.
        if (getActivity() != null) {
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(CommentListFragment.class.getSimpleName());
            if (fragment != null && fragment instanceof CommentListFragment) {
                ((CommentListFragment) fragment).reloadComments();
            }
        }
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return new ToolBarConfig(TAG, mToolbarTitle);
    }

    /**
     * Sets profile image
     */
    private void loadProfileImage() {
        // Skipped unless both the loader and the session have been injected.
        if (imageLoader != null && userSession != null) {
            imageLoader.loadProfileImage(getContext(), userSession.getProfileImageUrl(), mImgProfile);
        }
    }

    @OnClick
    void onSubmit() {

        // Posts the trimmed text for the Label only when the presenter and formatter are injected
        // and canRefresh allows it; showKeyboard is called after the post.
        if (addCommentPresenter != null && textFormatter != null && canRefresh()) {
            String enteredComment = textFormatter.getTrimmedText(mEdtEnterComment);
            addCommentPresenter.postComment(commentModel, enteredComment);
            showKeyboard();
        }
    }

    @OnTouch
    boolean onTouchEnterComment(View view, MotionEvent event) {
        // On a touch-down while login is required, opens login and consumes the touch so the field
        // does not handle it. Every other touch passes through.
        if (userSession != null) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && userSession.isLoginRequired()) {
                openLogin();
                return true;
            }

        }

        return false;
    }

    @OnTextChanged
    void onTextChanged(CharSequence s) {
        // Counts the untrimmed text, so whitespace-only input enables submit even though onSubmit
        // sends the trimmed text. For example, typing "hi" shows 2 and enables the button;
        // clearing the box shows 0 and disables it.
        int characterCount = s.length();
        mTxtCharacterCount.setText(String.format(Locale.ENGLISH, "%d", characterCount));

        // enable button after entering comment text
        boolean enableSubmitButton = characterCount > 0 ? true : false;
        mBtnSubmit.setEnabled(enableSubmitButton);
    }

    @Override
    public void refresh() {
        // Clearing the box fires onTextChanged, which resets the count to 0 and disables submit.
        // The success snackbar is then shown and the nested list reloads.
        mEdtEnterComment.setText("");
        showSnackbar(mCommentAddSuccessful, -1, -1, null);
        refreshCommentList();
    }

}
