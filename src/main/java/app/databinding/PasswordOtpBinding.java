/*
 * Binds a password-reset OTP form to an ItemModel, whose background colour is painted onto the
 * outer ScrollView. The constructor maps four view slots and hands the submit button, info/error
 * view and mobile/email selector to the base class. It then marks everything dirty. Setting the
 * model, or a whole-object change on it, sets dirty bit 0x1, and executeBindings consumes the bits
 * and calls ThemeViewUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.InfoErrorView;
import com.tallatix.android.ui.customviews.widget.MobileEmailSelectorView;

public class PasswordOtpBinding extends MobileEmailFormBindingBase {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps the three form view ids to slots 1 to 3. Slot 0 is cast to the outer ScrollView.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.info_error_forgot_password, 1);
    viewIds.put(R.id.mobile_email_forgot_password, 2);
    viewIds.put(R.id.btn_otp_submit, 3);
  }

  // views
  private final ScrollView scrollView;

  /**
   * Bit 0x1 marks a new or changed model and 0x2 a full rebind. The -1 start is replaced by
   * invalidateAll in the constructor.
   */
  private long dirtyFlags = -1;

  public PasswordOtpBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
  }

  private PasswordOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class takes the button, the info/error view and the selector in that order, which
    // differs from their slot order.
    super(bindingComponent, root, 1
        , (EBharatButton) bindings[3]
        , (InfoErrorView) bindings[1]
        , (MobileEmailSelectorView) bindings[2]
        );
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    // Forces the first rebind to paint the background even if no model is ever set.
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
      // A value of another type throws ClassCastException here rather than being ignored.
      setViewModel((ItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ItemModel ViewModel) {
    updateRegistration(0, ViewModel);
    // Stored in the inherited item field, which executeBindings reads.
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
   * A change reported for one specific property leaves the flags untouched and returns false, so
   * it does not trigger a repaint.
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
    // Snapshot and reset happen under one lock, so a model change during binding is kept for the
    // next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelBackgroundColor = 0;
    ItemModel viewModel = item;

    // Either bit triggers the read. After construction alone the flags are 0x2, so the background
    // is still applied, with colour 0 when no model is set.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.backgroundColor
          viewModelBackgroundColor = viewModel.getBackgroundColor();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ThemeViewUtils.setGroupBackgroundColor(this.scrollView, viewModelBackgroundColor);
    }
  }
}
