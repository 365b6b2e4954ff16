/*
 * Holds three int constants, inlined wherever their names are used.
 */
package app.res.ids2;

public final class ResIdsG {

    public static final int firstId = 2131493136;
    public static final int secondId = 2131493137;
    public static final int thirdId = 2131493145;
}
