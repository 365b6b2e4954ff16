package profile;

import app.mvp.LifecycleListener;

/**
 * Loads a profile
 */
public interface ProfilePresenter extends LifecycleListener {

    /**
     * Fetches the profile.
     */
    void fetchProfile(String uid);
}
