/*
 * Sets the presenter's dataSource field. The instance is cast, so passing anything other than a
 * DetailPresenterImpl throws ClassCastException.
 */
package com.tallatix.android.ui.detail.news;

import com.tallatix.android.io.ApiRequest;
import dagger.MembersInjector;

public final class DetailPresenterImpl_MembersInjector implements MembersInjector<DetailPresenterImpl> {

    public static void injectDataSource(Object instance, ApiRequest dataSource) {
        ((DetailPresenterImpl) instance).dataSource = dataSource;
    }

    // Members are set through the static inject method above.
    @Override
    public void injectMembers(DetailPresenterImpl instance) {
    }
}
