package app.mvp;

import app.core.AppUtils;
import app.core.ImageLoader;

import d8.a_2;

import events.EventBus;

public final class BaseViewHolderInjector implements a_2<BaseViewHolder> {
    /**
     * Assigns the field directly, with no null check.
     */
    public static void injectDataHolder(BaseViewHolder instance, AppUtils dataHolder) {
        instance.dataHolder = dataHolder;
    }


    /**
     * This field is public, so other classes can replace it after injection.
     */
    public static void injectViewHelper(BaseViewHolder instance, ImageLoader viewHelper) {
        instance.viewHelper = viewHelper;
    }

    /**
     * Assigned without a null check, like the other setters.
     */
    public static void injectItem(BaseViewHolder instance, EventBus presenterItem) {
        instance.presenterItem = presenterItem;
    }
}
