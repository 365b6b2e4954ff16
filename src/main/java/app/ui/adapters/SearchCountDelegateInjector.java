package app.ui.adapters;

import di.FieldInjector;
import tabs.ItemModel;

/**
 * Fills eventHandler, which stays null until this runs.
 */
public final class SearchCountDelegateInjector implements FieldInjector<SearchCountDelegate> {
    public static void injectEventHandler(SearchCountDelegate instance,
            ItemModel eventHandler) {
        instance.eventHandler = eventHandler;
    }
}
