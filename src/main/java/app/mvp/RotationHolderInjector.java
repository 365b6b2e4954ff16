package app.mvp;

import app.core.SessionManager;

import d8.a_2;

public final class RotationHolderInjector implements a_2<RotationHolder> {
    /**
     * Null is accepted, and isOrientationEnabled treats it as disabled.
     */
    public static void injectHelper (RotationHolder instance, SessionManager helper) {
        instance.helper = helper;
    }
}
