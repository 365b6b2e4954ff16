package app.catalog;

import app.catalog.Label;

import io.realm.RealmObject;
import io.realm.app_catalog_TitleRealmRealmProxyInterface;

import java.util.List;

/**
 * Realm-backed title record whose accessors realmSet$code and realmGet$code carry the code field.
 */
public class TitleRealm extends RealmObject implements app_catalog_TitleRealmRealmProxyInterface {

    private String code;
    private String name;

    public TitleRealm() {
    }

    /**
     * Fills code and name only when the list has exactly one label; an empty list or several
     * labels leave both null, and a null list throws.
     */
    public TitleRealm(List<Label> titleObjectList) {
        if(titleObjectList.size() == 1) {
            realmSet$code(titleObjectList.get(0).getCode());
            this.realmSet$mName(titleObjectList.get(0).getText());
        }
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }


    @Override
    public String realmGet$mName() {
        return name;
    }

    @Override
    public void realmSet$mName(String name) {
        this.name = name;
    }

    /**
     * Reads through the realmGet$mName accessor rather than the field, so access goes through the
     * same accessor Realm's interface defines.
     */
    public String getName() {
        return this.realmGet$mName();
    }
}
