package app.ui.adapters;

import app.bus.EventBus;
import app.inject.MembersInjector;

/**
 * Assigns the injected event bus field of a ChangeCityStateBinder.
 */
public final class ChangeCityStateBinderInjector
implements MembersInjector<ChangeCityStateBinder> {

  public static void injectEventBus(ChangeCityStateBinder delegate, EventBus eventBus) {
    delegate.eventBus = eventBus;
  }

}
