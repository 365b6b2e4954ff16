package app.ui.adapters;

import app.core.ViewUtils;
import di.FieldInjector;
import tabs.ItemModel;

/**
 * Sets the package-private fields of CommentDelegate; they stay null until these methods run.
 */
public final class CommentDelegateInjector implements FieldInjector<CommentDelegate> {
    public static void injectProfileHelper(CommentDelegate instance,
            ViewUtils profileHelper) {
        instance.profileHelper = profileHelper;
    }

    public static void injectEventHandler(CommentDelegate instance,
            ItemModel eventHandler) {
        instance.eventHandler = eventHandler;
    }
}
