/*
 * Process-wide cache that turns services API entries into ServicesModel objects and appends them
 * to one list. getInstance creates the single instance lazily on first use.
 */
package app.core;

import com.tallatix.android.io.model.ServicesApiModel;
import com.tallatix.android.io.model.service.ServicesModel;

import java.util.ArrayList;
import java.util.List;

public class ServicesCache {

    private static ServicesCache instance;

    private List<ServicesModel> services = new ArrayList<>();


    private ServicesCache() {
    }

    public static ServicesCache getInstance() {
        if (ServicesCache.instance == null) {
            instance = new ServicesCache();
        }

        return instance;
    }

    /**
     * Appends without clearing, so passing the same list twice stores every entry twice; a null
     * list throws.
     */
    public void addServices(List<ServicesApiModel.Services> servicesList) {
        if (services != null) {
            for (ServicesApiModel.Services o : servicesList) {
                services.add(new ServicesModel(o));
            }
        }
    }

}
