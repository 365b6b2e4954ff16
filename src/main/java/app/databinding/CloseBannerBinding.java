/*
 * Binds a banner row to an ItemModel and a StateModel: a background for the root layout and a text
 * color for its text view. Setters and whole-object change events set dirty bits and request a
 * rebind. The bits are 0x1 for the item, 0x2 for the state and 0x4 for a full invalidation.
 * executeBindings takes and clears the bits. The background depends on both models and uses the
 * 0x7 mask. The text color depends only on the item and uses 0x5, so a state change alone leaves
 * the text untouched.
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
import tabs.StateModel;

public class CloseBannerBinding extends ImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the close icon is found by ID, at slot 2. Slot 0 (the root layout) and slot 1 (the
        // text) are tagged views.
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    /**
     * Slot 0 of the mapped views, kept because executeBindings sets its background.
     */
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CloseBannerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the text view and 2 is the close icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CloseBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the item and 1 for the state.
        super(bindingComponent, root, 2
                , (ImageView) bindings[2]
                , (EBharatTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the two tagged views after mapBindings has used them.
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 passes both the 0x7 and the 0x5 masks, so a full invalidation redoes the
            // background and the text color.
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
        // Ids 2 and 3 are handled; any other id returns false.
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
        // Moves the change listener in slot 0 to the new item; its events arrive in onFieldChange
        // as localFieldId 0.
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
        // Slot 0 goes to the item handler and slot 1 to the state handler; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onItemChanged((ItemModel) object, fieldId);
            case 1:
                return onStateChanged((StateModel) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(ItemModel ItemModel, int fieldId) {
        // Only the whole-object change (field id 0) marks the item dirty and returns true, which
        // triggers a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStateChanged(StateModel StateModel, int fieldId) {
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
        // Takes and clears the bits under the lock, so a change made during binding schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel ItemModel = mItemModel;
        int module_Color = 0;
        StateModel StateModel = mStateModel;
        boolean module_Transparent = false;
        int module_TextColor = 0;
        // Both values are read together because the background adapter needs the color and the
        // flag in one call. Null models give 0 and false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (ItemModel != null) {
                module_Color = ItemModel.getBackgroundColor();
            }
            if (StateModel != null) {
                module_Transparent = StateModel.isTransparent();
            }
        }
        // Example: a StateModel change gives dirtyFlags 0x2. 0x2 & 0x5 is 0, so the text color
        // read and the call below are skipped, while 0x2 & 0x7 still redoes the background.
        if ((dirtyFlags & 0x5L) != 0) {
            if (ItemModel != null) {
                module_TextColor = ItemModel.getTextColor();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ThemeViewUtils.setGroupBackgroundColorOrTransparent(this.rootLayout, module_Color, module_Transparent);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ThemeViewUtils.setTextColorTheme(this.text, module_TextColor);
        }
    }
}
