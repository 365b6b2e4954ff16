/*
 * Seven location and preference property names in a holder class. Each key names a Firebase user
 * property, so renaming a key starts a new property rather than renaming the old one.
 */
package analytics2;

/**
 * Names of the Firebase user properties that FirebaseTracker sets before each event.
 */
public final class UserPropertyKeys {

    public static final String STATE = "state";
    public static final String APP_LANGUAGE = "app_language";
    public static final String CATEGORY = "category";
    public static final String SUB_CATEGORY = "sub_category";
    public static final String DISTRICT = "district";
    public static final String CONSTITUENCY = "constituency";
    public static final String CITY = "city";

    private UserPropertyKeys() {
    }
}
