/*
 * Lets Glide's RequestManagerRetriever create GlideRequestManager instances, passing the Glide
 * instance, lifecycle, tree node and context through unchanged.
 */
package glide.generated;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import glide.requests.GlideRequestManager;

final class RequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  public RequestManager build(
      Glide glide,
      Lifecycle requestTracker,
      RequestManagerTreeNode lifecycle,
      Context context) {
    // The arguments pass through in declared order, with requestTracker holding the Lifecycle and
    // lifecycle holding the tree node.
    return new GlideRequestManager(glide, requestTracker, lifecycle,
        context);
  }
}
