/*
 * Holds three consecutive int constants, inlined wherever their names are used.
 */
package app.res.drawables;

public final class DrawableIdsB {

    public static final int firstId = 2131165456;
    public static final int secondId = 2131165457;
    public static final int thirdId = 2131165458;
}
