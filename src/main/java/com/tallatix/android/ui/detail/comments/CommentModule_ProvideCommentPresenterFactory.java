/*
 * Exposes CommentModule.provideCommentPresenter as a Provider. get() calls the module each time,
 * so every call builds a new CommentPresenter around the module's CommentDetailView.
 */
package com.tallatix.android.ui.detail.comments;

import comment.CommentVoteView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentModule_ProvideCommentPresenterFactory implements Provider {

    private final CommentModule module;

    public CommentModule_ProvideCommentPresenterFactory(CommentModule module) {
        this.module = module;
    }

    @Override
    public CommentVoteView get() {
        return provideCommentPresenter(module);
    }

    public static CommentModule_ProvideCommentPresenterFactory create(CommentModule module) {
        return new CommentModule_ProvideCommentPresenterFactory(module);
    }

    public static CommentVoteView provideCommentPresenter(CommentModule instance) {
        return provideNonNullCommentPresenter(instance);
    }

    /**
     * checkNotNull throws with the given message if the module method returns null.
     */
    public static CommentVoteView provideNonNullCommentPresenter(CommentModule instance) {
        return Preconditions.checkNotNull(instance.provideCommentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
