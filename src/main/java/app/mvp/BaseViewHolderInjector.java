/*
 * Members injector for BaseViewHolder that keeps one Provider per injected field. injectMembers
 * takes a value from each provider and hands it to a static setter that writes the holder's
 * dataHolder, viewHelper or presenterItem field directly. The protected fields can be written from
 * here because the injector is in the same package.
 */
package app.mvp;

import app.core.AppUtils;
import app.core.ImageLoader;

import dagger.MembersInjector;

import app.bus.EventBus;
import javax.inject.Provider;

public final class BaseViewHolderInjector implements MembersInjector<BaseViewHolder> {
    private final Provider<AppUtils> dataHolderProvider;
    private final Provider<ImageLoader> viewHelperProvider;
    private final Provider<EventBus> presenterItemProvider;

    public BaseViewHolderInjector(Provider<AppUtils> dataHolderProvider,
        Provider<ImageLoader> viewHelperProvider,
        Provider<EventBus> presenterItemProvider) {
        this.dataHolderProvider = dataHolderProvider;
        this.viewHelperProvider = viewHelperProvider;
        this.presenterItemProvider = presenterItemProvider;
    }

    @Override
    public void injectMembers(BaseViewHolder instance) {
        // Fields are filled in a fixed order, AppUtils, then ImageLoader, then EventBus; if a
        // provider throws, the fields after it stay unset.
        injectDataHolder(instance, dataHolderProvider.get());
        injectViewHelper(instance, viewHelperProvider.get());
        injectPresenterItem(instance, presenterItemProvider.get());
    }

    /**
     * The static setters can also be called on their own to set one field without going through
     * the providers.
     */
    public static void injectDataHolder(BaseViewHolder instance, AppUtils dataHolder) {
        instance.dataHolder = dataHolder;
    }


    public static void injectViewHelper(BaseViewHolder instance, ImageLoader viewHelper) {
        instance.viewHelper = viewHelper;
    }

    public static void injectPresenterItem(BaseViewHolder instance, EventBus presenterItem) {
        instance.presenterItem = presenterItem;
    }
}
