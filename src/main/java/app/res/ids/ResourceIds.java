/*
 * Holds three raw resource id values as public static int constants.
 */
package app.res.ids;

public final class ResourceIds {
    public static final int firstId = 2131296612;
    public static final int secondId = 2131297183;
    public static final int thirdId = 2131297503;
}
