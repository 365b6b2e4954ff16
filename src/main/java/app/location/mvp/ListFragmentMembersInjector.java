/*
 * Member injector that assigns a presenter from the given provider to a BaseListFragment's
 * package-private presenter field.
 */
package app.location.mvp;

import javax.inject.Provider;

public final class ListFragmentMembersInjector implements dagger.MembersInjector<BaseListFragment> {
    private final Provider<DataPresenter> presenterProvider;

    public ListFragmentMembersInjector(Provider<DataPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BaseListFragment instance) {
        // Asks the provider for a presenter on each call. With a DoubleCheck provider, that is the
        // same instance every time.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(BaseListFragment baseListFragment, DataPresenter presenter) {
        baseListFragment.presenter = presenter;
    }
}
