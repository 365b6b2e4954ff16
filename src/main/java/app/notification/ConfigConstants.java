/*
 * Holds one public static int that is not final, so any class can reassign it.
 */
package app.notification;

public class ConfigConstants {
    public static int configId = 907135001;
}
