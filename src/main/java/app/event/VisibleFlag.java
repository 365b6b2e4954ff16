/*
 * Carries one boolean visible state, fixed at construction and read back.
 */
package app.event;

public class VisibleFlag {
    private boolean visible;

    public VisibleFlag(boolean visible) {
       this.visible = visible;

    }

    public boolean isVisible() {
     return visible;
    }
}
