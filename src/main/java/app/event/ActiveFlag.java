/*
 * Carries one boolean active state, fixed at construction and read back.
 */
package app.event;

public class ActiveFlag {
    private boolean active;

    public ActiveFlag(boolean active) {
     this.active = active;
    }

    public boolean isActive() {
      return active;
    }
}
