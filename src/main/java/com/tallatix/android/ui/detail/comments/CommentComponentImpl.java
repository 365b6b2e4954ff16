/*
 * Builds a Dagger component for the comment screens. The Builder takes a CommentModule and an
 * AppComponent, and build() refuses to continue if either is missing. The constructor then runs
 * initialize(), which wraps five CommentModule factories in DoubleCheck so that each object is
 * created once per component. Each of the four public inject methods hands off to a private
 * injector. That injector fills the target's fields with app-wide objects from AppComponent, each
 * checked for null, and with comment objects from the cached providers. Injection needs a fully
 * built component, because every inject call reads providers that initialize sets in the
 * constructor.
 */
package com.tallatix.android.ui.detail.comments;

import app.comment.AddCommentTask;
import app.comment.FetchCommentsTask;
import app.comment.VoteCommentTask;

import comment.CommentPoster;
import comment.CommentPresenterImpl;
import comment.CommentPresenterInjector;
import comment.CommentVoteView;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.tallatix.android.ui.base.BaseVerticalFragment_MembersInjector;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentComponentImpl implements CommentComponent {

    /**
     * Source of every app-wide object passed to the injectors; it is copied from the builder once,
     * in initialize.
     */
    private AppComponent appComponent;
    /**
     * Cached CommentPoster provider: within one component every get() returns the same instance,
     * which is handed to CommentsFragment.
     */
    private Provider<CommentPoster> commentsProvider;
    /**
     * Cached FetchCommentsTask provider. It is built by CommentProviderFactory rather than a
     * CommentModule_ factory and is consumed only by injectPresenter.
     */
    private Provider<FetchCommentsTask> fragmentProvider;

    /**
     * Cached AddCommentTask provider, read only by injectAdapter.
     */
    private Provider<AddCommentTask> adapterProvider2;

    /**
     * Cached CommentVoteView provider; its instance becomes the comment presenter of every
     * CommentListFragment injected by this component.
     */
    private Provider<CommentVoteView> listProvider;
    /**
     * Cached VoteCommentTask provider, read only by injectPresenter.
     */
    private Provider<VoteCommentTask> presenterProvider;

    /**
     * Private, so instances only come from Builder.build(), which has already checked that both
     * inputs are non-null.
     */
    private CommentComponentImpl(Builder builder) {
        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * All five providers read builder.commentModule. DoubleCheck.provider runs each factory at
     * most once, on the first get(), and returns that object on every later get(). For example,
     * two CommentListFragments injected from one component share a single CommentVoteView. Because
     * the factories run lazily, a failure inside a module method shows up at the first injection,
     * not at build().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.appComponent = builder.appComponent;

        this.adapterProvider2 = DoubleCheck.provider(CommentModule_ProvideAddCommentInteractorFactory.create(builder.commentModule));

        this.presenterProvider = DoubleCheck.provider(CommentModule_ProvideVoteCommentInteractorFactory.create(builder.commentModule));

        this.listProvider = DoubleCheck.provider(CommentModule_ProvideCommentPresenterFactory.create(builder.commentModule));

        this.fragmentProvider = DoubleCheck.provider(CommentProviderFactory.create(builder.commentModule));

        this.commentsProvider = DoubleCheck.provider(CommentModule_ProvideAddCommentPresenterFactory.create(builder.commentModule));
    }

    /**
     * Fills the BaseFragment fields first, then the BaseVerticalFragment fields, then the
     * CommentListFragment fields. Each AppComponent getter is wrapped in checkNotNull, so a null
     * result throws NullPointerException with the given message and leaves the fragment partly
     * injected. navigator() and userSession() are each read twice, and each read feeds a different
     * field. Returns the same instance it received.
     */
    @CanIgnoreReturnValue
    private CommentListFragment injectCommentListFragment2(CommentListFragment instance) {
        BaseFragment_MembersInjector.injectNetworkChecker(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.navigator(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectPageTracker(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.repository(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectDataCache(
                instance,
                Preconditions.checkNotNull(this.appComponent.userSession(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectLoadingController(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.viewModelFactory(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectNavigator(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.eventBus(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectSessionStore(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.headerCallback(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectHomeTabHelper(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.preferences(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectEventBus(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.logger(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseVerticalFragment_MembersInjector.injectThemeHelper(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.stateHolder(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseVerticalFragment_MembersInjector.injectConnectionHelper(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.navigator(),
                        "Cannot return null from a non-@Nullable component method"));
        CommentListFragment_MembersInjector.injectUserSession(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.userSession(),
                        "Cannot return null from a non-@Nullable component method"));
        // Reads the single cached CommentVoteView, creating it on this call if nothing has asked
        // for it before.
        CommentListFragment_MembersInjector.injectCommentPresenter(instance, listProvider.get());
        return instance;
    }

    /**
     * Gives a CommentPresenter its fetch and vote tasks from the cached providers and the user
     * session from AppComponent. Repeat calls hand out the same task objects.
     */
    @CanIgnoreReturnValue
    private CommentPresenter injectPresenter(CommentPresenter instance) {
        CommentPresenter_MembersInjector.injectFetchCommentsInteractor(instance, this.fragmentProvider.get());
        CommentPresenter_MembersInjector.injectVoteCommentInteractor(instance, this.presenterProvider.get());
        CommentPresenter_MembersInjector.injectUserSession(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.userSession(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Fills a CommentPresenterImpl through CommentPresenterInjector: first the null-checked
     * session, then the cached AddCommentTask.
     */
    @CanIgnoreReturnValue
    private CommentPresenterImpl injectAdapter(CommentPresenterImpl instance) {
        CommentPresenterInjector.injectUserInfo(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.userSession(),
                        "Cannot return null from a non-@Nullable component method"));
        CommentPresenterInjector.injectRequestExecutor(instance, adapterProvider2.get());
        return instance;
    }

    /**
     * Runs the same eight BaseFragment injections as the list fragment but has no
     * BaseVerticalFragment step. It then sets three CommentsFragment fields from AppComponent and
     * the cached CommentPoster.
     */
    @CanIgnoreReturnValue
    private CommentsFragment injectCommentsFragment2(CommentsFragment instance) {
        BaseFragment_MembersInjector.injectNetworkChecker(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.navigator(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectPageTracker(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.repository(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectDataCache(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.userSession(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectLoadingController(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.viewModelFactory(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectNavigator(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.eventBus(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectSessionStore(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.headerCallback(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectHomeTabHelper(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.preferences(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectEventBus(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.logger(),
                        "Cannot return null from a non-@Nullable component method"));
        CommentsFragment_MembersInjector.injectTextFormatter(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.stateHolder(),
                        "Cannot return null from a non-@Nullable component method"));
        CommentsFragment_MembersInjector.injectUserSession(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.userSession(),
                        "Cannot return null from a non-@Nullable component method"));
        CommentsFragment_MembersInjector.injectImageLoader(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.imageLoader(),
                        "Cannot return null from a non-@Nullable component method"));
        CommentsFragment_MembersInjector.injectAddCommentPresenter(instance, commentsProvider.get());
        return instance;
    }


    /**
     * The public inject methods discard the returned instance; the argument itself is modified in
     * place.
     */
    @Override
    public void injectAddCommentPresenter(CommentPresenterImpl mail) {
        injectAdapter(mail);
    }

    @Override
    public void injectCommentPresenter(CommentPresenter mailPresenter) {
        injectPresenter(mailPresenter);
    }

    @Override
    public void injectCommentListFragment(CommentListFragment fragment) {
    injectCommentListFragment2(fragment);
    }

    @Override
    public void injectCommentsFragment(CommentsFragment fragment) {
       injectCommentsFragment2(fragment);
    }

    /**
     * Collects both dependencies. Each setter rejects null at once through checkNotNull, and
     * calling a setter twice keeps the last value.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private CommentModule commentModule;

        private Builder() {

        }

        public Builder commentModule(CommentModule commentModule) {
            this.commentModule = Preconditions.checkNotNull(commentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * commentModule is checked first, so when both are missing the exception names
         * CommentModule. Each call creates a new component with its own set of cached providers.
         */
        public CommentComponent build() {
            if (commentModule == null) {
                throw new IllegalStateException(CommentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CommentComponentImpl(this);
        }
    }
}
