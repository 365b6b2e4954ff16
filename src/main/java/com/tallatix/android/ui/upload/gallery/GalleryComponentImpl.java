/*
 * Builds the dependencies for the gallery screens and pushes them into a GalleryFragment, an
 * AddCaptionFragment or a GalleryItemView. A caller gets a Builder, must supply an AppComponent,
 * may supply a UserPropertyKeys module, and then calls build. The constructor reads both values
 * back through the Builder's static accessors. Most values are fetched from the AppComponent at
 * each injection and rejected if null. The presenter and the item helper come from two providers,
 * which initialize builds once from the module.
 */
package com.tallatix.android.ui.upload.gallery;

import mediapicker.EventNames;
import mediapicker.ItemHelperFactory;
import mediapicker.ListAdapterBase;
import mediapicker.LiveStreamRepository;
import mediapicker.UserPropertyKeys;

import app.inject.Checks;
import app.inject.LazyProvider;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.tallatix.android.ui.upload.caption.AddCaptionFragment;
import com.tallatix.android.ui.upload.caption.AddCaptionFragmentMembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;
import component.AppComponent;
import pelvovia.TileDimensionCache;
import com.tallatix.android.ui.customviews.widget.GalleryItemView;
import com.tallatix.android.ui.customviews.widget.GalleryItemViewMembersInjector;

public final class GalleryComponentImpl implements ListAdapterBase {
  /**
   * Source of every injected value except the presenter and the item helper; it is assigned once
   * in initialize and never replaced.
   */
  private AppComponent appComponent;

  /**
   * Wraps the presenter factory created from the module and is read on each gallery injection.
   */
  private Provider<EventNames> presenterProvider;

  /**
   * Wraps the item helper factory created from the module; in this class it is used only for
   * GalleryItemView.
   */
  private Provider<TileDimensionCache> helperProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked that the
   * AppComponent is set.
   */
  private GalleryComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // By this point build has ensured that both the dependencies and the module are non-null, so
    // initialize needs no checks of its own.
    this.appComponent = Builder.getDependencies(builder);
    this.presenterProvider = LazyProvider.provider(LiveStreamRepository.create(Builder.getModule(builder)));
    this.helperProvider = LazyProvider.provider(ItemHelperFactory.create(Builder.getModule(builder)));
  }

  @CanIgnoreReturnValue
  private AddCaptionFragment injectCaptionDependencies(AddCaptionFragment instance) {
    BaseFragment_MembersInjector.injectNetworkChecker(instance,
        Checks.checkNotNull(appComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(instance,
        Checks.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(instance,
        Checks.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(instance,
        Checks.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(instance,
        Checks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(instance,
        Checks.checkNotNull(appComponent.getHeaderCallback(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(instance,
        Checks.checkNotNull(appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(instance,
        Checks.checkNotNull(appComponent.getLogger(), "Cannot return null from a non-@Nullable component method"));
    AddCaptionFragmentMembersInjector.injectImageLoader(instance,
        Checks.checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private GalleryFragment injectGalleryDependencies(GalleryFragment instance) {
    BaseFragment_MembersInjector.injectNetworkChecker(instance,
        Checks.checkNotNull(appComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(instance,
        Checks.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(instance,
        Checks.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(instance,
        Checks.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(instance,
        Checks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(instance,
        Checks.checkNotNull(appComponent.getHeaderCallback(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(instance,
        Checks.checkNotNull(appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(instance,
        Checks.checkNotNull(appComponent.getLogger(), "Cannot return null from a non-@Nullable component method"));
    // The presenter comes from the module-backed provider rather than the AppComponent, so it gets
    // no null check here.
    GalleryFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    GalleryFragment_MembersInjector.injectUploadHelper(instance,
        Checks.checkNotNull(appComponent.getUploadHelper(), "Cannot return null from a non-@Nullable component method"));
    GalleryFragment_MembersInjector.injectPermissionManager(instance,
        Checks.checkNotNull(appComponent.getPermissionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private GalleryItemView injectItemDependencies(GalleryItemView instance) {
    GalleryItemViewMembersInjector.injectDimenProvider(instance, helperProvider.get());
    return instance;
  }

  @Override
  public void injectGallery(GalleryFragment fragment) {
    injectGalleryDependencies(fragment);
  }

  @Override
  public void injectCaption(AddCaptionFragment fragment) {
    injectCaptionDependencies(fragment);
  }

  @Override
  public void injectItem(GalleryItemView item) {
    injectItemDependencies(item);
  }

  /**
   * Collects the inputs for the component; the setters chain and reject null, while missing values
   * are handled in build.
   */
  public static final class Builder {
    private UserPropertyKeys module;

    private AppComponent dependencies;

    private Builder() {
    }

    public Builder setDependencies(AppComponent dependencies) {
      this.dependencies = Checks.checkNotNull(dependencies);
      return this;
    }

    /**
     * A missing module is replaced by a default UserPropertyKeys, but a missing AppComponent is an
     * error. Example: builder().build() throws IllegalStateException naming AppComponent, while
     * builder().setDependencies(app).build() succeeds with the default module.
     */
    public ListAdapterBase build() {
      if (module == null) {
        module = new UserPropertyKeys();
      }
      if (dependencies == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new GalleryComponentImpl(this);
    }

    public Builder setModule(UserPropertyKeys module) {
      this.module = Checks.checkNotNull(module);
      return this;
    }

    /**
     * These static accessors let initialize read the Builder's private fields without adding
     * getters to Builder instances.
     */
    static AppComponent getDependencies(Builder builder) {
      return builder.dependencies;
    }

    static UserPropertyKeys getModule(Builder builder) {
      return builder.module;
    }
  }
}
