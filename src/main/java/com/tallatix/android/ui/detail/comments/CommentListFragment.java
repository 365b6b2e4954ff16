/*
 * Shows a paged vertical list of comments for one Label passed in the arguments, and lets the user
 * vote on them. setupViews builds the comment component with a CommentModule bound to this
 * fragment, which injects the vote presenter and the session. bindViews then reads the Label and
 * sets up the list. The presenter fetches pages and sends votes, and calls back into this fragment
 * through the CommentDetailView methods. After each page arrives, the total count is pushed to the
 * parent CommentsFragment, which is found by its class-name tag.
 */
package com.tallatix.android.ui.detail.comments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindDrawable;
import butterknife.BindString;

import com.crashlytics.android.answers.LoginEvent;
import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.comments.CommentAddVoteResponseApiModel;
import com.tallatix.android.io.model.comments.CommentApiModel;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.base.BaseVerticalFragment;

import app.catalog.Label;
import app.catalog.SectionBuilder;
import app.core.AppUtils;
import app.event.CommentVoteEvent;
import app.model.SelectionItem;
import comment.CommentDetailView;
import comment.CommentVoteView;
import listeners.ListItemListener;
import storage.LocalDatabase;

/**
 * Fragment showing the list of comments
 */
public class CommentListFragment extends BaseVerticalFragment implements CommentDetailView, ListItemListener {

    /**
     * Filled by CommentListFragment_ViewBinding from resources, and shown when a comment fetch
     * fails with code 2003.
     */
    @BindString(R.string.empty_comment_list)
    String mEmptyCommentListMessage;
    /**
     * Divider drawable set by the view binding and applied to the list in addDividerDecoration.
     */
    @BindDrawable(R.drawable.divider_item_decoration)
    Drawable mDividerDecoration;

    /**
     * Set by CommentListFragment_MembersInjector during setupViews and null until then, so each
     * use checks for null first.
     */
    CommentVoteView commentPresenter;
    /**
     * Injected session; voteComment does nothing while it is null.
     */
    LocalDatabase userSession;
    /**
     * Built in setupViews and returned by getCommentAdapter, so CommentPresenter's constructor can
     * use it to inject itself.
     */
    private CommentComponent component;
    /**
     * Label read from the COMMENTS_MODEL argument and passed to the presenter for both fetching
     * and voting.
     */
    private Label commentModel;

    @Override
    public void openFragment(BaseFragment item) {

    }

    @Override
    public void fillErrorMessage(com.tallatix.android.io.ApiError2 mApiError) {
        // Only errors titled API_FETCH_COMMENTS are handled here. Code 2003 is treated as an empty
        // list: the empty message is shown and the retry button is hidden. Any other code goes to
        // the base handleErrorCode with 1.
        if ("API_FETCH_COMMENTS".equals(mApiError.getTitle())) {
            if (mApiError.getCode() == 2003) {
                mTxtNoData.setText(mEmptyCommentListMessage);
                mNoDataContainer.setVisibility(View.VISIBLE);
                mBtnNoDataRetry.setVisibility(View.GONE);
            } else {
                handleErrorCode(1, mApiError);
            }
        }
    }

    @Override
    public CommentComponent getCommentAdapter() {
        return component;
    }

