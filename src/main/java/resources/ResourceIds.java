/*
 * Holds one layout resource id constant, assigned in a static initializer.
 */
package resources;

public final class ResourceIds {
    public static final int layoutId;

    static {
        layoutId = 2131296482;
    }
}
