/*
 * Member injector that assigns an InfiniteScrollRequest from the given provider to a
 * DataPresenterImpl's package-private model field.
 */
package app.location.mvp;

import app.api.request.InfiniteScrollRequest;
import javax.inject.Provider;

public final class PresenterMembersInjector implements dagger.MembersInjector<DataPresenterImpl> {
    private final Provider<InfiniteScrollRequest> modelProvider;

    public PresenterMembersInjector(Provider<InfiniteScrollRequest> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public void injectMembers(DataPresenterImpl instance) {
        injectModel(instance, modelProvider.get());
    }

    public static void injectModel(DataPresenterImpl dataPresenterImpl, InfiniteScrollRequest model) {
        // Writes the field directly, which works because model is package-private and this class
        // shares its package.
        dataPresenterImpl.model = model;
    }

}
