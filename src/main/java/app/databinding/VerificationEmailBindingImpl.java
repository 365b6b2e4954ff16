/*
 * Binds one ItemModel to an email verification screen inside a ScrollView, painting the scroll
 * view with the model's background color and two text views with its label color. The address,
 * resend and proceed texts are looked up but left unthemed. setModel and change callbacks raise
 * bit 0 under the lock and request a rebind. executeBindings snapshots and clears the flags and
 * applies both colors in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class VerificationEmailBindingImpl extends ThreeLabelBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // The three texts listed here are found by id in slots 3, 4 and 5 of a six-slot array;
        // slots 0 to 2 hold the root and the two themed texts, whose tags are cleared below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txt_verification_email_address, 3);
        viewIds.put(R.id.txt_verification_confirmation_resend, 4);
        viewIds.put(R.id.txt_verification_confirmation_proceed, 5);
    }

    // bit 0: model changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final EBharatTextView mboundView1;
    @NonNull
    private final EBharatTextView mboundView2;

    public VerificationEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private VerificationEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots 5, 4 and 3 in that order, matching its constructor's parameter
        // order rather than the id order.
        super(bindingComponent, root, 1, (EBharatTextView) bindings[5], (EBharatTextView) bindings[4], (EBharatTextView) bindings[3]);

        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EBharatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EBharatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);

        // Bit 1 makes the first pass apply the colors even with no model; a null model paints 0 on
        // all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 maps to setModel; the value must be an ItemModel or null.
        if (2 == variableId) {
            setModel((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((ItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(ItemModel Model, int fieldId) {
        // Any other field id returns false, so the change is not treated as one that needs a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setModel(@Nullable ItemModel Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen together, so a setModel arriving during this pass raises a
        // new bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelBackgroundColor = 0;
        int modelLabelColor = 0;
        ItemModel Model = model;

        // Example: flags 1 from setModel give 1 & 3 = 1, so both colors are read; flags 0 would
        // skip the whole pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Model != null) {
                // read model.backgroundColor
                modelBackgroundColor = Model.getBackgroundColor();
                // read model.labelColor
                modelLabelColor = Model.getLabelColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ThemeViewUtils.setGroupBackgroundColor(this.mboundView0, modelBackgroundColor);
            ThemeViewUtils.setTextColorTheme(this.mboundView1, modelLabelColor);
            ThemeViewUtils.setTextColorTheme(this.mboundView2, modelLabelColor);
        }
    }
}
