/*
 * Each provide call builds a new object, so nothing is shared between requests. With the
 * no-argument constructor the view stays null, and the presenter it makes never reports to any
 * view.
 */
package mediapicker;

import pelvovia.TileDimensionCache;

/**
 * Module of the media picker: the folder presenter of the gallery screen and the size helper of
 * the grid items. The caption screen uses it without a view.
 */
public class UserPropertyKeys {
    private ItemAdapter view;

    public UserPropertyKeys() {
    }

    public UserPropertyKeys(ItemAdapter view) {
        this.view = view;
    }

    EventNames providePresenter() {
        return new EventNames(view);
    }

    TileDimensionCache provideItemHelper() {
        return new TileDimensionCache();
    }
}