    @Override
    public void showError(com.tallatix.android.io.ApiError2 error) {
        fillErrorMessage(error);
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
    public void showCommentProgress() {
        showLoading2();
    }

    @Override
    public void hideCommentProgress() {
        hideLoading2();
    }

    /**
     * A later page has finished loading, so the adapter is told its data changed.
     */
    @Override
    public void hideLoadMoreProgress() {
        notifyAdapterChanged();
    }

    /**
     * The adapter cache is cleared before a later page is requested.
     */
    @Override
    public void showLoadMoreProgress() {
        clearAdapterCache();
    }

    /**
     * Returns the presenter's loading flag. It is set when a fetch or vote starts and cleared by
     * that request's callback; it is false before injection.
     */
    @Override
    protected boolean isAdEnabled() {
        return commentPresenter != null && commentPresenter.isVoteAllowed();
    }

    @Override
    public void showCommentError(SectionBuilder section) {
        // A page delivered while the fragment is not visible is dropped. Otherwise it goes to the
        // base handleFullResponse with this fragment as listener, and the section's total count
        // updates the header.
        if (isVisible()) {
            handleFullResponse(section, this);
            updateCommentCount(section.getTotalCount());
        }
    }

    /**
     * Looks up the parent screen by the simple name of CommentsFragment; nothing happens if there
     * is no activity or no such fragment.
     */
    private void updateCommentCount(int total) {
        if (getActivity() != null) {
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(CommentsFragment.class.getSimpleName());
            if (fragment != null && fragment instanceof CommentsFragment) {
                ((CommentsFragment) fragment).updateCommentCount(total);
            }
        }
    }

    @Override
    public void onVoteAdded(CommentAddVoteResponseApiModel voteResponse, int position) {
        if (items != null && itemAdapter != null) {
            BaseItemAdapter.ListItem item = items.get(position);
            if (item instanceof SelectionItem) {
                SelectionItem model = (SelectionItem) item;
                model.setMinIndex(extractUpVotes(voteResponse));
                model.setMaxIndex(extractDownVotes(voteResponse));
                itemAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    protected void showEmptyState() {
        AppUtils.isTablet(getContext());

        if (commentPresenter != null) {
            commentPresenter.voteComment(commentModel, page, 10);
        }
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void handleEvent(Object event) {
        // A LoginEvent reloads the whole list; every other event goes to the base class.
        if (event instanceof LoginEvent) {
            reloadComments();
        } else {
            super.handleEvent(event);
        }
    }

    @Override
    public void onCommentVote(CommentVoteEvent commentVoteEvent) {
        voteComment(commentVoteEvent);
    }

    @Override
    protected void setupViews() {
        // The module is bound to this fragment as a CommentDetailView, so the vote presenter it
        // provides calls back here.
        component = CommentComponentImpl.builder()
                .commentModule(new CommentModule(this))
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();

        // component must be assigned before this call. Creating CommentPresenter calls
        // getCommentAdapter on this fragment to inject the presenter, and skips that injection if
        // component is still null.
        component.injectCommentListFragment(this);
    }

    @Override
    protected void bindViews(View view) {
        // The Label is read, refresh is disabled and the divider is added before the base class
        // binds its views.
        if (getArguments() != null && getArguments().containsKey("COMMENTS_MODEL")) {
            commentModel = getArguments().getParcelable("COMMENTS_MODEL");
        }

        // Pull-to-refresh is off for the user; reloadComments still starts a refresh by calling
        // onPullRefresh.
        setRefreshEnabled(false);
        addDividerDecoration();
        super.bindViews(view);

    }

    /**
     * Adds the divider decoration
     */
    private void addDividerDecoration() {
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(mDividerDecoration);
        mRecyclerView.addItemDecoration(decoration);
    }

    /**
     * Returns 0 when the response has no comment object; extractDownVotes does the same.
     */
    private int extractUpVotes(CommentAddVoteResponseApiModel addCommentResponse) {
        CommentApiModel.Comments voteResponse = addCommentResponse.getComment();
        return voteResponse != null ? voteResponse.getUpVotes() : 0;
    }

    private int extractDownVotes(CommentAddVoteResponseApiModel addCommentResponse) {
        CommentApiModel.Comments voteResponse = addCommentResponse.getComment();
        return voteResponse != null ? voteResponse.getDownVotes() : 0;
    }

    /**
     * Reloads the comment list.
     */
    public void reloadComments() {
        // Hides the empty-state container first so an earlier "no comments" message does not stay
        // over the reloaded list.
        mNoDataContainer.setVisibility(View.GONE);
        onPullRefresh();
    }

    /**
     * Used to perform vote related operations
     *
     * @param voteEvent Vote item event
     */
    private void voteComment(CommentVoteEvent voteEvent) {
        // Does nothing without a session. If login is required, the login screen opens instead of
        // voting. Otherwise the vote is sent with the Label's code as the content id.
        if (userSession != null) {
            // If first time login is not done, let user do the fisrt time login.
            if (userSession.isLoginRequired()) {
                openLogin();
            } else {
                if (commentPresenter != null) {
                    commentPresenter.replyToComment(voteEvent, commentModel.getCode());
                }
            }
        }
    }

    /**
     * Creates a new instance of the fragment
     *
     * @return CommentListFragment instance
     */
    public static CommentListFragment newInstance(Label comments) {
        // Stores the Label under COMMENTS_MODEL, the key that bindViews reads back.
        Bundle bundle = new Bundle();
        bundle.putParcelable("COMMENTS_MODEL", comments);

        CommentListFragment commentsFragment = new CommentListFragment();
        commentsFragment.setArguments(bundle);

        return commentsFragment;
    }


}
