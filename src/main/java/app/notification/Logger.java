/*
 * Sends log calls at five levels through one println method, which writes to Android's Log only
 * while the shared static enabled flag is true. Each two-argument method passes a null Throwable
 * to its three-argument form, and that form forwards a fixed Log level constant to println.
 */
package app.notification;

import android.util.Log;

public class Logger {

    /**
     * Public and mutable, so setting it to false silences every method here at once, for the whole
     * process.
     */
    public static boolean enabled = true;

    public static void debug(String tag, String msg) {
        debug(tag, msg, null);
    }

    public static void debug(String tag, String msg, Throwable tr) {
        println(Log.DEBUG, tag, msg, tr);
    }

    public static void error(String tag, String msg) {
        error(tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable tr) {
        println(Log.ERROR, tag, msg, tr);
    }

    public static void info(String tag, String msg) {
        info(tag, msg, null);
    }

    public static void info(String tag, String msg, Throwable tr) {
        println(Log.INFO, tag, msg, tr);
    }

    /**
     * A priority outside VERBOSE through ERROR, such as Log.ASSERT, matches no case and writes
     * nothing.
     */
    public static void println(int priority, String tag, String msg, Throwable tr) {
        try {
            if (enabled) {
                switch (priority) {
                    case Log.VERBOSE:
                        Log.v(tag, msg);
                        break;
                    case Log.DEBUG:
                        Log.d(tag, msg);
                        break;
                    case Log.INFO:
                        Log.i(tag, msg);
                        break;
                    case Log.WARN:
                        Log.w(tag, msg);
                        break;
                    case Log.ERROR:
                        Log.e(tag, msg);
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception thrown by Log is printed to standard error and does not reach the
            // caller.
            e.printStackTrace();
        }
    }

    public static void verbose(String tag, String msg) {
        verbose(tag, msg, null);
    }

    public static void verbose(String tag, String msg, Throwable tr) {
        println(Log.VERBOSE, tag, msg, tr);
    }

    public static void warn(String tag, String msg) {
        warn(tag, msg, null);
    }

    public static void warn(String tag, String msg, Throwable tr) {
        println(Log.WARN, tag, msg, tr);
    }
}
