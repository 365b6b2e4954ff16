/*
 * Binds a layout that holds one image view inside a RelativeLayout. Slot 1 is passed to
 * ImageBaseBinding as its image view, and slot 0 is kept as the root. Dirty bits are set by
 * invalidateAll and by model change notices, but executeBindings only clears them and applies
 * nothing to the views. setViewModel stores the model in the inherited field model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tallatix.android.R;

public class DotIndicatorBinding extends ImageBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0, the root, has no id entry and is found by its layout tag.
        sViewsWithIds.put(R.id.dot, 1);
    }

    // views
    private final android.widget.RelativeLayout root;

    public DotIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the bindings array size: the root and the dot image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    } 

    private DotIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
        );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. While any bit is set, hasPendingBindings returns
                // true.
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
        // Only stores the reference. No listener is registered and no rebind is requested here.
        this.model = viewModel;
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
        // Field id 0 is the all-properties notice. It sets bit 0x1, which executeBindings then
        // clears.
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
        // Zeroing the flags is the whole pass, so hasPendingBindings returns false once it has
        // run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
