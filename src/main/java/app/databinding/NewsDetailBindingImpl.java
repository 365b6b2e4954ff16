/*
 * Binds the news detail screen to one observable item state. Setting the state, or a change to its
 * property 0, sets bit 0 of dirtyFlags and requests a rebind, while invalidateAll sets bit 1.
 * executeBindings clears the flags under the lock and, when either bit is set, reads the
 * background image and background colour, then applies the image to the root frame and the colour
 * to the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class NewsDetailBindingImpl extends NewsDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 4 are found by id. Slots 0 and 1, the root frame and the list, are tagged views,
   * and 5 is the array size for slots 0 to 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.common_toolbar_news_detail, 2);
    sViewsWithIds.put(R.id.frame_player_news_detail, 3);
    sViewsWithIds.put(R.id.full_screen_error_news_detail, 4);
  }

  // views
  private final FrameLayout rootFrame;

  // dirty flag
  private long dirtyFlags = -1L;

  public NewsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // One observer slot is reserved for the item state; the casts must match the slot numbers
    // above.
    super(bindingComponent, root, 1
        , (com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (com.tallatix.android.ui.customviews.FullScreenErrorView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // The root frame is kept in a private field and is used only by executeBindings, for the
    // background image.
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // invalidate all interfaces.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Replaces the -1L start value so only the full-refresh bit is set before the first bind.
        dirtyFlags = 0x2L;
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
    if (2 == variableId) {
      setItemState((ItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemState(ItemModel itemState) {
    // Moves the observer to the new state before storing it, so the old state's changes no longer
    // mark this binding dirty.
    updateRegistration(0, itemState);
    this.itemState = itemState;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onItemStateChanged((ItemModel) object, fieldId);
    }
    return false;
  }

  private boolean onItemStateChanged(ItemModel ItemState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ItemModel itemState = this.itemState;
    int itemStateBackgroundImage = 0;
    int itemStateBackgroundColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null state leaves both values at 0, and they are still applied to the views.
      if (itemState != null) {
        // read itemState.getBackgroundImage()
        itemStateBackgroundImage = itemState.getBackgroundImage();
        // read itemState.getBackgroundColor()
        itemStateBackgroundColor = itemState.getBackgroundColor();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      ThemeViewUtils.setBackgroundImage(this.rootFrame, itemStateBackgroundImage);
      ThemeViewUtils.setGroupBackgroundColor(this.recyclerView, itemStateBackgroundColor);
    }
  }
}
