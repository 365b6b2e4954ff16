/*
 * Builds the dependency graph for the upload screen and fills an UploadFragment's injectable
 * fields from it. A Builder must receive both an UploadModule and an AppComponent before build()
 * succeeds; initialize() then turns the module's two factories into caching providers. Each
 * attachUpload call injects the fragment: first the base-fragment fields, each taken from an
 * AppComponent getter and null-checked, then the upload-specific helpers, two from the cached
 * providers and two from the AppComponent.
 */
package com.tallatix.android.ui.upload;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.upload2.UploadFragmentCallback;
import app.upload2.UploadHelperFactory;
import app.upload2.UploadModule;
import app.upload2.UploadZipView;
import app.upload2.UploadZipperFactory;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;
import component.AppComponent;
import location.GeoHelper;

@SuppressWarnings("initialization.fields.uninitialized")
public final class UploadComponentImpl implements UploadFragmentCallback {
    /**
     * Holds the AppComponent from the Builder; its getters are called again on every injectMembers
     * call rather than being stored here.
     */
    private AppComponent appComponent;
    /**
     * DoubleCheck creates the instance on the first get() and returns that same instance
     * afterwards, so every fragment injected by one component shares one GeoHelper and one
     * UploadZipView.
     */
    private Provider<GeoHelper> geoHelperProvider;
    private Provider<UploadZipView> zipperProvider;
    private UploadComponentImpl(Builder builder) {
    initialize(builder);
    }
    public static Builder builder() {
    return new Builder();
  }
     /**
      * Runs only from the constructor; build() has already rejected a missing module or
      * AppComponent, so both factories receive a non-null UploadModule.
      */
     private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.geoHelperProvider =
        DoubleCheck.provider(
            UploadHelperFactory.create(builder.uploadModule));
    this.zipperProvider =
        DoubleCheck.provider(
            UploadZipperFactory.create(builder.uploadModule));
  }
  /**
   * Base fields are set before the upload-specific ones; checkNotNull makes a null from any
   * AppComponent getter throw NullPointerException with the given message, so the fragment never
   * gets a silent null from these getters.
   */
  @CanIgnoreReturnValue
  private UploadFragment injectMembers(UploadFragment instance) {
    BaseFragment_MembersInjector.injectNetworkChecker(instance, Preconditions
        .checkNotNull(appComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(instance, Preconditions
        .checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(instance, Preconditions
        .checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(instance, Preconditions
        .checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions
        .checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(instance, Preconditions
        .checkNotNull(appComponent.getHeaderCallback(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(instance, Preconditions
        .checkNotNull(appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(instance, Preconditions
        .checkNotNull(appComponent.getLogger(), "Cannot return null from a non-@Nullable component method"));
    // Comes from the caching provider, so repeated injections from this component hand over the
    // same object.
    UploadFragment_MembersInjector.setGeoHelper(instance, geoHelperProvider.get());
    UploadFragment_MembersInjector.setNetworkHelper(instance, Preconditions
        .checkNotNull(appComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    UploadFragment_MembersInjector.setFileHelper(instance, Preconditions
        .checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    UploadFragment_MembersInjector.setZipper(instance, zipperProvider.get());
    return instance;
  }
  @Override
  public void attachUpload(UploadFragment home) {
    injectMembers(home);
  }
  /**
   * Setters may be called in any order and reject null at once; build() checks uploadModule first,
   * so with both missing the error names UploadModule.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private UploadModule uploadModule;
    private Builder() {}
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    public UploadFragmentCallback build(){
      if (uploadModule == null) {
        throw new IllegalStateException(UploadModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UploadComponentImpl(this);
    }
    public Builder uploadModule(UploadModule uploadModule) {
      this.uploadModule = Preconditions.checkNotNull(uploadModule);
      return this;
    }
  }
}
