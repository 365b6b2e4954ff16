/*
 * Exposes CommentModule.provideAddCommentPresenter as a Provider. get() calls the module on every
 * request, so each call builds a new CommentPresenterImpl around the module's CommentView.
 */
package com.tallatix.android.ui.detail.comments;

import comment.CommentPoster;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentModule_ProvideAddCommentPresenterFactory implements Provider {

    private final CommentModule module;

    public CommentModule_ProvideAddCommentPresenterFactory(CommentModule module) {
        this.module = module;
    }

    @Override
    public CommentPoster get() {
        return provideAddCommentPresenter(module);
    }

    public static CommentModule_ProvideAddCommentPresenterFactory create(CommentModule module) {
        return new CommentModule_ProvideAddCommentPresenterFactory(module);
    }

    public static CommentPoster provideAddCommentPresenter(CommentModule instance) {
        return provideNonNullAddCommentPresenter(instance);
    }

    /**
     * checkNotNull throws with the given message if the module method returns null.
     */
    public static CommentPoster provideNonNullAddCommentPresenter(CommentModule instance) {
        return Preconditions.checkNotNull(instance.provideAddCommentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
