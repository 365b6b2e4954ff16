/*
 * Binds a top news grid to an ItemModel and a StateModel, and only the outer layout's background
 * changes. It uses the item's grid background color rather than its plain background color.
 * Setters and whole-object change events set bit 0x1 (item) or 0x2 (state), and invalidateAll sets
 * 0x4. executeBindings takes and clears the bits. If any of the three is set, it passes the grid
 * color and the state's transparency to ThemeViewUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;

import app.bindingadapters.ThemeViewUtils;
import im.ene.toro.widget.Container;
import tabs.ItemModel;
import tabs.StateModel;

public class TopNewsGridBinding2 extends TopNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the grid container is found by ID, at slot 1; slot 0 is the tagged outer layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_top_news_grid, 1);
    }

    private long mDirtyFlags = -1L;

    public TopNewsGridBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the layout and 1 for the Container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TopNewsGridBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the item and 1 for the state.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[0]
                , (Container) bindings[1]
        );
        // Clears the binding tag on the layout after mapBindings has used it.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which passes the 0x7 mask, so the first pass runs even before any model
            // is set.
            mDirtyFlags = 4;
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
        // Id 2 goes to the item and id 3 to the state; others return false.
        if (2 == variableId) {
            setItemModel((ItemModel) variable);
        } else if (3 == variableId) {
            setStateModel((StateModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ItemModel ItemModel) {
        // Moves the change listener in slot 0 to the new item.
        updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setStateModel(@Nullable StateModel StateModel) {
        // Moves the change listener in slot 1 to the new state; its events reach onFieldChange as
        // localFieldId 1.
        updateRegistration(1, StateModel);
        this.mStateModel = StateModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; unknown slots report no change and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onItemChanged((ItemModel) object, fieldId);
            case 1:
                return onStateChanged((StateModel) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(ItemModel ItemModel, int fieldId) {
        // Only the whole-object change (field id 0) sets the item bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStateChanged(StateModel StateModel, int fieldId) {
        // Same rule for the state, setting bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so an update during binding triggers another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel ItemModel = mItemModel;
        int module_Color = 0;
        StateModel StateModel = mStateModel;
        boolean module_Transparent = false;
        // Example: only setItemModel ran, so dirtyFlags is 0x1. The mask passes, and the state's
        // flag is reread too, because one adapter call takes both values.
        if ((dirtyFlags & 0x7L) != 0) {
            if (ItemModel != null) {
                // Uses getGridBackgroundColor; a null item leaves the color at 0.
                module_Color = ItemModel.getGridBackgroundColor();
            }
            if (StateModel != null) {
                module_Transparent = StateModel.isTransparent();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ThemeViewUtils.setGroupBackgroundColorOrTransparent(this.layout, module_Color, module_Transparent);
        }
    }
}
