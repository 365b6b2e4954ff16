/*
 * Holds one int constant, inlined wherever its name is used.
 */
package app.res.ids2;

public final class ResIdsB {

    public static final int singleId = 2131100397;
}
