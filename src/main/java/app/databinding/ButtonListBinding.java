/*
 * Paints an item model's background color onto a recycler list and its linear container, which sit
 * under a frame root. setModel, or an observed change inside the model, raises a dirty bit and
 * asks for a rebind. executeBindings later takes the bits under the lock, clears them and pushes
 * the color through ThemeViewUtils. The constructor ends with invalidateAll, so the first pass
 * runs even before any model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatButton;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class ButtonListBinding extends ButtonListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the back button's view id to slot 3 of the array that mapBindings fills. Slots 0 to 2
     * hold the frame root, the recycler list and the container, which the constructor reads by
     * position.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_back_home_notifications, 3);
    }

    private final FrameLayout frameLayout;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind. Starting with every bit set
     * keeps hasPendingBindings true until invalidateAll in the constructor replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ButtonListBinding(DataBindingComponent bindingComponent, View view) {
        // The array has four slots: the root, the list, the container and the button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4,
                sIncludes, sViewsWithIds));
    }

    private ButtonListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Exactly one local field is observed, the model, registered at slot 0.
        super(bindingComponent, view, 1,
                (EBharatButton) bindings[3], (LinearLayout) bindings[2]
                , (RecyclerView) bindings[1]);
        // Clears the binding tags on the bound views and the root, and only after that marks
        // everything dirty for the first rebind.
        this.container.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setModel(ItemModel model) {
        // Registers the model as observed local field 0, so later changes inside it reach
        // onFieldChange.
        updateRegistration(0, model);
        this.model = model;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable routes to this setter.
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

        // Runs on a model change (0x1) or a full rebind (0x2). With a null model the background
        // stays 0, and that 0 is still applied to both views in the next block.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                background = model.getBackgroundColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ThemeViewUtils.setGroupBackgroundColor(this.container, background);
            ThemeViewUtils.setGroupBackgroundColor(this.recyclerView,
                    background);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so a pending model bit is dropped. That loses
            // nothing, because 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Only fieldId 0 marks the model dirty and returns true. Any other id returns false and
        // leaves the views unchanged.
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
        // Variable id 2 is the only one handled here. Every other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setModel((ItemModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
