/*
 * Stores one preference choice in Realm with a code, friendly id, name, sort order and three
 * titles. Constructors build it from a code and name, optionally with a friendly id, or from a
 * PreferenceSubListItem, whose title lists are wrapped as TitleRealm objects. As in
 * PreferenceList, the public accessors go through realmGet$ and realmSet$ methods that a managed
 * proxy can replace. The name's accessors use the mName spelling, while the field is name.
 */
package app.catalog;

import com.tallatix.android.io.model.catalog.PreferenceSubListItem;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_catalog_PreferenceSubItemRealmProxyInterface;

public class PreferenceSubItem extends RealmObject
        implements app_catalog_PreferenceSubItemRealmProxyInterface {
    private String code;
    private String friendlyId;
    private String name;
    /**
     * The ML title has no public getter; it is reached through realmGet$mlTitle.
     */
    private TitleRealm mlTitle;
    private TitleRealm nativeTitle;
    private TitleRealm engTitle;
    /**
     * sortOrder has no public accessor and is set only through realmSet$sortOrder, so it stays 0
     * unless that is called.
     */
    private int sortOrder;


    public PreferenceSubItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$mlTitle(TitleRealm mlTitle) {
        this.mlTitle = mlTitle;
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setFriendlyId(String friendlyId) {
        realmSet$friendlyId(friendlyId);
    }

    public String getName() {
        return realmGet$mName();
    }

    public void setName(String name) {
        realmSet$mName(name);
    }

    public PreferenceSubItem(String code, String name) {
        // Each constructor injects the Realm context first, as the no-argument one does.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$code(code);
        realmSet$mName(name);
    }

    public PreferenceSubItem(String code, String name, String friendlyId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$code(code);
        realmSet$mName(name);
        realmSet$friendlyId(friendlyId);
    }

    /**
     * A null item throws on the first call, so the object ends with empty code, name and friendly
     * id. Titles set before an exception are not cleared by the catch block.
     */
    public PreferenceSubItem(PreferenceSubListItem item) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A NullPointerException anywhere here, including a null first element in the ML
        // title list, resets code, name and friendly id to empty strings.
        try {
            realmSet$code(item.getCode());
            realmSet$friendlyId(item.getFriendlyId());

            // Each title is wrapped only when its list is non-null; a null list leaves that title
            // null.
            if (item.getMLTitle() != null) {
                realmSet$mlTitle(new TitleRealm(item.getMLTitle()));
            }

            if (item.getEngTitle() != null) {
                realmSet$engTitle(new TitleRealm(item.getEngTitle()));
            }

            if (item.getNativeTitle() != null) {
                realmSet$nativeTitle(new TitleRealm(item.getNativeTitle()));
            }

            // The name is taken from the first ML title entry; a missing or empty list gives an
            // empty name.
            if (item.getMLTitle() != null && !item.getMLTitle().isEmpty()) {
                realmSet$mName(item.getMLTitle().get(0).getText());
            } else {
                realmSet$mName("");
            }
        } catch (NullPointerException ignored) {
            realmSet$code("");
            realmSet$mName("");
            realmSet$friendlyId("");
        }
    }

    @Override
    public void realmSet$engTitle(TitleRealm englishTitle) {
        this.engTitle = englishTitle;
    }

    @Override
    public TitleRealm realmGet$engTitle() {
        return engTitle;
    }

    @Override
    public void realmSet$nativeTitle(TitleRealm nativeTitle) {
        this.nativeTitle = nativeTitle;
    }

    @Override
    public TitleRealm realmGet$nativeTitle() {
        return nativeTitle;
    }

    @Override
    public void realmSet$sortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public int realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    public TitleRealm getNativeTitle() {
        return realmGet$nativeTitle();
    }

    public String getCode() {
        return realmGet$code();
    }

    @Override
    public void realmSet$friendlyId(String friendlyId) {
        this.friendlyId = friendlyId;
    }

    @Override
    public String realmGet$friendlyId() {
        return friendlyId;
    }

    @Override
    public TitleRealm realmGet$mlTitle() {
        return mlTitle;
    }

    public TitleRealm getEngTitle() {
        return realmGet$engTitle();
    }

    public String getFriendlyId() {
        return realmGet$friendlyId();
    }

    @Override
    public String realmGet$mName() {
        return name;
    }

    @Override
    public void realmSet$mName(String name) {
        this.name = name;
    }
}
