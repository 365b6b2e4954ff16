package renbero;

/**
 * Only stores the callback that TileModule passes in.
 */
public class TileHandlerImpl implements TileHandler {

    private AdViewCallback dependency;

    public TileHandlerImpl(AdViewCallback dependency) {
        this.dependency = dependency;
    }

    /**
     * Drops the callback so a destroyed ad view is not kept.
     */
    @Override
    public void onDestroy() {
        dependency = null;
    }
}
