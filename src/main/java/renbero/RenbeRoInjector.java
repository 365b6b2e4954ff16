/*
 * Single injection entry point that fills a CustomPublisherAdView's dependencies.
 */
package renbero;

import com.tallatix.android.ui.customviews.tile.CustomPublisherAdView;

public interface RenbeRoInjector {
    void inject(CustomPublisherAdView view);
}
