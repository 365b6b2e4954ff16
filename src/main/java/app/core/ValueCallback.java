/*
 * Single-method callback that receives untyped values, such as the events ObserverHolder forwards.
 */
package app.core;

public interface ValueCallback {

    void onValue(Object object);
}
