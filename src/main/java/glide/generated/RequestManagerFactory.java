package glide.generated;

import android.content.Context;

import glide.manager.ManagerLifecycle;
import glide.manager.RequestManagerSource;
import glide.manager.RequestTracking;
import glide.requests.GlideRequestManager;

final class RequestManagerFactory implements RequestManagerSource.Factory {
  @Override
  public RequestManager build(
      ItemAdapter glide,
      RequestTracking requestTracker,
      ManagerLifecycle lifecycle,
      Context context) {
    return new GlideRequestManager(glide, requestTracker, lifecycle,
        context);
  }
}
