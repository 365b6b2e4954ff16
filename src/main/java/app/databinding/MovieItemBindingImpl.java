/*
 * Binds a movie list item to one observable item state. setItemState, or a property change on the
 * registered state, sets bit 0 of dirtyFlags and requests a rebind; invalidateAll sets bit 1.
 * executeBindings takes the flags under the lock and, for either bit, reads the main background
 * and foreground colours and applies them to the info panel, the title and the subtitle together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class MovieItemBindingImpl extends MovieItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 3 to 6 are looked up by id, and slots 0 to 2 are tagged views. The array size 7 passed
   * to mapBindings is one past slot 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_movieGenre, 3);
    sViewsWithIds.put(R.id.layout_rating, 4);
    sViewsWithIds.put(R.id.rb_ratingBar, 5);
    sViewsWithIds.put(R.id.iv_movieThumbnail, 6);
  }

  // dirty flag
  private long dirtyFlags = -1L;

  public MovieItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MovieItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // One observer slot is reserved, used by updateRegistration(0, ...) in setItemState.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RatingBar) bindings[5]
        , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[3]
        , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[2]
        , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[1]
        );
    // Clears the binding tags on the three tagged views now that mapping is done.
    this.infoLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // invalidate all interfaces.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Bit 1 means refresh everything; it replaces the -1L start value.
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
    // Only id 2 is accepted; any other id returns false without touching the binding.
    if (2 == variableId) {
      setItemState((ItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemState(ItemModel itemState) {
    // Registering moves the observer to the new object. Passing null drops it, and executeBindings
    // then applies 0 for both colours.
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
    // Only property id 0 dirties the item; other ids return false and cause no rebind.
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
    int itemStateMainBackgroundColor = 0;
    int itemStateMainForegroundColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null state both colours stay 0 and are still applied, so the views receive 0 rather
      // than keeping their old colours.
      if (itemState != null) {
        // read itemState.getMainBackgroundColor()
        itemStateMainBackgroundColor = itemState.getMainBackgroundColor();
        // read itemState.getMainForegroundColor()
        itemStateMainForegroundColor = itemState.getMainForegroundColor();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      ThemeViewUtils.setGroupBackgroundColor(this.infoLayout, itemStateMainBackgroundColor);
      ThemeViewUtils.setTextColorTheme(this.titleText, itemStateMainForegroundColor);
      ThemeViewUtils.setTextColorTheme(this.subtitleText, itemStateMainForegroundColor);
    }
  }
}
