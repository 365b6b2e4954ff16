/*
 * Dependency component for list fragments, built through its Builder from a FragmentModule and an
 * AppComponent. The presenter and model providers are wrapped in DoubleCheck, so each component
 * creates one DataPresenter and one InfiniteScrollRequest and reuses them. Every service getter
 * forwards to the AppComponent method it calls, and a null result throws a NullPointerException
 * with the message shown. inject gives a DataPresenterImpl the component's shared model.
 */
package app.location.mvp;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import analytics.AnalyticsTracker;
import app.core.LocaleUtils;
import app.core.PrefsManager;
import app.core.SessionManager;
import app.core.ThemeManager;
import app.core.ViewUtils;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import storage.LocalDatabase;
import tabs.ItemModel;
import javax.inject.Provider;
import app.api.request.InfiniteScrollRequest;
import component.AppComponent;
import app.bus.EventBus;
import analytics2.FirebaseTracker;

public final class DaggerListFragmentComponent implements ListFragmentComponent {
    private Provider<DataPresenter> presenterProvider;
    private Provider<InfiniteScrollRequest> modelProvider;
    private AppComponent dependencies;

    private DaggerListFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // DoubleCheck makes the factory run at most once per component. Later get() calls return
        // the same instance.
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(builder.module));
        this.modelProvider = DoubleCheck.provider(ModelFactory.create(builder.module));
        this.dependencies = builder.dependencies;
    }

    @Override
    public PrefsManager getAccountService() {
        return Preconditions.checkNotNull(dependencies.getPrefsManager(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public EventBus getNetworkClient() {
        // Returns the AppComponent's getLogger() result as the EventBus, as written.
        return Preconditions.checkNotNull(dependencies.getLogger(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FirebaseTracker getRepository() {
        return Preconditions.checkNotNull(dependencies.getFirebaseTracker(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ItemModel getAnalytics() {
        return Preconditions.checkNotNull(dependencies.getItemModel(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LocalDatabase getCacheManager() {
        return Preconditions.checkNotNull(dependencies.getLocalDatabase(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ThemeManager getDeviceInfo() {
        return Preconditions.checkNotNull(dependencies.getThemeManager(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsTracker getPreferenceStore() {
        return Preconditions.checkNotNull(dependencies.analyticsTracker(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SessionManager getAppSettings() {
        return Preconditions.checkNotNull(dependencies.getSessionManager(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LocaleUtils getLocationProvider() {
        return Preconditions.checkNotNull(dependencies.getLocaleUtils(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ViewUtils getRegionProvider() {
        return Preconditions.checkNotNull(dependencies.viewUtils(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DataPresenter getPresenter() {
        // Returns the same presenter on every call. The first call builds a DataPresenterImpl,
        // which calls back into inject on the view's component.
        return presenterProvider.get();
    }

    @Override
    public void inject(DataPresenterImpl dataPresenterImpl) {
        injectDataPresenterImpl(dataPresenterImpl);
    }

    @CanIgnoreReturnValue
    private DataPresenterImpl injectDataPresenterImpl(DataPresenterImpl instance) {
        // Assigns the component's single InfiniteScrollRequest, so every presenter injected by
        // this component shares one model.
        PresenterMembersInjector.injectModel(instance, modelProvider.get());
        return instance;
    }

    public final static class Builder {
        private AppComponent dependencies;
        private FragmentModule module;

        private Builder() {
        }

        public Builder setDependencies(AppComponent appComponent) {
            // Rejects a null argument at once with a NullPointerException, before build is
            // reached.
            this.dependencies = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(FragmentModule fragmentModule) {
            this.module = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public ListFragmentComponent build() {
            // The module is checked first, so when both parts are missing the error names
            // FragmentModule.
            if (this.module == null) {
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            } else if (this.dependencies == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerListFragmentComponent(this);
            }
        }
    }
}
