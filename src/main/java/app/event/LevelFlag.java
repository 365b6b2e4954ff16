/*
 * Carries an int level and an enabled flag. The one-argument constructor leaves enabled at false,
 * Java's default.
 */
package app.event;

public class LevelFlag {
    private int level;

    private boolean enabled ;
    public LevelFlag(int level)
    {
      this.level= level;
    }
public int getLevel() {
        return level;
    }
    public boolean isEnabled() {
       return enabled;
    }
public LevelFlag(int level, boolean enabled) {
        this.level = level;
        this.enabled = enabled;
    }
}
