/*
 * Binds a two-view overlay layout: the root FrameLayout and a child View. Both are found through
 * their binding tags, since no ids are mapped. From an ItemModel it takes a background color for
 * the frame and an overlay color for the child. It applies both through ThemeViewUtils when the
 * model is set, when the model reports a whole-object change, or when everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class OverlayBinding extends ModelBindingBase {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both bound views are found by tag, not by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
private long mDirtyFlags;
private final FrameLayout frameLayout;
private final View overlay;

    public OverlayBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root frame and index 1 the overlay view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    private OverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        frameLayout = (FrameLayout) bindings[0];
        // Tags are cleared after mapping, so the views no longer carry their binding markers.
        frameLayout.setTag((Object)null);
        overlay = (View)bindings[1];
        overlay.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    public boolean hasPendingBindings() {

        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            } else {
            return false;
            }
        }
    }

    public void invalidateAll() {

        synchronized(this) {
                // Bit 2 requests a full rebind. Bit 1, set by setModel and onModelChanged, marks a
                // model change.
                this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }


    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if(2 == variableId) {
            this.setModel((ItemModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onModelChanged((ItemModel) object, fieldId);
            // Only slot 0 is registered, so any other local field id is ignored.
            default:
                return false;
        }
    }


    private boolean onModelChanged(ItemModel model, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags | 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setModel(ItemModel model) {
        this.updateRegistration(0, model);
        // Kept in ModelBindingBase's model field for executeBindings to read.
        this.model = model;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        ItemModel model;
        int overlayColor;
        int backGroundColor;
        // Both colors stay 0 when the model is null, and that 0 is passed on to ThemeViewUtils.
        overlayColor = 0;
        backGroundColor = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        model = this.model;
        // Mask 3 covers both the model bit and the full-rebind bit. For example, flags 2 after
        // invalidateAll give 2 & 3 = 2, so both colors are read and applied.
        if ((dirtyFlags & 3L) != 0L) {
            if (model != null) {
                // read model
                overlayColor = model.getOverlayColor();
                backGroundColor = model.getBackgroundColor();
            }
        }

        // Set data
        if ((dirtyFlags & 3L) != 0L) {
            ThemeViewUtils.setGroupBackgroundColor(frameLayout, backGroundColor);
            ThemeViewUtils.setViewBackgroundColor(overlay, overlayColor);
        }
    }
}
