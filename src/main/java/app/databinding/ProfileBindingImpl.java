/*
 * Themes the profile screen from one observable item state. setItemState, or a change to the
 * registered state's property 0, sets bit 0 of dirtyFlags and schedules a rebind; invalidateAll
 * sets bit 1. executeBindings clears the flags under the lock and, for either bit, reads four
 * values from the state and makes six view updates. The divider colour goes to the list and the
 * divider4 view, the main background to the list and layoutA, the background image to the root,
 * and the foreground colour to textA.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class ProfileBindingImpl extends ProfileBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 6 to 9 are found by id and slots 0 to 5 are tagged views; 10 is the array size passed to
   * mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.profile_header, 6);
    sViewsWithIds.put(R.id.ll_lan_container, 7);
    sViewsWithIds.put(R.id.txt_change_language, 8);
    sViewsWithIds.put(R.id.progress_bar_base, 9);
  }

  // views
  private final LinearLayout llContainer;

  private final View divider4;

  private final RelativeLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1L;

  public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts pick views by slot. layoutB is slot 7, divider slot 6 and textB slot 8, all from the
    // id map, while expandableList, layoutA and textA come from tagged slots 5, 2 and 3.
    super(bindingComponent, root, 1
        , (android.widget.ExpandableListView) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.view.View) bindings[6]
        , (android.widget.ProgressBar) bindings[9]
        , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[3]
        , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[8]
        );
    this.expandableList.setTag(null);
    this.layoutA.setTag(null);
    // The root layout, llContainer and divider4 are kept in private fields. executeBindings uses
    // the root and divider4, while llContainer only has its tag cleared.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.llContainer = (android.widget.LinearLayout) bindings[1];
    this.llContainer.setTag(null);
    this.divider4 = (android.view.View) bindings[4];
    this.divider4.setTag(null);
    this.textA.setTag(null);
    setRootTag(root);
    // invalidate all interfaces.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Replaces the -1L start value with the full-refresh bit.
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
    // Registration slot 0 must match case 0 in onFieldChange, so property changes on this state
    // reach onItemStateChanged.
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
    int itemStateDividerColor = 0;
    int itemStateMainBackgroundColor = 0;
    int itemStateBackgroundImage = 0;
    int itemStateMainForegroundColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null state leaves all four values at 0, and they are still applied, so each themed view
      // receives 0.
      if (itemState != null) {
        // read itemState.getDividerColor()
        itemStateDividerColor = itemState.getDividerColor();
        // read itemState.getMainBackgroundColor()
        itemStateMainBackgroundColor = itemState.getMainBackgroundColor();
        // read itemState.getBackgroundImage()
        itemStateBackgroundImage = itemState.getBackgroundImage();
        // read itemState.getMainForegroundColor()
        itemStateMainForegroundColor = itemState.getMainForegroundColor();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The divider colour feeds two calls: one for the list's own divider and one for the
      // separate divider4 view.
      ThemeViewUtils.setDividerColor(this.expandableList, itemStateDividerColor);
      ThemeViewUtils.setGroupBackgroundColor(this.expandableList, itemStateMainBackgroundColor);
      ThemeViewUtils.setGroupBackgroundColor(this.layoutA, itemStateMainBackgroundColor);
      ThemeViewUtils.setBackgroundImage(this.rootLayout, itemStateBackgroundImage);
      ThemeViewUtils.setViewBackgroundColor(this.divider4, itemStateDividerColor);
      ThemeViewUtils.setTextColorTheme(this.textA, itemStateMainForegroundColor);
    }
  }
}
