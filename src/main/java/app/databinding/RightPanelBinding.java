/*
 * Applies an item model's background image value to the drawer layout that roots a right panel;
 * the panel container is found by id. It stores the model in the itemState field of its superclass
 * and keeps its own dirty bits: 0x1 for a model change and 0x2 for a full rebind. Setting the
 * model marks it and requests a rebind. executeBindings clears the bits under the lock and calls
 * ThemeViewUtils.setBackgroundImage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tallatix.android.R;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class RightPanelBinding extends DrawerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container is the only view found by id, at slot 1. Slot 0 is the drawer root.
        sViewsWithIds.put(R.id.fl_right_panel_container, 1);
    }

    /**
     * Starts with every bit set, then invalidateAll in the constructor leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public RightPanelBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2,
                sIncludes, sViewsWithIds));
    }

    private RightPanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field, with the drawer and the container passed on in that order.
        super(bindingComponent, view, 1,
                (DrawerLayout) bindings[0], (FrameLayout) bindings[1]);
        // Clears the drawer's binding tag, since it is the view this binding paints.
        this.drawerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setModel(ItemModel model) {
        // The model is observed as local field 0 but kept in itemState, which executeBindings
        // reads back.
        updateRegistration(0, model);
        this.itemState = model;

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
        ItemModel model = this.itemState;

        int background = 0;
        // A null model leaves the image value at 0, and the drawer still receives it.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                background = model.getBackgroundImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ThemeViewUtils.setBackgroundImage(this.drawerLayout, background);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x2. That is enough, because the 0x3 mask accepts it.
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
        // fieldId 0 marks the model dirty and returns true. Other ids are ignored.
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
        // Variable id 2 sets the model. Any other id returns false.
        if (2 == variableId) {
            setModel((ItemModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
