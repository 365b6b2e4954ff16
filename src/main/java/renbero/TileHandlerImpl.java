package renbero;

/**
 * Only stores the callback that TileModule passes in.
 */
public class TileHandlerImpl implements TileHandler {

    private AdViewCallback dependency;

    public TileHandlerImpl(AdViewCallback dependency) {
        this.dependency = dependency;
    }
}
