package app.view;

import com.tallatix.android.io.model.user.profile.ChangePasswordRequest;

import app.mvp.LifecycleListener;

/**
 * A lifecycle-aware view that receives the change-password request result to display.
 */
public interface ChangePasswordView extends LifecycleListener {
    void showChangePasswordResult(ChangePasswordRequest data);
}
