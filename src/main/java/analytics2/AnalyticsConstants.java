/*
 * The private constructor keeps the class a pure holder of this single name.
 */
package analytics2;

/**
 * Screen names that prefix the analytics labels of clicks made in the right-hand drawer.
 */
public final class AnalyticsConstants {

    public static final String MENU_SCREEN = "Menu";

    private AnalyticsConstants() {
    }
}
