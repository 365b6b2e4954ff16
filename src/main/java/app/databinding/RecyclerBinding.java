/*
 * Binds an ItemModel's background image value onto the container around an indexed recycler view.
 * The container is found by tag at slot 0 and the recycler by id at slot 1. setModel and observed
 * model changes set dirty bit 0x1, and invalidateAll sets 0x2. executeBindings passes the image
 * value to ThemeViewUtils.setBackgroundImage when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class RecyclerBinding extends RecyclerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.in_rec_state, 1);
    }

    /**
     * Slot 0 container; its tag is cleared and it receives the background image.
     */
    private final LinearLayout recyclerContainer;

    private long mDirtyFlags = -1L;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.tallatix.android.ui.customviews.IndexedRecyclerView) bindings[1]
        );
        this.recyclerContainer = (android.widget.LinearLayout) bindings[0];
        this.recyclerContainer.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so the container gets background value 0 until a model supplies
        // another.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the id of the model variable
        if (2 == variableId) {
            setModel((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Re-registers slot 0 to the new model, marks bit 0x1 and requests a rebind.
     */
    public void setModel(ItemModel model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((ItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(
            ItemModel model,
            int fieldId
    ) {
        // 0 stands for a change of any field
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Non-zero field ids return false and leave the flags unchanged.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock so that a change during binding triggers another pass.
            mDirtyFlags = 0;
        }
        ItemModel model = this.model;
        int modelBackgroundImage = 0;

        // Example: setModel gives 1, and 1 & 3 = 1, so getBackgroundImage is read; a null model
        // passes 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.getBackgroundImage()
                    modelBackgroundImage = model.getBackgroundImage();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            ThemeViewUtils.setBackgroundImage(this.recyclerContainer, modelBackgroundImage);
        }
    }
}
