/*
 * Fills CommentPresenter's vote task, fetch task and session fields from three providers.
 * injectMembers asks each provider once and assigns the results in that order. The static setters
 * take Object and cast it to CommentPresenter, so any other instance fails with a
 * ClassCastException. Until this runs, the presenter's fields stay null and it skips its requests.
 */
package com.tallatix.android.ui.detail.comments;

import app.comment.FetchCommentsTask;
import app.comment.VoteCommentTask;
import dagger.MembersInjector;
import javax.inject.Provider;
import storage.LocalDatabase;

public final class CommentPresenter_MembersInjector implements MembersInjector<CommentPresenter> {

    private final Provider<VoteCommentTask> voteCommentInteractorProvider;
    private final Provider<FetchCommentsTask> fetchCommentsInteractorProvider;
    private final Provider<LocalDatabase> userSessionProvider;

    public CommentPresenter_MembersInjector(Provider<VoteCommentTask> voteCommentInteractorProvider,
                                            Provider<FetchCommentsTask> fetchCommentsInteractorProvider,
                                            Provider<LocalDatabase> userSessionProvider) {
        this.voteCommentInteractorProvider = voteCommentInteractorProvider;
        this.fetchCommentsInteractorProvider = fetchCommentsInteractorProvider;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public void injectMembers(CommentPresenter instance) {
        injectVoteCommentInteractor(instance, voteCommentInteractorProvider.get());
        injectFetchCommentsInteractor(instance, fetchCommentsInteractorProvider.get());
        injectUserSession(instance, userSessionProvider.get());
    }

    /**
     * Because the parameter is Object, a wrong instance is caught by the cast when this runs, not
     * when the code compiles.
     */
    public static void injectVoteCommentInteractor(Object instance, VoteCommentTask voteCommentInteractor) {
        ((CommentPresenter) instance).voteCommentInteractor = voteCommentInteractor;
    }

    public static void injectFetchCommentsInteractor(Object instance, FetchCommentsTask fetchCommentsInteractor) {
        ((CommentPresenter) instance).fetchCommentsInteractor = fetchCommentsInteractor;
    }

    public static void injectUserSession(Object instance, LocalDatabase userSession) {
        ((CommentPresenter) instance).userSession = userSession;
    }
}
