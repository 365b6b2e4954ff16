/*
 * Binds the city list layout to a header state and an item state. Each setter registers its object
 * for change callbacks, sets a bit in dirtyFlags and requests a rebind. Observed property changes
 * set the same bits through onFieldChange. executeBindings then takes and clears the flags under
 * the lock and pushes only the values whose bits are set: the background needs both states, while
 * the title colour needs only the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;
import tabs.StateModel;

public class CityFragmentBindingImpl extends CityFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots in the bindings array; slots 0 to 3 are not listed and are filled
   * from view tags rather than ids.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.city_container, 4);
    sViewsWithIds.put(R.id.my_choice_empty_view, 5);
    sViewsWithIds.put(R.id.swipe_refresh_common_vertical, 6);
    sViewsWithIds.put(R.id.rec_main, 7);
    sViewsWithIds.put(R.id.progress_bar_common_vertical, 8);
    sViewsWithIds.put(R.id.layout_no_data_vertical, 9);
    sViewsWithIds.put(R.id.btn_retry_vertical, 10);
    sViewsWithIds.put(R.id.full_screen_error_common_vertical, 11);
  }

  // views
  private final RelativeLayout rootLayout;

  private final FrameLayout rootFrame;

  // dirty flag: bit 0 headerState, bit 1 itemState, bit 2 everything
  private long dirtyFlags = -1L;

  public CityFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 12 is the array size, one past the highest slot, 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private CityFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves two observer slots, matching updateRegistration(0, ...) for the header and
    // (1, ...) for the item. Each cast picks a view by slot, so moving a view in the layout means
    // changing both this list and sViewsWithIds.
    super(bindingComponent, root, 2
        , (com.tallatix.android.ui.customviews.widget.EBharatButton) bindings[10]
        , (android.view.View) bindings[4]
        , (android.widget.FrameLayout) bindings[0]
        , (com.tallatix.android.ui.customviews.FullScreenErrorView) bindings[11]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.view.View) bindings[5]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[3]
        );
    // The binding tags are needed only while mapBindings runs, so they are cleared on the tagged
    // views.
    this.containerFrame.setTag(null);
    this.rootFrame = (android.widget.FrameLayout) bindings[1];
    this.rootFrame.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[2];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    // invalidate all interfaces.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigning rather than OR-ing replaces the initial -1L, so after construction only bit 2
        // is set and the first executeBindings refreshes both views.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including a lone bit 2, counts as pending.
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
    // Variable id 3 goes to the header and id 2 to the item; any other id returns false so the
    // caller knows the variable was not taken.
    if (3 == variableId) {
      setHeaderState((StateModel) variable);
    } else if (2 == variableId) {
      setItemState((ItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHeaderState(StateModel headerState) {
    // Registering first moves the observer from the old header to the new one, so changes on a
    // replaced object no longer reach onFieldChange.
    updateRegistration(0, headerState);
    this.headerState = headerState;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setItemState(ItemModel itemState) {
    updateRegistration(1, itemState);
    this.itemState = itemState;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, 0 for the header and 1 for the item;
    // an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onHeaderStateChanged((StateModel) object, fieldId);
      case 1 :
        return onItemStateChanged((ItemModel) object, fieldId);
    }
    return false;
  }

  private boolean onHeaderStateChanged(StateModel HeaderState, int fieldId) {
    // Only property id 0 marks the header dirty and returns true; any other property id is ignored
    // and causes no refresh.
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

  private boolean onItemStateChanged(ItemModel ItemState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing under the lock means a setter that runs during binding sets a fresh bit
    // for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    StateModel headerState = this.headerState;
    int itemStateMainBackgroundColor = 0;
    boolean headerStateIsDarkTheme = false;
    ItemModel itemState = this.itemState;
    int itemStateMainForegroundColor = 0;

    // Both getters are read when any bit is set, because the background depends on both the item
    // colour and the header dark-theme flag. A null state leaves its value at the default 0 or
    // false.
    if ((dirtyFlags & 0x7L) != 0) {



      if (headerState != null) {
        // read headerState.isDarkTheme()
        headerStateIsDarkTheme = headerState.isDarkTheme();
      }
      if (itemState != null) {
        // read itemState.getMainBackgroundColor()
        itemStateMainBackgroundColor = itemState.getMainBackgroundColor();
      }


      // The foreground colour matters only to the title, so it is skipped when only the header
      // changed: with flags 0x1, 0x1 & 0x6 is 0 and titleText keeps its colour.
      if((dirtyFlags & 0x6L) != 0) {
        if(itemState != null) {
          // read itemState.getMainForegroundColor()
          itemStateMainForegroundColor = itemState.getMainForegroundColor();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs for any dirty bit. For example, flags 0x2 (item only) still pass the current
      // dark-theme flag from headerState together with the new background colour.
      ThemeViewUtils.setGroupBackgroundColorOrTransparent(this.containerFrame, itemStateMainBackgroundColor, headerStateIsDarkTheme);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      ThemeViewUtils.setTextColorTheme(this.titleText, itemStateMainForegroundColor);
    }
  }
}
