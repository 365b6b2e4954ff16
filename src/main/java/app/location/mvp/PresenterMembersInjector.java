package app.location.mvp;

import app.api.request.InfiniteScrollRequest;

/**
 * Member injection for DataPresenterImpl; writes the package-private model field.
 */
public final class PresenterMembersInjector implements d8.a_2<DataPresenterImpl> {
    public static void injectModel(DataPresenterImpl dataPresenterImpl, InfiniteScrollRequest model) {
        dataPresenterImpl.model = model;
    }

}
