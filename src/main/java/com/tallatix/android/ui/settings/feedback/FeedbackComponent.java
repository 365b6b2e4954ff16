/*
 * Builds the dependency graph for the feedback screen from a FeedbackModule and an AppComponent,
 * then fills the fields of a FeedbackFragment and its FeedbackPresenterImpl. Builder collects both
 * inputs, and build() will not create the component until both are set. The presenter and
 * FeedbackPostTask providers are wrapped so that each component makes one instance of each and
 * reuses it. Fragment injection pulls the presenter, and the presenter's constructor calls back
 * into injectPresenter through the fragment's injector, so the fragment must already hold this
 * component when injectFragment runs.
 */
package com.tallatix.android.ui.settings.feedback;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import component.AppComponent;
import preferences.FeedbackPostTask;
import com.tallatix.android.ui.base.BaseFragment_MembersInjector;

public final class FeedbackComponent implements FeedbackInjector {
  /**
   * Memoised provider: the first get() calls FeedbackModule.providePresenter, and later calls
   * return that same presenter.
   */
  private javax.inject.Provider<FeedbackPresenter> presenterProvider;

  /**
   * Memoised like presenterProvider, so every presenter injected through this component shares one
   * FeedbackPostTask.
   */
  private javax.inject.Provider<FeedbackPostTask> feedbackPostTaskProvider;

  /**
   * Source of the app-wide objects; each one is fetched again on every fragment injection rather
   * than stored here.
   */
  private AppComponent appComponent;

  private FeedbackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    appComponent = builder.appComponent;

    presenterProvider = dagger.internal.DoubleCheck.provider(FeedbackModule_ProvidePresenterFactory.create(builder.feedbackModule));

    feedbackPostTaskProvider = dagger.internal.DoubleCheck.provider(FeedbackModule_ProvideRepositoryFactory.create(builder.feedbackModule));
  }

  @CanIgnoreReturnValue
  private FeedbackFragment injectFragmentMembers(FeedbackFragment instance) {
    // Base-class fields are set first, each from an AppComponent accessor; a null result fails
    // here with the quoted message instead of leaving a null field.
    BaseFragment_MembersInjector.injectNetworkChecker(instance, dagger.internal.Preconditions.checkNotNull(appComponent.navigator(), "Cannot return null from a non-@Nullable component method"));

    BaseFragment_MembersInjector.injectPageTracker(instance, dagger.internal.Preconditions.checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"));

    BaseFragment_MembersInjector.injectDataCache(instance, dagger.internal.Preconditions.checkNotNull(appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method"));

    BaseFragment_MembersInjector.injectLoadingController(instance, dagger.internal.Preconditions.checkNotNull(appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));

    BaseFragment_MembersInjector.injectNavigator(instance, dagger.internal.Preconditions.checkNotNull(appComponent.localeUtils(), "Cannot return null from a non-@Nullable component method"));

    BaseFragment_MembersInjector.injectSessionStore(instance, dagger.internal.Preconditions.checkNotNull(appComponent.headerCallback(), "Cannot return null from a non-@Nullable component method"));

    BaseFragment_MembersInjector.injectHomeTabHelper(instance, dagger.internal.Preconditions.checkNotNull(appComponent.preferences(), "Cannot return null from a non-@Nullable component method"));

    BaseFragment_MembersInjector.injectEventBus(instance, dagger.internal.Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));

    // The first get() builds FeedbackPresenterImpl, whose constructor reaches injectPresenter
    // through the fragment's getInjector(), so the presenter already has its FeedbackPostTask when
    // it is stored.
    FeedbackFragmentMembersInjector.setPresenter(instance, presenterProvider.get());

    FeedbackFragmentMembersInjector.setUser(instance, dagger.internal.Preconditions.checkNotNull(appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method"));

    FeedbackFragmentMembersInjector.setValidator(instance, dagger.internal.Preconditions.checkNotNull(appComponent.viewUtils(), "Cannot return null from a non-@Nullable component method"));

    FeedbackFragmentMembersInjector.setAppSession(instance, dagger.internal.Preconditions.checkNotNull(appComponent.localeUtils(), "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  @CanIgnoreReturnValue
  private FeedbackPresenterImpl injectPresenterMembers(FeedbackPresenterImpl instance) {
    FeedbackPresenterImpl_MembersInjector.injectRepository(instance, feedbackPostTaskProvider.get());

    return instance;
  }

  @Override
  public void injectPresenter(FeedbackPresenterImpl presenter) {
    injectPresenterMembers(presenter);
  }

  @Override
  public void injectFragment(FeedbackFragment fragment) {
    injectFragmentMembers(fragment);
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required, and a missing one throws IllegalStateException naming its class;
     * the setters reject null through checkNotNull with a NullPointerException.
     */
    public FeedbackInjector build() {
      if(feedbackModule == null) {
        throw new IllegalStateException(FeedbackModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor copies the builder's values and resolves the providers once, so builder
      // changes made after build() do not reach this component.
      return new FeedbackComponent(this);
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = dagger.internal.Preconditions.checkNotNull(feedbackModule);
      return this;
    }
  }
}
