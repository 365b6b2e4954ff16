/*
 * Fills CommentListFragment's package-visible presenter and session fields from two providers.
 * injectMembers takes one value from each provider and assigns it. The static setters can also be
 * called directly with a ready instance and value.
 */
package com.tallatix.android.ui.detail.comments;

import comment.CommentVoteView;
import dagger.MembersInjector;
import javax.inject.Provider;
import storage.LocalDatabase;

public final class CommentListFragment_MembersInjector implements MembersInjector<CommentListFragment> {

    private final Provider<CommentVoteView> commentPresenterProvider;
    private final Provider<LocalDatabase> userSessionProvider;

    public CommentListFragment_MembersInjector(Provider<CommentVoteView> commentPresenterProvider,
                                               Provider<LocalDatabase> userSessionProvider) {
        this.commentPresenterProvider = commentPresenterProvider;
        this.userSessionProvider = userSessionProvider;
    }

    /**
     * Asks each provider once per call, so injecting a second time replaces both fields with
     * whatever the providers return then.
     */
    @Override
    public void injectMembers(CommentListFragment instance) {
        injectCommentPresenter(instance, commentPresenterProvider.get());
        injectUserSession(instance, userSessionProvider.get());
    }

    public static void injectUserSession(CommentListFragment instance,
                                         LocalDatabase userSession) {
        instance.userSession = userSession;
    }

    public static void injectCommentPresenter(CommentListFragment instance,
                                              CommentVoteView commentPresenter) {
        instance.commentPresenter = commentPresenter;
    }
}
