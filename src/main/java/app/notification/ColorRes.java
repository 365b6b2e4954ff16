/*
 * Holds one compile-time int constant, inlined wherever code references it.
 */
package app.notification;

public final class ColorRes {

    public static final int colorResId = 2131099879;
}
