package drawer;

import tabs.ItemModel;

public final class DrawerListAdapter_MembersInjector implements d8.a_2<DrawerListAdapter> {

    /**
     * Writes the field directly, with no rebinding of layouts already inflated.
     */
    public static void injectTabModel(DrawerListAdapter instance, ItemModel tabModel) {
        instance.tabModel = tabModel;
    }
}
