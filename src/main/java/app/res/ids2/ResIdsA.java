/*
 * Holds three int constants, inlined wherever their names are used.
 */
package app.res.ids2;

public final class ResIdsA {

    public static final int firstId = 2130968624;
    public static final int secondId = 2130969149;
    public static final int thirdId = 2130969344;
}
