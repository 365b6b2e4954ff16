/*
 * Subclass of Glide's RequestManager with no behavior of its own. The constructor passes the Glide
 * instance, lifecycle, request tree node and context unchanged to the superclass, and the
 * lifecycle decides when Glide pauses and resumes this manager's requests.
 */
package glide.requests;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's request manager, built by {@code glide.generated.RequestManagerFactory}.
 */
public class GlideRequestManager extends RequestManager {
  public GlideRequestManager(Glide glide, Lifecycle lifecycle,
      RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }
}
