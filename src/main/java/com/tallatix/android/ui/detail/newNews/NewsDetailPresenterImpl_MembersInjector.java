package com.tallatix.android.ui.detail.newNews;

import com.tallatix.android.io.ApiRequest;

public final class NewsDetailPresenterImpl_MembersInjector implements dagger.MembersInjector<NewsDetailPresenterImpl> {
    /**
     * The instance is cast, so anything other than a NewsDetailPresenterImpl throws
     * ClassCastException.
     */
    public static void injectApiTask(Object instance, ApiRequest apiTask) {
        ((NewsDetailPresenterImpl) instance).apiTask = apiTask;
    }
}
