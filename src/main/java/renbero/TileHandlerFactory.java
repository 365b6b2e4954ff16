/*
 * Provider that asks a TileModule for a handler on each get(), so each call yields a new
 * TileHandlerImpl. A null result is rejected through Checks.checkNotNull, and the static
 * provideHandler route runs the same check.
 */
package renbero;

import javax.inject.Provider;
import app.inject.Checks;

public final class TileHandlerFactory implements Provider<TileHandler> {
    private final TileModule module;

    public TileHandlerFactory(TileModule module) {
        this.module = module;
    }

    @Override
    public TileHandler get() {
        return provideHandler(module);
    }

    public static TileHandlerFactory create(TileModule module) {
        return new TileHandlerFactory(module);
    }

    public static TileHandler provideHandler(TileModule module) {
        return provideHandlerNonNull(module);
    }

    public static TileHandler provideHandlerNonNull(TileModule module) {
        return Checks.checkNotNull(module.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
