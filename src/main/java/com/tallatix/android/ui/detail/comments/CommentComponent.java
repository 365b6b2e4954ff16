/*
 * Declares the injection entry points that fill dependencies into the two comment fragments and
 * the two comment presenters.
 */
package com.tallatix.android.ui.detail.comments;

import comment.CommentPresenterImpl;

/**
 * Comment component interface
 */
public interface CommentComponent {

    void injectCommentListFragment(CommentListFragment view);

    void injectCommentPresenter(CommentPresenter presenter);

    void injectCommentsFragment(CommentsFragment view);

    void injectAddCommentPresenter(CommentPresenterImpl presenter);

}
