/*
 * Binds one ItemModel to a header layout with an image and four text views, but applies only the
 * model's background color, and only to the root LinearLayout. setModel registers the model for
 * change callbacks and raises bit 0. executeBindings takes and clears the bits under the lock and
 * paints the root. mDirtyFlags is touched only inside synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class PanchangHeaderBindingImpl extends FourLabelBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // All five child views are found by id in slots 1 to 5 of a six-slot array, so slot 0, the
        // root, is the only tagged view and the only tag cleared below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_date, 1);
        viewIds.put(R.id.tv_month, 2);
        viewIds.put(R.id.tv_panchang_title, 3);
        viewIds.put(R.id.tv_panchang_sub_title, 4);
        viewIds.put(R.id.iv_festival_image, 5);
    }

    // bit 0: model changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public PanchangHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private PanchangHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order, so slot 4 is
        // passed before slot 3.
        super(bindingComponent, root, 1, (ImageView) bindings[5], (EBharatTextView) bindings[1], (EBharatTextView) bindings[2], (EBharatTextView) bindings[4], (EBharatTextView) bindings[3]);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Sets bit 1 so the first executeBindings applies the background even when no model is
        // set.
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
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Besides storing the value, this swaps the observed model in local slot 0 and requests a
     * rebind; the field is written only after registration.
     */
    @Override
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelBackgroundColor = 0;
        ItemModel Model = model;

        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so with a null model the
        // root gets color 0; once a model is set, its backgroundColor is used.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Model != null) {
                // read model.backgroundColor
                modelBackgroundColor = Model.getBackgroundColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ThemeViewUtils.setGroupBackgroundColor(this.mboundView0, modelBackgroundColor);
        }
    }
}
