// Stand-in for the toro library (im.ene.toro3:toro, not served here): helper to measure how much of
// a player is on screen.
package im.ene.toro;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

/**
 * Visibility helpers for players.
 */
public final class ToroUtil {

    private ToroUtil() {
    }

    /**
     * The fraction (0 to 1) of the player view's area that is visible inside the parent.
     */
    public static float visibleAreaOffset(ToroPlayer player, ViewParent parent) {
        View playerView = player.getPlayerView();
        if (playerView == null || !(parent instanceof View)) {
            return 0f;
        }
        int area = playerView.getWidth() * playerView.getHeight();
        if (area <= 0) {
            return 0f;
        }
        Rect playerRect = new Rect();
        if (!playerView.getGlobalVisibleRect(playerRect)) {
            return 0f;
        }
        Rect parentRect = new Rect();
        if (!((View) parent).getGlobalVisibleRect(parentRect)
                || !playerRect.intersect(parentRect)) {
            return 0f;
        }
        return Math.min(1f, playerRect.width() * playerRect.height() / (float) area);
    }
}
