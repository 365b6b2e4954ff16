package app.ui.adapters;

import app.bus.EventBus;
import app.inject.MembersInjector;

/**
 * Assigns the injected event bus field of a TextInputBinder.
 */
public final class TextInputBinderInjector
implements MembersInjector<TextInputBinder> {

  public static void injectEventBus(TextInputBinder delegate, EventBus eventBus) {
    delegate.eventBus = eventBus;
  }

}
