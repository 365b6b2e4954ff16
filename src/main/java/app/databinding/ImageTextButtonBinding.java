/*
 * Applies an ItemModel's background and text colors to a card with an image, text and button.
 * Views are found in six slots, 0 to 2 by binding tag and 3 to 5 by the ids below, and given to
 * the superclass. setItemModel, called directly or through setVariable with id 2, observes the
 * model and marks bit 0x1. The next executeBindings then colors the container and two text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.tallatix.android.R;

public class ImageTextButtonBinding extends ActionCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(com.tallatix.android.R.id.btn, 5);
    }
    private long mDirtyFlags = -1;

    public ImageTextButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots because the highest slot, the button, is 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImageTextButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, holds the item; onFieldChange dispatches on that same id.
        super(bindingComponent, root, 1
            , (EBharatButton) bindings[5]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (EBharatTextView) bindings[1]
            , (EBharatTextView) bindings[4]
            , (EBharatTextView) bindings[2]
            );
        // These three views were captured by binding tag, and their tags are cleared now that they
        // are held as fields.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.optionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so updates arriving mid-pass set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel itemItemModel = item;
        int itemBackgroundColor = 0;
        int itemTextColor = 0;

        // Either bit triggers the read. For example, the flags are 0x2 after the constructor's
        // invalidateAll, and 0x2 & 0x3 = 2, so the first pass applies colors even before any model
        // is set.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null item yields 0 for both colors, and those zeros are applied.
            if (itemItemModel != null) {
                // read item.backgroundColor
                itemBackgroundColor = itemItemModel.getBackgroundColor();
                // read item.textColor
                itemTextColor = itemItemModel.getTextColor();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ThemeViewUtils.setGroupBackgroundColor(this.container, itemBackgroundColor);
            ThemeViewUtils.setTextColorTheme(this.titleText, itemTextColor);
            ThemeViewUtils.setTextColorTheme(this.optionText, itemTextColor);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 2 routes to setItemModel; other ids return false.
            if (2 == variableId) {
                setItemModel((ItemModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores into the inherited item field, which executeBindings reads on the next pass.
     */
    public void setItemModel(@Nullable ItemModel ItemModel) {
        // Moves the slot-0 listener onto the new model so its whole-object changes reach
        // onFieldChange.
        updateRegistration(0, ItemModel);
        this.item = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((ItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModel(ItemModel ItemModel, int fieldId) {
        // fieldId 0 is the whole-object change; other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
