package app.catalog;

import com.tallatix.android.io.model.catalog.PreferenceSubListItem;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.s1_2;

/**
 * Realm-stored preference option; fields are read and written through the interface accessor
 * methods.
 */
public class PreferenceSubItem extends RealmObject
        implements s1_2 {
    private String code;
    private String friendlyId;
    private String name;
    private TitleRealm mlTitle;
    private TitleRealm nativeTitle;
    private TitleRealm engTitle;
    private int sortOrder;


    public PreferenceSubItem() {
        // Realm proxies need their object context before any field access, so this must run first
        // in every constructor.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void m(TitleRealm mlTitle) {
        this.mlTitle = mlTitle;
    }

    public void setCode(String code) {
        a(code);
    }

    public void setFriendlyId(String friendlyId) {
        G(friendlyId);
    }

    public String getName() {
        return realmGet$mName();
    }

    public void setName(String name) {
        realmSet$mName(name);
    }

    public PreferenceSubItem(String code, String name) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        a(code);
        realmSet$mName(name);
    }

    public PreferenceSubItem(String code, String name, String friendlyId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        a(code);
        realmSet$mName(name);
        G(friendlyId);
    }

    public PreferenceSubItem(PreferenceSubListItem item) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A NullPointerException anywhere here, including a missing or empty-first-element ML
        // title list, resets code, name and friendly id to empty strings.
        try {
            a(item.getCode());
            G(item.getFriendlyId());

            if (item.getMLTitle() != null) {
                m(new TitleRealm(item.getMLTitle()));
            }

            if (item.getEngTitle() != null) {
                v(new TitleRealm(item.getEngTitle()));
            }

            if (item.getNativeTitle() != null) {
                J(new TitleRealm(item.getNativeTitle()));
            }

            // The name is taken from the first ML title entry; an empty list throws
            // IndexOutOfBoundsException, which the catch does not handle.
            realmSet$mName(item.getMLTitle().get(0).getText());
        } catch (NullPointerException ignored) {
            // Titles set before the failure are kept; only code, name and friendly id are reset.
            a("");
            realmSet$mName("");
            G("");
        }
    }

    @Override
    public void v(TitleRealm englishTitle) {
        this.engTitle = englishTitle;
    }

    @Override
    public TitleRealm F() {
        return engTitle;
    }

    @Override
    public void J(TitleRealm nativeTitle) {
        this.nativeTitle = nativeTitle;
    }

    @Override
    public TitleRealm j() {
        return nativeTitle;
    }

    @Override
    public void C(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public int d() {
        return sortOrder;
    }

    @Override
    public void a(String code) {
        this.code = code;
    }

    @Override
    public String b() {
        return code;
    }

    public TitleRealm getNativeTitle() {
        return j();
    }

    public String getCode() {
        return b();
    }

    @Override
    public void G(String friendlyId) {
        this.friendlyId = friendlyId;
    }

    @Override
    public String z() {
        return friendlyId;
    }

    @Override
    public TitleRealm q() {
        return mlTitle;
    }

    public TitleRealm getEngTitle() {
        return F();
    }

    public String getFriendlyId() {
        return z();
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
