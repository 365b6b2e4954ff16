/*
 * Binds a single RelativeLayout container to two observables, an ItemModel and a StateModel. Their
 * group background colour and transparency flag are combined in one ThemeViewUtils call. Each
 * setter registers its object on its own local field (0 for the model, 1 for the state) and sets
 * its own dirty bit. onFieldChange routes change events by that field number. executeBindings
 * reads both objects whenever any bit is set and applies them together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;
import tabs.StateModel;

public class RelativeContainerBinding extends SelectionBindingBase {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * No id map, so mapBindings finds only the one tagged view, stored in slot 0.
   */
  private static final SparseIntArray viewIds = null;

  /**
   * Bit 0x1 marks the item, 0x2 the state and 0x4 a full rebind. The initial -1 is overwritten by
   * invalidateAll in the constructor.
   */
  private long dirtyFlags = -1;

  public RelativeContainerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
  }

  private RelativeContainerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 sizes the listener table for both observed fields. The root layout is handed to the
    // base class, which stores it as rootLayout.
    super(bindingComponent, root, 2
        , (RelativeLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With two variable bits in use, the full-rebind bit moves up to 0x4.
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
      setViewModel((ItemModel) variable);
    }
    else if (3 == variableId) {
      setItemFlags((StateModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ItemModel ViewModel) {
    updateRegistration(0, ViewModel);
    this.item = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setItemFlags(@Nullable StateModel ItemFlags) {
    // Uses local field 1, so state events are told apart from model events in onFieldChange.
    updateRegistration(1, ItemFlags);
    this.state = ItemFlags;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Id 3 matches the variable id that setVariable routes to this setter.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
  /**
   * Same rule as for the model: only whole-object changes set bit 0x2 and report true.
   */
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelGroupBackgroundColor = 0;
    boolean itemFlagsTransparent = false;
    ItemModel viewModel = item;
    StateModel itemFlags = state;

    // Mask 0x7 accepts any of the three bits. For example, after construction plus setItemFlags
    // the flags are 0x4 | 0x2 = 0x6, so both values are read even though only the state changed.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.groupBackgroundColor
          viewModelGroupBackgroundColor = viewModel.getGroupBackgroundColor();
        }
        // A null state leaves transparency false, so the colour path is requested.
        if (itemFlags != null) {
          // read itemFlags.transparent
          itemFlagsTransparent = itemFlags.isTransparent();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The colour and the flag always go together, because the call needs both to decide between
      // them.
      ThemeViewUtils.setGroupBackgroundColorOrTransparent(this.rootLayout, viewModelGroupBackgroundColor, itemFlagsTransparent);
    }
  }
}
