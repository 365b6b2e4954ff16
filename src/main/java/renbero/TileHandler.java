/*
 * Tile handler type that adds nothing beyond LifecycleListener's methods.
 */
package renbero;

import app.mvp.LifecycleListener;

public interface TileHandler extends LifecycleListener {
}
