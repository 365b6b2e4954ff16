package com.tallatix.android.ui.settings.feedback;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import di.AppComponent;
import preferences.FeedbackPostTask;
import com.tallatix.android.ui.base.BaseFragment_MembersInjector;

/**
 * Wires the feedback screen. The fragment's dependencies come from AppComponent, and the presenter
 * and repository come from FeedbackModule.
 */
public final class FeedbackComponent implements FeedbackInjector {
  private j9.a_2<FeedbackPresenter> presenterProvider;

  private j9.a_2<FeedbackPostTask> feedbackPostTaskProvider;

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

    // The presenter provider is built from the module that holds this screen's view.
    presenterProvider = e8.a_2.a(FeedbackModule_ProvidePresenterFactory.create(builder.feedbackModule));

    feedbackPostTaskProvider = e8.a_2.a(FeedbackModule_ProvideRepositoryFactory.create(builder.feedbackModule));
  }

  @CanIgnoreReturnValue
  private FeedbackFragment injectFragmentMembers(FeedbackFragment instance) {
    // Each AppComponent dependency is checked with a "Cannot return null" message before it is
    // injected.
    BaseFragment_MembersInjector.injectNavigator(instance, e8.b_2.b(appComponent.navigator(), "Cannot return null from a non-@Nullable component method"));

    BaseFragment_MembersInjector.injectRepository(instance, e8.b_2.b(appComponent.repository(), "Cannot return null from a non-@Nullable component method"));

    BaseFragment_MembersInjector.injectAnalytics(instance, e8.b_2.b(appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method"));

    BaseFragment_MembersInjector.injectViewModelFactory(instance, e8.b_2.b(appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));

    BaseFragment_MembersInjector.injectEventBus(instance, e8.b_2.b(appComponent.localeUtils(), "Cannot return null from a non-@Nullable component method"));

    BaseFragment_MembersInjector.injectHeaderCallback(instance, e8.b_2.b(appComponent.headerCallback(), "Cannot return null from a non-@Nullable component method"));

    BaseFragment_MembersInjector.injectPreferences(instance, e8.b_2.b(appComponent.preferences(), "Cannot return null from a non-@Nullable component method"));

    BaseFragment_MembersInjector.injectLogger(instance, e8.b_2.b(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));

    // get() builds FeedbackPresenterImpl, whose constructor calls back into injectPresenter. So
    // the fragment's injector field must already be set at this point.
    FeedbackFragmentMembersInjector.setPresenter(instance, presenterProvider.get());

    FeedbackFragmentMembersInjector.setUser(instance, e8.b_2.b(appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method"));

    FeedbackFragmentMembersInjector.setValidator(instance, e8.b_2.b(appComponent.viewUtils(), "Cannot return null from a non-@Nullable component method"));

    FeedbackFragmentMembersInjector.setAppSession(instance, e8.b_2.b(appComponent.localeUtils(), "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  @CanIgnoreReturnValue
  private FeedbackPresenterImpl injectPresenterMembers(FeedbackPresenterImpl instance) {
    // The presenter's repository comes from the module provider, not from AppComponent.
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
      this.appComponent = e8.b_2.a(appComponent);
      return this;
    }

    public FeedbackInjector build() {
      // Both the module and the app component are required. A missing one fails here rather than
      // later during injection.
      if(feedbackModule == null) {
        throw new IllegalStateException(FeedbackModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FeedbackComponent(this);
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = e8.b_2.a(feedbackModule);
      return this;
    }
  }
}
