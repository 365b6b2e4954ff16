/*
 * Sets one text color from an ItemModel on the three password inputs of a form. mapBindings fills
 * eleven slots: 0 is the root layout, 1 to 3 are the tagged inputs, and 4 to 10 are the hint,
 * input layouts and error texts found by id. Every slot except the root goes to the superclass.
 * Setting the item, directly or through variable id 2, observes it and marks bit 0x1, and
 * invalidateAll marks 0x2. executeBindings applies the color when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatEditText;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.google.android.material.textfield.TextInputLayout;

public class PasswordFormBinding extends LoginFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 4 to 10. The constructor passes them in a different order from
        // their slot numbers, for example slot 9 before slot 5, so any change must keep both in
        // step.
        sViewsWithIds.put(R.id.password_hint, 4);
        sViewsWithIds.put(R.id.inlay_old_password, 5);
        sViewsWithIds.put(R.id.txt_old_password_error, 6);
        sViewsWithIds.put(R.id.inlay_password, 7);
        sViewsWithIds.put(R.id.txt_password_error, 8);
        sViewsWithIds.put(R.id.inlay_confirm_password, 9);
        sViewsWithIds.put(R.id.txt_confirm_password_error, 10);
    }
    /**
     * The root is kept here because it is not passed to the superclass. Its tag is cleared, but
     * executeBindings binds nothing to it.
     */
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    public PasswordFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PasswordFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the ItemModel.
        super(bindingComponent, root, 1
            , (EBharatEditText) bindings[3]
            , (EBharatEditText) bindings[1]
            , (EBharatEditText) bindings[2]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[7]
            , (View) bindings[4]
            , (EBharatTextView) bindings[10]
            , (EBharatTextView) bindings[6]
            , (EBharatTextView) bindings[8]
            );
        // The three inputs came from binding tags, which are cleared after capture.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setItem from being lost; its bit
        // simply starts the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel itemItemModel = item;
        int itemTextColor = 0;

        // Mask 0x3 spans the item bit and the invalidate bit. Flags of 0x1 from setItem give 0x1 &
        // 0x3 = 1, so the color is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



            // With no item the color stays 0, and 0 is applied to all three inputs.
            if (itemItemModel != null) {
                // read item.textColor
                itemTextColor = itemItemModel.getTextColor();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ThemeViewUtils.setTextColorTheme(this.firstInput, itemTextColor);
            ThemeViewUtils.setTextColorTheme(this.secondInput, itemTextColor);
            ThemeViewUtils.setTextColorTheme(this.thirdInput, itemTextColor);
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
            // Only variable id 2 is handled; any other id returns false.
            if (2 == variableId) {
                setItem((ItemModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemModel Item) {
        // Registers the new model in slot 0 before storing it, replacing any listener on the
        // previous model.
        updateRegistration(0, Item);
        this.item = Item;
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
    private boolean onChangeItemModel(ItemModel Item, int fieldId) {
        // Only a whole-object change (fieldId 0) sets the item bit; other field ids return false
        // without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
