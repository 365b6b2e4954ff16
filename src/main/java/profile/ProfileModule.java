/*
 * Holds the profile view and builds a new ProfilePresenterImpl around it on each providePresenter
 * call.
 */
package profile;

/**
 * Provides a presenter for Profile.
 */
public class ProfileModule {

    private ProfileView view;

    public ProfileModule(ProfileView view) {
        this.view = view;
    }

    ProfilePresenter providePresenter() {
        return new ProfilePresenterImpl(view);
    }
}
