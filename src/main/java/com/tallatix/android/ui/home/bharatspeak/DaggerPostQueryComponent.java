/*
 * Builds the dependency graph for the post-query screen from a PostQueryModule and the app-wide
 * AppComponent, and the Builder requires both. The presenter and handler providers are each
 * wrapped in DoubleCheck, so one component hands out a single presenter and a single handler
 * however often they are requested. Injecting the fragment fills its base members from
 * AppComponent and then asks for the presenter. Building that presenter injects the presenter
 * through this same component, which fetches the handler, so one inject(fragment) call wires up
 * the fragment, the presenter and the handler.
 */
package com.tallatix.android.ui.home.bharatspeak;

import app.api.handler.PostQueryHandler;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import component.AppComponent;

public final class DaggerPostQueryComponent implements PostQueryComponent {
  private AppComponent appComponent;

  private Provider<PostQueryPresenter> providePresenterProvider;

  private Provider<PostQueryHandler> provideServiceProvider;

  private DaggerPostQueryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    // DoubleCheck keeps the first object the module returns and gives it back on later calls; the
    // service provider below works the same way.
    this.providePresenterProvider = DoubleCheck.provider(PostQueryModule_ProvidePresenterFactory.create(builder.serviceModule));
    this.provideServiceProvider = DoubleCheck.provider(PostQueryModule_ProvideServiceFactory.create(builder.serviceModule));
  }

  @Override
  public void inject(PostQueryFragment fragment) {
    injectPostQueryFragment(fragment);
  }

  @Override
  public void inject(PostQueryPresenterImpl presenter) {
    injectPostQueryPresenterImpl(presenter);
  }

  @CanIgnoreReturnValue
  private PostQueryFragment injectPostQueryFragment(PostQueryFragment instance) {
    // Each AppComponent getter passes through checkNotNull, so a null from the app component fails
    // here with a NullPointerException carrying this message instead of leaving the field null.
    BaseFragment_MembersInjector.injectNetworkChecker(instance, Preconditions.checkNotNull(appComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(instance, Preconditions.checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(instance, Preconditions.checkNotNull(appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(instance, Preconditions.checkNotNull(appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(instance, Preconditions.checkNotNull(appComponent.headerCallback(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(instance, Preconditions.checkNotNull(appComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
    // The first get() constructs PostQueryPresenterImpl, whose constructor calls
    // view.getComponent().inject(this). The fragment's component field must therefore already hold
    // this component, or that call dereferences null.
    PostQueryFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    PostQueryFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNull(appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method"));
    PostQueryFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(appComponent.viewUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private PostQueryPresenterImpl injectPostQueryPresenterImpl(PostQueryPresenterImpl instance) {
    PostQueryPresenterImpl_MembersInjector.injectService(instance, provideServiceProvider.get());
    return instance;
  }

  public static final class Builder {
    private PostQueryModule serviceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module or app component fails with IllegalStateException naming its class, and
     * each setter below rejects null at once with checkNotNull.
     */
    public PostQueryComponent build() {
      if (serviceModule == null) {
        throw new IllegalStateException(PostQueryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPostQueryComponent(this);
    }

    public Builder postQueryModule(PostQueryModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
