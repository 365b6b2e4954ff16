package app.catalog;

import com.tallatix.android.io.model.catalog.TitleObject;

import io.realm.RealmObject;
import io.realm.q1_2;

import java.util.List;

/**
 * Realm-backed title record whose accessors a and b carry the code field.
 */
public class TitleRealm extends RealmObject implements q1_2 {

    private String code;
    private String name;

    public TitleRealm() {
    }

    /**
     * Fields are set only when the list holds exactly one element; an empty or longer list leaves
     * both null, and a null list throws.
     */
    public TitleRealm(List<TitleObject> titleObjectList) {
        if(titleObjectList.size() == 1) {
            a(titleObjectList.get(0).getCode());
            this.realmSet$mName(titleObjectList.get(0).getText());
        }
    }

    @Override
    public String b() {
        return code;
    }

    @Override
    public void a(String code) {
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

    public String getName() {
        return this.realmGet$mName();
    }
}
