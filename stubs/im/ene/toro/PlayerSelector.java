// Stand-in for the toro library (im.ene.toro3:toro, not served here): chooses which of a container's
// candidate players play.
package im.ene.toro;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import im.ene.toro.widget.Container;

/**
 * Picks the players to play from those that want to play, in player order.
 */
public interface PlayerSelector {

    Collection<ToroPlayer> select(Container container, List<ToroPlayer> items);

    /** Plays the first candidate. */
    PlayerSelector DEFAULT = new PlayerSelector() {
        @Override
        public Collection<ToroPlayer> select(Container container, List<ToroPlayer> items) {
            List<ToroPlayer> selected = new ArrayList<>();
            if (!items.isEmpty()) {
                selected.add(items.get(0));
            }
            return selected;
        }
    };

    /** Plays nothing. */
    PlayerSelector NONE = new PlayerSelector() {
        @Override
        public Collection<ToroPlayer> select(Container container, List<ToroPlayer> items) {
            return new ArrayList<>();
        }
    };
}
