/*
 * Paints an item model's background color onto the root linear layout of a count row. Setting or
 * changing the model raises bit 0x1, and invalidateAll raises 0x2. executeBindings takes and
 * clears the bits under the lock, then applies the color through ThemeViewUtils. The count text
 * view receives no value from this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class CountBinding extends CountBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the count text is looked up by id, at slot 1. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.tv_count, 1);
    }

    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a model change and 0x2 a full rebind. The all-ones start is replaced by
     * invalidateAll at the end of construction.
     */
    private long mDirtyFlags = -1L;

    public CountBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2,
                sIncludes, sViewsWithIds));
    }

    private CountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field: the model, at slot 0.
        super(bindingComponent, view, 1,
                (EBharatTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setModel(ItemModel model) {
        // Observing the model as local field 0 routes its property changes through onFieldChange
        // to onModelChanged.
        updateRegistration(0, model);
        this.model = model;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int background = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel model = this.model;

        // A null model leaves the background at 0, and the root still receives that 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                background = model.getBackgroundColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ThemeViewUtils.setGroupBackgroundColor(this.rootLayout, background);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any model bit with the full-rebind bit. That bit still satisfies the 0x3
            // mask, so the root is repainted.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int
            fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((ItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(ItemModel Model, int fieldId) {
        // A fieldId of 0 sets the model bit and returns true. Other ids return false, and no
        // rebind is asked for.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false.
        if (2 == variableId) {
            setModel((ItemModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
