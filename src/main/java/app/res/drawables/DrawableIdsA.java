/*
 * Holds one int constant, inlined wherever its name is used.
 */
package app.res.drawables;

public final class DrawableIdsA {

    public static final int singleId = 2130969413;
}
