/*
 * Binds the OTP screen's scroll view background to the ItemModel's group background color; the
 * button, input, error and loading views are only looked up by id. setViewModel and observed model
 * changes set bit 1, invalidateAll sets bit 2, and executeBindings applies the color whenever
 * either bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;
import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.EBharatEditText;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.tallatix.android.ui.customviews.widget.InfoErrorView;

public class OtpBinding extends OtpBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 6 are the views found by id; slot 0 has no entry and becomes scrollView, the
        // only view with a bound value.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.info_error_otp, 1);
        viewsWithIds.put(R.id.edt_otp, 2);
        viewsWithIds.put(R.id.txt_otp_error, 3);
        viewsWithIds.put(R.id.lay_otp_loading, 4);
        viewsWithIds.put(R.id.txt_resend_otp, 5);
        viewsWithIds.put(R.id.btn_verify_otp, 6);
    }

    private long dirtyFlags = -1;

    public OtpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, bindingIncludes, viewsWithIds));
    }

    private OtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow OtpBindingBase's parameter order, so slot 2 (R.id.edt_otp) becomes
        // otpEdit and slot 6 (R.id.btn_verify_otp) becomes submitButton; the local field count of
        // 1 gives the model its slot 0.
        super(bindingComponent, root, 1, (EBharatButton) bindings[6], (EBharatEditText) bindings[2], (InfoErrorView) bindings[1], (LinearLayout) bindings[4], (ScrollView) bindings[0], (EBharatTextView) bindings[3], (EBharatTextView) bindings[5]);
        // Clears the tag that mapBindings used to find the scroll view before this binding is
        // attached to the root.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int backgroundResourceId = 0;

        // Snapshot and clear under the lock, so a change arriving mid-update sets a new bit for
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ItemModel viewModel = this.viewModel;

        // A null model leaves backgroundResourceId at 0, and that 0 is still passed on, so the
        // scroll view receives a value whenever bit 1 or 2 is set.
        if (((dirtyFlags & 3) != 0) && viewModel != null) {
            backgroundResourceId = viewModel.getGroupBackgroundColor();
        }

        if ((dirtyFlags & 3) != 0) {
            ThemeViewUtils.setGroupBackgroundColor(this.scrollView, backgroundResourceId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidation bit; because executeBindings uses mask 3, the first pass
            // after construction applies the color even without a model.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registration, made by setViewModel.
                return onChangeViewModel((ItemModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ItemModel viewModel, int fieldId) {
        // Only a field id 0 change sets bit 1 and returns true; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only accepted variable; any other id returns false.
        if (2 == variableId) {
            setViewModel((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemModel viewModel) {
        // Registers the model in slot 0 and stores it before setting bit 1 and requesting a
        // rebind, so the next pass reads the new model.
        super.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
