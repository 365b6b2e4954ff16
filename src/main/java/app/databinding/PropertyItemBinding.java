/*
 * Binds a property list item to one ItemModel, and only the background color of its root layout is
 * bound. The image and the five text views are handed to the superclass unbound. setItemModel and
 * whole-object change events set bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits; if either is set, it reads the item's background color and passes it to
 * ThemeViewUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class PropertyItemBinding extends StateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The image and the five text views are found by ID at slots 1 to 6. Slot 0, the root
        // layout, is a tagged view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_property, 1);
        sViewsWithIds.put(R.id.tv_property_title, 2);
        sViewsWithIds.put(R.id.tv_property_creator, 3);
        sViewsWithIds.put(R.id.tv_property_address, 4);
        sViewsWithIds.put(R.id.tv_property_measure, 5);
        sViewsWithIds.put(R.id.tv_property_price, 6);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PropertyItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root and 1 to 6 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PropertyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are not passed in slot order: the superclass takes the image, then slots 4, 3,
        // 5, 6 and 2.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (EBharatTextView) bindings[4]
                , (EBharatTextView) bindings[3]
                , (EBharatTextView) bindings[5]
                , (EBharatTextView) bindings[6]
                , (EBharatTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag the layout put on the root after mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit here. It passes the 0x3 mask, so the background is
            // set on the first pass even without a model.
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
        // Only id 2 is handled; any other id returns false.
        if (2 == variableId) {
            setItemModel((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ItemModel ItemModel) {
        // Attaches the change listener in slot 0 to the new item, so its events reach
        // onFieldChange as localFieldId 0.
        updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((ItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(ItemModel ItemModel, int fieldId) {
        // Only the whole-object change (field id 0) marks the item dirty and triggers a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so an update during binding schedules a new
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel ItemModel = mItemModel;
        int module_Color = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the color at 0, and 0 is still passed to the adapter below.
            if (ItemModel != null) {
                module_Color = ItemModel.getBackgroundColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ThemeViewUtils.setGroupBackgroundColor(this.rootLayout, module_Color);
        }
    }
}
