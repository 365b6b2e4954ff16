/*
 * Fills a DrawerListAdapter's tabModel field from a Provider of ItemModel. injectMembers asks the
 * provider for a value on each call and passes it to the static injectTabModel, which can also be
 * called directly with any model.
 */
package drawer;

import tabs.ItemModel;
import javax.inject.Provider;

public final class DrawerListAdapter_MembersInjector implements dagger.MembersInjector<DrawerListAdapter> {
    private final Provider<ItemModel> tabModelProvider;

    public DrawerListAdapter_MembersInjector(Provider<ItemModel> tabModelProvider) {
        this.tabModelProvider = tabModelProvider;
    }

    @Override
    public void injectMembers(DrawerListAdapter instance) {
        injectTabModel(instance, tabModelProvider.get());
    }

    public static void injectTabModel(DrawerListAdapter instance, ItemModel tabModel) {
        instance.tabModel = tabModel;
    }
}
