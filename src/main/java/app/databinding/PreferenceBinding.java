/*
 * Binds a preference list screen to an ItemModel, using the model's background image value for the
 * root RelativeLayout. The constructor maps six view slots and passes the done button, toolbar,
 * container, progress bar and recycler view to the base class. It then marks everything dirty.
 * setViewModel or a whole-object change on the model sets bit 0x1. executeBindings takes and
 * clears the flags, reads the image value and hands it to ThemeViewUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

public class PreferenceBinding extends ListScreenBindingBase {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps five view ids to slots 1 to 5. Slot 0 is cast to the root RelativeLayout.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.ll_container1, 1);
    viewIds.put(R.id.common_toolbar_preference, 2);
    viewIds.put(R.id.recyclerView, 3);
    viewIds.put(R.id.btn_preference_done, 4);
    viewIds.put(R.id.progress_bar_preference, 5);
  }

  // views
  private final RelativeLayout rootLayout;

  /**
   * Bit 0x1 marks a model change and 0x2 a full rebind. The constructor's invalidateAll replaces
   * the initial -1 with 0x2.
   */
  private long dirtyFlags = -1;

  public PreferenceBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
  }

  private PreferenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base-class argument order is button, toolbar, container, progress bar, recycler view. That
    // order does not follow slot numbers, so each cast index must stay paired with its parameter.
    super(bindingComponent, root, 1
        , (EBharatButton) bindings[4]
        , (CommonToolBar) bindings[2]
        , (LinearLayout) bindings[1]
        , (ProgressBar) bindings[5]
        , (RecyclerView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Guarantees a first bind, so the root gets an image value (0 without a model) on the first
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
    // 2 is the view model's variable id
    if (2 == variableId) {
      setViewModel((ItemModel) variable);
    }
    else {
      // Unknown variable ids return false so the caller knows this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ItemModel ViewModel) {
    // Moves the change listener to the new model as local field 0 before storing it, so later
    // whole-object changes reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.item = ViewModel;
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
        return onChangeViewModel((ItemModel) object, fieldId);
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

  @Override
  protected void executeBindings() {
    // Copies and clears the flags atomically, so bits set during binding survive into the next
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelBackgroundImage = 0;
    ItemModel viewModel = item;

    // Mask 0x3 accepts either bit. For example, a model set after construction gives 0x3, and
    // getBackgroundImage is read once.
    if ((dirtyFlags & 0x3L) != 0) {

        // Without a model the value stays 0, and 0 is still passed to setBackgroundImage below.
        if (viewModel != null) {
          // read viewModel.backgroundImage
          viewModelBackgroundImage = viewModel.getBackgroundImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ThemeViewUtils.setBackgroundImage(this.rootLayout, viewModelBackgroundImage);
    }
  }
}
