/*
 * Applies an item model's background image value to the relative root of a screen that has a
 * toolbar, a list and a submit button. Setting or changing the model raises bit 0x1 and requests a
 * rebind, while invalidateAll raises 0x2. executeBindings takes and clears the bits under the
 * lock, then hands the image value to ThemeViewUtils.setBackgroundImage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharathButton;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class RecyclerToolbarBinding extends RecyclerToolbarBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The button, list and toolbar are found by id in slots 1 to 3. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_submit, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    private final RelativeLayout rootLayout;
    /**
     * Bit 0x1 marks a model change and 0x2 a full rebind. invalidateAll replaces the all-ones
     * start during construction.
     */
    private long mDirtyFlags = -1L;

    public RecyclerToolbarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4,
                sIncludes, sViewsWithIds));
    }

    private RecyclerToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field, the model, at slot 0.
        super(bindingComponent, view, 1,
                (EBharathButton) bindings[1], (RecyclerView) bindings[2],
                (CommonToolBar) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's binding tag needs clearing, since it is the one view this binding writes
        // to.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setModel(ItemModel model) {
        // Registers the model at local field 0, so changes inside it come back through
        // onFieldChange.
        updateRegistration(0, model);
        this.model = model;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the id setVariable routes here.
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

        // Either bit triggers the update. A null model leaves the image value at 0, and the root
        // still receives it.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                background = model.getBackgroundImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ThemeViewUtils.setBackgroundImage(this.rootLayout, background);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, which alone satisfies the 0x3
            // mask.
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
        // Only fieldId 0 marks the model dirty. Other ids return false, so no rebind follows.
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
        // Id 2 is the only variable this binding takes. Other ids return false.
        if (2 == variableId) {
            setModel((ItemModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
