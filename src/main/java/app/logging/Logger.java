/*
 * Static wrappers over android.util.Log. Every level except info goes through isLoggable, which
 * returns true, so all messages are written. The short and alias methods log, d, e, logError and
 * trace forward to debug, error and verbose.
 */
package app.logging;

import android.util.Log;

public class Logger {
    public static void debug(String tag, String message){
        if(Logger.isLoggable()){
            Log.d(tag, message);
        }
    }
    public static void error(String tag, String message){
        if(Logger.isLoggable()){
            Log.e(tag, message);
        }
    }
    public static void error(String tag, String message, Throwable throwable){
        if(Logger.isLoggable()){
            Log.e(tag, message, throwable);
        }
    }
    /**
     * info calls Log.i directly and skips the isLoggable check.
     */
    public static void info(String tag, String message){
        Log.i(tag, message);
    }
    public static void verbose(String tag, String message){
        if(Logger.isLoggable()){
            Log.v(tag, message);
        }
    }
    public static void warn(String tag, String message){
        if(Logger.isLoggable()){
            Log.w(tag, message);
        }
    }
    public static void warn(String tag, String message, Throwable throwable){
        if(Logger.isLoggable()){
            Log.w(tag, message, throwable);
        }
    }

    /**
     * General-purpose message, logged at debug level.
     */
    public static void log(String tag, String message){
        debug(tag, message);
    }

    /**
     * Short form of debug.
     */
    public static void d(String tag, String message){
        debug(tag, message);
    }

    /**
     * Short form of error.
     */
    public static void e(String tag, String message){
        error(tag, message);
    }

    /**
     * Same as error.
     */
    public static void logError(String tag, String message){
        error(tag, message);
    }

    /**
     * Fine-grained tracing, logged at verbose level.
     */
    public static void trace(String tag, String message){
        verbose(tag, message);
    }

    /**
     * This one switch controls every gated method; if it returned false, only info would still
     * log.
     */
    private static boolean isLoggable(){
        return true;
    }
}
