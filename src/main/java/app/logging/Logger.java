package app.logging;

import android.util.Log;

/**
 * Static wrappers over android.util.Log.
 */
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
     * Always true, so every level logs; info skips this check and logs unconditionally anyway.
     */
    private static boolean isLoggable(){
        return true;
    }
}
