/*
 * Injects a CustomPublisherAdView with a tile handler and an ad manager. The Builder collects a
 * TileModule and an AppComponent, and build() throws IllegalStateException naming whichever is
 * missing. The constructor wraps a TileHandlerFactory in LazyProvider.provider and keeps the
 * AppComponent. inject() then sets the handler from that provider and the ad manager from the
 * AppComponent.
 */
package renbero;

import com.tallatix.android.ui.customviews.tile.CustomPublisherAdView;
import com.tallatix.android.ui.customviews.tile.CustomPublisherAdView_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import component.AppComponent;
import javax.inject.Provider;
import app.inject.Checks;
import app.inject.LazyProvider;

public final class RenbeRoComponent implements RenbeRoInjector {
    private Provider<TileHandler> viewProvider;
    private AppComponent adsModule;

    private RenbeRoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Both modules are read through the Builder's static getters; build() has already ensured
        // neither is null.
        this.viewProvider = LazyProvider.provider(TileHandlerFactory.create(Builder.getTileModule(builder)));
        this.adsModule = Builder.getAdsModule(builder);
    }

    @CanIgnoreReturnValue
    private CustomPublisherAdView injectView(CustomPublisherAdView view) {
        CustomPublisherAdView_MembersInjector.injectAdComponent(view, this.viewProvider.get());
        // A null ad manager is rejected here, at injection time, rather than when the component is
        // built.
        CustomPublisherAdView_MembersInjector.injectAdSettings(view, Checks.checkNotNull(this.adsModule.getAdManager(),
                "Cannot return null from a non-@Nullable component method"));
        return view;
    }

    @Override
    public void inject(CustomPublisherAdView view) {
        injectView(view);
    }

    public static final class Builder {
        private AppComponent adsModule;
        private TileModule tileModule;

        private Builder() {
        }

        public Builder setAdsModule(AppComponent adsModule) {
            // Setters reject null immediately, so build() sees null only for a module that was
            // never set.
            this.adsModule = Checks.checkNotNull(adsModule);
            return this;
        }

        public RenbeRoInjector build() {
            // tileModule is checked first, so when both modules are missing the error names
            // TileModule.
            if (tileModule == null) {
                throw new IllegalStateException(TileModule.class.getCanonicalName() + " must be set");
            }

            if (adsModule == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new RenbeRoComponent(this);
        }

        public Builder setTileModule(TileModule tileModule) {
            this.tileModule = Checks.checkNotNull(tileModule);
            return this;
        }

        static AppComponent getAdsModule(Builder builder) {
            return builder.adsModule;
        }

        static TileModule getTileModule(Builder builder) {
            return builder.tileModule;
        }
    }
}
