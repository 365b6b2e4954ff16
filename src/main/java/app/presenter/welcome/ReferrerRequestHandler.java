/*
 * A lifecycle-aware contract that sends an InstallReferRequest.
 */
package app.presenter.welcome;

import com.tallatix.android.io.model.welcome.InstallReferRequest;

import app.mvp.LifecycleListener;

public interface ReferrerRequestHandler extends LifecycleListener {
  void sendInstallReferrer(InstallReferRequest data);
}
