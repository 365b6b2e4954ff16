/*
 * Binds an ItemModel's text color onto the two profile inputs and its group color onto the root
 * layout of a profile form. Seven slots are mapped: 0 to 2 by tag, whose tags are then cleared,
 * and 3 to 6 by id. The button, error view and labels are held but not themed. setModel and
 * observed model changes set dirty bit 0x1, and invalidateAll sets 0x2. executeBindings reads and
 * applies both colors when either bit is set.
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

public class ProfileInfoBinding extends ProfileBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_error_profile_info, 3);
        sViewsWithIds.put(R.id.txt_dob_error, 4);
        sViewsWithIds.put(R.id.txt_gender_error, 5);
        sViewsWithIds.put(R.id.btn_profile_info, 6);
    }

    /**
     * Slot 0 root layout; it receives the group background color.
     */
    private final LinearLayout profileInfoLayout;

    private long mDirtyFlags = -1L;

    public ProfileInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProfileInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5, taken from the dob and gender error-text ids, become labelDob and
        // labelGender.
        super(bindingComponent, root, 1
                , (com.tallatix.android.ui.customviews.widget.EBharatButton) bindings[6]
                , (com.tallatix.android.ui.customviews.widget.EBharatEditText) bindings[1]
                , (com.tallatix.android.ui.customviews.widget.EBharatEditText) bindings[2]
                , (com.tallatix.android.ui.customviews.widget.InfoErrorView) bindings[3]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[4]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[5]
        );
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.profileInfoLayout = (android.widget.LinearLayout) bindings[0];
        this.profileInfoLayout.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass themes the inputs and layout, with colors of 0 if
        // no model is set yet.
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
     * Swaps the observed model in slot 0, flags bit 0x1, notifies property 2 and asks for a
     * rebind; passing the same or a null model still sets the flag and requests a rebind.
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
            // True tells the base class the change needs a rebind; non-zero field ids are ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock means a change that arrives during binding is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        ItemModel model = this.model;
        int modelTextColor = 0;
        int modelGroupColor = 0;

        // Example: invalidateAll alone gives 2, and 2 & 3 = 2, so both colors are read; with a
        // null model the inputs get text color 0 and the layout gets group color 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.getTextColor()
                    modelTextColor = model.getTextColor();
                    // read model.getGroupColor()
                    modelGroupColor = model.getGroupColor();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            ThemeViewUtils.setTextColorTheme(this.firstInput, modelTextColor);
            ThemeViewUtils.setTextColorTheme(this.secondInput, modelTextColor);
            ThemeViewUtils.setGroupBackgroundColor(this.profileInfoLayout, modelGroupColor);
        }
    }
}
