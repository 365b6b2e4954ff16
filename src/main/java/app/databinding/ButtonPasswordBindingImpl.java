/*
 * Binds a password form layout to an ItemModel and paints the scroll view with the model's
 * background color. The constructor resolves the views and marks everything dirty. setViewModel,
 * or a change notice from the model, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes the bits, reads the color, and hands it to ThemeViewUtils. Every
 * read or write of mDirtyFlags happens under the object's lock, so setting flags and taking them
 * never interleave.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tallatix.android.R;

public class ButtonPasswordBindingImpl extends ButtonPasswordBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 have no entry here, so
     * mapBindings finds those views through their layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.info_error_change_password, 2);
        sViewsWithIds.put(R.id.password_change_password, 3);
        sViewsWithIds.put(R.id.btn_change_password_submit, 4);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public ButtonPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    } 

    private ButtonPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves a single observable slot: local field 0, under which setViewModel
        // registers the model.
        super(bindingComponent, root, 1
            , (com.tallatix.android.ui.customviews.widget.EBharathButton) bindings[4]
            , (com.tallatix.android.ui.customviews.widget.InfoErrorView) bindings[2]
            , (com.tallatix.android.ui.customviews.widget.PasswordView) bindings[3]
            , (android.widget.ScrollView) bindings[0]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It is assigned rather than OR-ed, so any pending
                // bits are replaced.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((tabs.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(tabs.ItemModel viewModel) {
        // Registering under local field 0 routes the model's change notices to onFieldChange. A
        // later call with another model moves the listener to the new object.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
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
                return onChangeViewModel((tabs.ItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(tabs.ItemModel ViewModel, int fieldId) {
        // Field id 0 is the data binding id for all properties. A notice about a single property
        // returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tabs.ItemModel viewModel = mViewModel;
        int viewModelBackgroundColor = 0;

        // Mask 0x3 covers a new model (0x1) and a full refresh (0x2). For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so the color is read
        // and applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, the color stays 0 and that 0 is still passed to
                // setGroupBackgroundColor.
                if (viewModel != null) {
                    // read viewModel.getBackgroundColor()
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.bindingadapters.ThemeViewUtils.setGroupBackgroundColor(this.scrollView, viewModelBackgroundColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
