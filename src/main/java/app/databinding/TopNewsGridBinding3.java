/*
 * Binds a grid container holding a RecyclerView to an ItemModel and a StateModel. The model's
 * background tint is applied to the container, or transparency when the state asks for it. Each
 * setter registers its object on its own local field and sets its own dirty bit: item 0x1, state
 * 0x2. A full rebind uses 0x4. executeBindings snapshots the bits and, if any is set, reads both
 * objects and makes one ThemeViewUtils call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;
import tabs.StateModel;

import com.tallatix.android.R;

public class TopNewsGridBinding3 extends RecyclerBindingBase {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps the recycler view id to slot 1. Slot 0 is the container passed to the base class.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.recycler_view_top_news_grid, 1);
  }

  /**
   * Bit layout: 0x1 item, 0x2 state, 0x4 full rebind. The constructor's invalidateAll overwrites
   * the initial -1 with 0x4.
   */
  private long dirtyFlags = -1;

  public TopNewsGridBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
  }

  private TopNewsGridBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed local fields, one for the item and one for the state. The base stores the
    // container as contentLayout.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-rebind bit sits above the two variable bits, so it never collides with them.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 2 is the view model's variable id, 3 the item flags'
    if (2 == variableId) {
      setItem((ItemModel) variable);
    }
    else if (3 == variableId) {
      // Variable id 3 carries the state, which controls transparency.
      setState((StateModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ItemModel ViewModel) {
    // Field 0 is the item's listener slot. Re-registering replaces the listener on any earlier
    // model.
    updateRegistration(0, ViewModel);
    this.item = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setState(@Nullable StateModel ItemFlags) {
    // Field 1 is the state's slot, so onFieldChange can route its events separately.
    updateRegistration(1, ItemFlags);
    this.state = ItemFlags;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case number is the local field id given to updateRegistration, not a property id.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ItemModel) object, fieldId);
      case 1 :
        return onChangeItemFlags((StateModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ItemModel ViewModel, int fieldId) {
    // field id 0 means the whole observable changed
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemFlags(StateModel ItemFlags, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Local copy and reset under the lock, so changes arriving mid-bind set bits for the next
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelBackgroundTint = 0;
    boolean itemFlagsTransparent = false;
    ItemModel viewModel = item;
    StateModel itemFlags = state;

    // Any of the three bits triggers reading both objects. For example, a state-only change gives
    // 0x2, yet the tint is reread too, because the single call below needs both.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.backgroundTint
          viewModelBackgroundTint = viewModel.getBackgroundTint();
        }
        // A null state leaves transparency false, so the tint is used.
        if (itemFlags != null) {
          // read itemFlags.transparent
          itemFlagsTransparent = itemFlags.isTransparent();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The tint is passed as the colour argument of setGroupBackgroundColorOrTransparent.
      ThemeViewUtils.setGroupBackgroundColorOrTransparent(this.contentLayout, viewModelBackgroundTint, itemFlagsTransparent);
    }
  }
}
