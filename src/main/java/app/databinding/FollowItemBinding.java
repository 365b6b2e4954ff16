/*
 * Binds a text-item layout to an ItemModel. The model's background colour is painted onto the
 * outer LinearLayout, and its text colour onto the subtitle and extra-text views. The constructor
 * maps six view slots and marks everything dirty. Calling setViewModel, or a whole-object change
 * on the registered model, sets bit 0x1. executeBindings later consumes the bits and pushes both
 * colours through ThemeViewUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public class FollowItemBinding extends TextItemBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps three view ids to slots 3 to 5 of the six-slot array that mapBindings fills. The
   * constructor casts each slot to its view type.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.tv_caption, 3);
    viewIds.put(R.id.tv_date, 4);
    viewIds.put(R.id.tv_follow, 5);
  }

  // views
  private final LinearLayout linearLayout;

  /**
   * Bit 0x1 means the view model changed and 0x2 means a full rebind. The initial -1 is replaced
   * by invalidateAll before the constructor returns.
   */
  private long dirtyFlags = -1;

  public FollowItemBinding(DataBindingComponent bindingComponent, View root) {
    // Six is the slot count, one more than the highest index used (5).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
  }

  private FollowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, only the view model. The views follow the base
    // class's order: caption, date, subtitle, follow, extra text.
    super(bindingComponent, root, 1
        , (EBharatTextView) bindings[3]
        , (EBharatTextView) bindings[4]
        , (EBharatTextView) bindings[2]
        , (EBharatTextView) bindings[5]
        , (EBharatTextView) bindings[1]
        );
    this.linearLayout = (LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
    this.subtitle.setTag(null);
    this.extraText.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first rebind applies colours even before a model is set.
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
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ItemModel ViewModel) {
    // Registers a listener on the new model as local field 0, so its change events reach
    // onFieldChange with localFieldId 0.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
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
    // Copies and clears the flags under the lock, so changes arriving while binding set fresh bits
    // for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelBackgroundColor = 0;
    ItemModel viewModel = this.viewModel;
    int viewModelTextColor = 0;

    // Mask 0x3 covers the model bit and the full-rebind bit. For example, construction then
    // setViewModel gives 0x2 | 0x1 = 0x3, and both colours are read.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model both colours stay 0 and are still applied below.
        if (viewModel != null) {
          // read viewModel.backgroundColor
          viewModelBackgroundColor = viewModel.getBackgroundColor();
          // read viewModel.textColor
          viewModelTextColor = viewModel.getTextColor();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ThemeViewUtils.setGroupBackgroundColor(this.linearLayout, viewModelBackgroundColor);
      ThemeViewUtils.setTextColorTheme(this.subtitle, viewModelTextColor);
      ThemeViewUtils.setTextColorTheme(this.extraText, viewModelTextColor);
    }
  }
}
