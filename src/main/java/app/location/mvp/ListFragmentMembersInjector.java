package app.location.mvp;

/**
 * Member injection for BaseListFragment; writes the package-private presenter field.
 */
public final class ListFragmentMembersInjector implements d8.a_2<BaseListFragment> {

    public static void injectPresenter(BaseListFragment baseListFragment, DataPresenter presenter) {
        baseListFragment.presenter = presenter;
    }
}
