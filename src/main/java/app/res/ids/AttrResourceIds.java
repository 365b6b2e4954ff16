/*
 * Static holder of raw attribute resource id arrays, two to twelve entries long, and small int
 * constants. attrsShort repeats the first and third entries of attrsCompact, and attrsPrimary
 * opens with the first entry of attrsPair.
 */
package app.res.ids;

public final class AttrResourceIds {
    public static final int[] attrsCompact = {16842755, 16842960, 16842961};
    public static final int[] attrsExtended = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969048, 2130969057, 2130969058, 2130969059, 2130969689};
    public static final int[] attrsFull = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrsPair = {16843173, 16844052};
    public static final int[] attrsPrimary = {16843173, 16843551, 16844359, 2130968624, 2130969149};
    public static final int[] attrsSecondary = {2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056};
    public static final int[] attrsShort = {16842755, 16842961};
    /**
     * Mode constants run from 0 to 2 and state constants from 0 to 1.
     */
    public static final int modeFirst = 0;
    public static final int modeSecond = 1;
    public static final int modeThird = 2;
    public static final int stateFirst = 0;
    public static final int stateSecond = 1;
}
