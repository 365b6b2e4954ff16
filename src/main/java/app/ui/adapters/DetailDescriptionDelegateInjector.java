package app.ui.adapters;

import di.FieldInjector;
import tabs.ItemModel;

/**
 * Fills eventHandler, which stays null until this runs.
 */
public final class DetailDescriptionDelegateInjector implements FieldInjector<DetailDescriptionDelegate> {
    public static void injectEventHandler(DetailDescriptionDelegate instance,
            ItemModel eventHandler) {
        instance.eventHandler = eventHandler;
    }
}
