/*
 * Exposes CommentModule.provideVoteCommentInteractor as a Provider. get() calls the module on
 * every request, so each call yields a new VoteCommentTask.
 */
package com.tallatix.android.ui.detail.comments;

import app.comment.VoteCommentTask;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentModule_ProvideVoteCommentInteractorFactory implements Provider {

    private final CommentModule module;

    public CommentModule_ProvideVoteCommentInteractorFactory(CommentModule module) {
        this.module = module;
    }

    @Override
    public VoteCommentTask get() {
        return provideVoteCommentInteractor(module);
    }

    public static CommentModule_ProvideVoteCommentInteractorFactory create(CommentModule module) {
        return new CommentModule_ProvideVoteCommentInteractorFactory(module);
    }

    public static VoteCommentTask provideVoteCommentInteractor(CommentModule instance) {
        return provideNonNullVoteCommentInteractor(instance);
    }

    /**
     * checkNotNull throws with the given message if the module returns null instead of a task.
     */
    public static VoteCommentTask provideNonNullVoteCommentInteractor(CommentModule instance) {
        return Preconditions.checkNotNull(instance.provideVoteCommentInteractor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
