/*
 * Binds a one-line text layout to an ItemModel, colouring its title view with the model's text
 * colour. The constructor maps two slots: 0 for the outer LinearLayout and 1 for the title. It
 * then marks everything dirty. setItem, or a whole-object change on the model, sets bit 0x1, and
 * executeBindings later applies the colour through ThemeViewUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public class TextLayoutBinding extends TextBindingBase {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * No id map, so mapBindings locates only the two tagged views.
   */
  private static final SparseIntArray viewIds = null;

  // views
  @NonNull
  private final LinearLayout linearLayout;
  /**
   * Bit 0x1 marks a model change and 0x2 a full rebind. invalidateAll in the constructor replaces
   * the initial -1.
   */
  private long dirtyFlags = -1;

  public TextLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
  }

  private TextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The single title view is handed to the base class, which exposes it as titleView.
    super(bindingComponent, root, 1
        , (EBharatTextView) bindings[1]
        );
    this.linearLayout = (LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Forces an initial bind, so the title gets a colour (0 without a model) on the first rebind.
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
      // Routes variable id 2 to setItem. A value of another type fails with ClassCastException.
      setItem((ItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ItemModel ViewModel) {
    // Moves the change listener from any previous model to this one as local field 0.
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
  /**
   * Returns true only for whole-object changes. A change to a single named property leaves the
   * title colour as it was.
   */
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
    // Taking and clearing the flags in one locked block means a change racing with this pass still
    // leaves a bit set.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelTextColor = 0;
    ItemModel viewModel = item;

    // Either bit triggers the read. For example, setItem right after construction gives 0x3, and
    // getTextColor is read once.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.textColor
          viewModelTextColor = viewModel.getTextColor();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Applied on every pass that had any dirty bit, including passes where the model is null.
      ThemeViewUtils.setTextColorTheme(this.titleView, viewModelTextColor);
    }
  }
}
