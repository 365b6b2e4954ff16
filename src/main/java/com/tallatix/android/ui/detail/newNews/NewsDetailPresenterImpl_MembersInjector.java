/*
 * Sets the presenter's package-visible apiTask field, either from its own provider or when
 * DaggerNewsDetailComponent calls the static setter directly.
 */
package com.tallatix.android.ui.detail.newNews;

import com.tallatix.android.io.ApiRequest;
import javax.inject.Provider;

public final class NewsDetailPresenterImpl_MembersInjector implements dagger.MembersInjector<NewsDetailPresenterImpl> {
    private final Provider<ApiRequest> apiTaskProvider;

    public NewsDetailPresenterImpl_MembersInjector(Provider<ApiRequest> apiTaskProvider) {
        this.apiTaskProvider = apiTaskProvider;
    }

    @Override
    public void injectMembers(NewsDetailPresenterImpl instance) {
        injectApiTask(instance, apiTaskProvider.get());
    }

    /**
     * Accepts Object and casts it, so an argument that is not a presenter fails with
     * ClassCastException.
     */
    public static void injectApiTask(Object instance, ApiRequest apiTask) {
        ((NewsDetailPresenterImpl) instance).apiTask = apiTask;
    }
}
