package app.catalog;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.u1_2;

/**
 * Realm-stored preference list with localized item lists and default and selected choices.
 */
public class PreferenceList extends RealmObject
        implements u1_2 {
    private String id;
    private String layoutType;
    private String code;
    private RealmList<RealmStringValue> people;
    private RealmList<RealmStringValue> genres;
    private RealmList<PreferenceSubItem> mlItems;
    private RealmList<PreferenceSubItem> engItems;
    private RealmList<PreferenceSubItem> nativeItems;
    private PreferenceSubItem defaultItem;
    private PreferenceSubItem selectedItem;

    public PreferenceList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every list starts non-null, so the getters and the clear-then-add setters can be used on
        // a fresh object.
        s(new RealmList<>());
        E(new RealmList<>());
        I(new RealmList<>());
        w(new RealmList<>());
        h(new RealmList<>());
    }

    public RealmList<PreferenceSubItem> getMlItems() {
        return i();
    }

    public RealmList<PreferenceSubItem> getEngItems() {
        return p();
    }

    public PreferenceSubItem getDefaultItem() {
        return k();
    }

    public PreferenceSubItem getSelectedItem() {
        return c();
    }

    public RealmList<PreferenceSubItem> getNativeItems() {
        return D();
    }

    public void setMlItems(RealmList<PreferenceSubItem> items) {
        // Contents are copied into the existing managed list instead of replacing the reference; a
        // null argument makes addAll throw after the list is already cleared.
        i().clear();
        i().addAll(items);
    }

    public void setEngItems(RealmList<PreferenceSubItem> items) {
        // Same copy-in-place rule as the ML items.
        p().clear();
        p().addAll(items);
    }

    public void setDefaultItem(PreferenceSubItem item) {
        r(item);
    }

    public void setSelectedItem(PreferenceSubItem item) {
        t(item);
    }

    public void setNativeItems(RealmList<PreferenceSubItem> items) {
        // Same copy-in-place rule; the list keeps its identity.
        D().clear();
        D().addAll(items);
    }

    @Override
    public void h(RealmList nativeItems) {
        this.nativeItems = nativeItems;
    }

    @Override
    public void s(RealmList people) {
        this.people = people;
    }

    @Override
    public void t(PreferenceSubItem selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public void r(PreferenceSubItem defaultItem) {
        this.defaultItem = defaultItem;
    }

    @Override
    public RealmList D() {
        return nativeItems;
    }

    @Override
    public PreferenceSubItem c() {
        return selectedItem;
    }

    @Override
    public PreferenceSubItem k() {
        return defaultItem;
    }

    @Override
    public RealmList n() {
        return people;
    }

    @Override
    public RealmList B() {
        return genres;
    }

    @Override
    public void E(RealmList genres) {
        this.genres = genres;
    }

    @Override
    public void I(RealmList items) {
        this.mlItems = items;
    }

    @Override
    public RealmList p() {
        return engItems;
    }

    @Override
    public void w(RealmList engItems) {
        this.engItems = engItems;
    }

    @Override
    public RealmList i() {
        return mlItems;
    }

    @Override
    public void u(String layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public String x() {
        return layoutType;
    }

    @Override
    public String e() {
        return id;
    }

    @Override
    public void H(String id) {
        this.id = id;
    }

    @Override
    public String g() {
        return code;
    }

    @Override
    public void A(String code) {
        this.code = code;
    }
}
