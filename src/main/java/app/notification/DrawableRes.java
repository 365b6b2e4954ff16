/*
 * Holds two compile-time int constants, inlined at each place that uses them.
 */
package app.notification;

public final class DrawableRes {

    public static final int drawableIconResId = 2131231085;

    public static final int drawableBadgeResId = 2131231258;
}
