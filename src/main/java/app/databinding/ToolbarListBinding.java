/*
 * Applies an item model's background image value to the root linear layout of a
 * toolbar-and-indexed-list screen. setModel and observed model changes raise bit 0x1, and
 * invalidateAll raises 0x2. executeBindings takes and clears the bits under the lock, then passes
 * the value to ThemeViewUtils.setBackgroundImage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.IndexedRecyclerView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class ToolbarListBinding extends ToolbarListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar is at slot 1 and the indexed list at slot 2, both found by id. Slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.common_toolbar_state, 1);
        sViewsWithIds.put(R.id.in_rec_state, 2);
    }

    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a model change and 0x2 a full rebind. The all-ones start is replaced by
     * invalidateAll during construction.
     */
    private long mDirtyFlags = -1L;

    public ToolbarListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3,
                sIncludes, sViewsWithIds));
    }

    private ToolbarListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field: the model, at slot 0.
        super(bindingComponent, view, 1,
                (CommonToolBar) bindings[1], (IndexedRecyclerView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is the only view written to, so its binding tag is cleared before the first
        // rebind.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setModel(ItemModel model) {
        // Observing the model at local field 0 sends its changes to onModelChanged.
        updateRegistration(0, model);
        this.model = model;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id that setVariable accepts.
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

        // A model change or a full rebind triggers this. With a null model, 0 is applied to the
        // root.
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
            // The full-rebind bit replaces the others and still passes the 0x3 test.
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
        // Only fieldId 0 raises the model bit. Other ids return false.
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
        // Only id 2 is recognized. Others return false.
        if (2 == variableId) {
            setModel((ItemModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
