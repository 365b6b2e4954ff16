/*
 * Holds an AdViewCallback and wraps it in a new TileHandlerImpl on each provideHandler call.
 */
package renbero;

public class TileModule {
    private final AdViewCallback dependency;

    public TileModule(AdViewCallback dependency) {
        this.dependency = dependency;
    }

    TileHandler provideHandler() {
        return new TileHandlerImpl(dependency);
    }
}
