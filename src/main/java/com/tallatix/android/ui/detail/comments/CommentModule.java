/*
 * Supplies the comment tasks and presenters for injection. Each instance is built around one view.
 * The CommentDetailView constructor serves the list fragment and the CommentView constructor
 * serves the add-comment screen, and only the matching presenter receives a non-null view. Every
 * provider method returns a new object on each call.
 */
package com.tallatix.android.ui.detail.comments;

import app.comment.AddCommentTask;
import app.comment.FetchCommentsTask;
import app.comment.VoteCommentTask;
import comment.CommentDetailView;
import comment.CommentPoster;
import comment.CommentPresenterImpl;
import comment.CommentVoteView;
import comment.CommentView;
import dagger.Module;
import dagger.Provides;

/**
 * Comment module class
 */
@Module
public class CommentModule {

    /**
     * Set only by the CommentDetailView constructor.
     */
    private CommentDetailView commentDetailView;
    /**
     * Set only by the CommentView constructor.
     */
    private CommentView commentView;

    @Provides
    FetchCommentsTask provideFetchCommentsInteractor() {
        return new FetchCommentsTask();
    }


    @Provides
    VoteCommentTask provideVoteCommentInteractor() {
        return new VoteCommentTask();
    }

    @Provides
    AddCommentTask provideAddCommentInteractor() {
        return new AddCommentTask();
    }

    @Provides
    CommentVoteView provideCommentPresenter() {
        return new CommentPresenter(commentDetailView);
    }

    @Provides
    CommentPoster provideAddCommentPresenter() {
        return new CommentPresenterImpl(commentView);
    }

    public CommentModule(CommentDetailView viewDetail) {
        commentDetailView = viewDetail;
    }

    public CommentModule(CommentView viewAddComment) {
        commentView = viewAddComment;
    }

}
