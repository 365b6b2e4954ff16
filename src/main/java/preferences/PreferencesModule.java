/*
 * Supplies guest sign-in presenters, each built around the one GuestView passed to the
 * constructor.
 */
package preferences;

import guest.GuestView;

/**
 * Holds the view that the guest sign-in presenter it provides is bound to.
 */
public class PreferencesModule {
    /**
     * Fixed at construction; every presenter this module makes reports to this same view.
     */
    private final GuestView view;

    public PreferencesModule(GuestView view) {
        this.view = view;
    }

    /**
     * Returns a new presenter on each call.
     */
    GuestSignInPresenter providePresenter() {
        return new GuestSignInPresenter(view);
    }
}
