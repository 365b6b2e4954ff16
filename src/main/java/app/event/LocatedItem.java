/*
 * Wraps one Android Location given at construction and returned by getLocation.
 */
package app.event;

import android.location.Location;

public class LocatedItem {
    private Location location;
    public LocatedItem(Location location, String title) {
this.location = location;

    }

    public Location getLocation() {
        return location;
    }
}
