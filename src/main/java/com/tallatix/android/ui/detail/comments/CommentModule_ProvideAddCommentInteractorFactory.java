/*
 * Exposes CommentModule.provideAddCommentInteractor as a Provider. get() calls the module on every
 * request, so each call yields a new AddCommentTask.
 */
package com.tallatix.android.ui.detail.comments;

import app.comment.AddCommentTask;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentModule_ProvideAddCommentInteractorFactory implements Provider {

    private final CommentModule module;

    public CommentModule_ProvideAddCommentInteractorFactory(CommentModule module) {
        this.module = module;
    }

    @Override
    public AddCommentTask get() {
        return provideAddCommentInteractor(module);
    }

    public static CommentModule_ProvideAddCommentInteractorFactory create(CommentModule module) {
        return new CommentModule_ProvideAddCommentInteractorFactory(module);
    }

    public static AddCommentTask provideAddCommentInteractor(CommentModule instance) {
        return provideNonNullAddCommentInteractor(instance);
    }

    /**
     * Preconditions.checkNotNull throws with the given message if the module returns null; the
     * module shown returns a new object each time.
     */
    public static AddCommentTask provideNonNullAddCommentInteractor(CommentModule instance) {
        return Preconditions.checkNotNull(instance.provideAddCommentInteractor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
