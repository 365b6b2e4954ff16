/*
 * Fills CommentsFragment's four injected fields (text formatter, image loader, add-comment
 * presenter and session) from providers given to the constructor. injectMembers asks each provider
 * once per call and assigns the values in that order. The static setters let callers assign a
 * single field directly. Calling injectMembers again replaces all four fields with whatever the
 * providers return then.
 */
package com.tallatix.android.ui.detail.comments;

import comment.CommentPoster;
import dagger.MembersInjector;
import javax.inject.Provider;
import storage.LocalDatabase;
import app.core.ImageLoader;
import app.core.ViewUtils;

public final class CommentsFragment_MembersInjector implements MembersInjector<CommentsFragment> {

    /**
     * Supplies the formatter that onSubmit uses to trim the entered comment.
     */
    private final Provider<ViewUtils> textFormatterProvider;
    /**
     * Supplies the loader that draws the profile image in loadProfileImage.
     */
    private final Provider<ImageLoader> imageLoaderProvider;
    /**
     * Supplies the CommentPoster that CommentModule builds around the fragment passed to its
     * constructor.
     */
    private final Provider<CommentPoster> addCommentPresenterProvider;
    /**
     * Supplies the session that decides whether touching the input opens login and which profile
     * image is loaded.
     */
    private final Provider<LocalDatabase> userSessionProvider;

    public CommentsFragment_MembersInjector(Provider<ViewUtils> textFormatterProvider,
                                            Provider<ImageLoader> imageLoaderProvider,
                                            Provider<CommentPoster> addCommentPresenterProvider,
                                            Provider<LocalDatabase> userSessionProvider) {
        this.textFormatterProvider = textFormatterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.addCommentPresenterProvider = addCommentPresenterProvider;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public void injectMembers(CommentsFragment instance) {
        injectTextFormatter(instance, textFormatterProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAddCommentPresenter(instance, addCommentPresenterProvider.get());
        injectUserSession(instance, userSessionProvider.get());
    }

    public static void injectTextFormatter(CommentsFragment instance,
                                           ViewUtils textFormatter) {
        instance.textFormatter = textFormatter;
    }

    public static void injectImageLoader(CommentsFragment instance,
                                         ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAddCommentPresenter(CommentsFragment instance,
                                                 CommentPoster addCommentPresenter) {
        instance.addCommentPresenter = addCommentPresenter;
    }

    public static void injectUserSession(CommentsFragment instance,
                                         LocalDatabase userSession) {
        instance.userSession = userSession;
    }
}
