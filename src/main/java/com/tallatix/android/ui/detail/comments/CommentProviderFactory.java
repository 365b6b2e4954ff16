/*
 * Supplies a FetchCommentsTask by calling CommentModule.provideFetchCommentsInteractor on every
 * get(), throwing NullPointerException if the module returns null. CommentComponentImpl wraps this
 * factory in DoubleCheck, so the module is asked only once per component.
 */
package com.tallatix.android.ui.detail.comments;

import app.comment.FetchCommentsTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentProviderFactory implements Provider<FetchCommentsTask> {

    private final CommentModule module;

    public CommentProviderFactory(CommentModule module) {
        this.module = module;
    }

    public static CommentProviderFactory create(CommentModule module) {
        return new CommentProviderFactory(module);
    }

    public static FetchCommentsTask provideValue(CommentModule instance) {
        return provideValueChecked(instance);
    }


    /**
     * The static form lets a caller ask the module directly, with the same null check, without
     * creating a factory.
     */
    public static FetchCommentsTask provideValueChecked(CommentModule instance) {
        return Preconditions.checkNotNull(
                instance.provideFetchCommentsInteractor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FetchCommentsTask get() {
        return provideValue(module);
    }
}
