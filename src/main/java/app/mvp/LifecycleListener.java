/*
 * Declares one callback, onDestroy, taking no arguments and returning nothing.
 */
package app.mvp;

public interface LifecycleListener {

    void onDestroy();
    
}
