/*
 * Maps the splash layout's views into a binding that holds no variables. The constructor looks up
 * each view, clears the root's binding tag and runs the usual invalidate and rebind cycle.
 * executeBindings, however, only clears dirtyFlags, so no view is changed by binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;

public class SplashBindingImpl extends SplashBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 5 are found by id and slot 0, the root layout, is tagged; 6 is the array size.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.img_splash, 1);
    sViewsWithIds.put(R.id.txt_loading_splash, 2);
    sViewsWithIds.put(R.id.progress_bar_base, 3);
    sViewsWithIds.put(R.id.full_screen_error_splash, 4);
    sViewsWithIds.put(R.id.txt_ip_splash, 5);
  }

  // dirty flag
  private long dirtyFlags = -1L;

  public SplashBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observer slots are reserved because no state object is registered.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (com.tallatix.android.ui.customviews.FullScreenErrorView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[3]
        , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[2]
        , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[5]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all interfaces.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Bit 0 is the only flag; it keeps hasPendingBindings true until the next executeBindings
        // clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Zeroing the flags under the lock is the whole pass, and afterwards hasPendingBindings
    // returns false.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // batch finished
  }
}
