/*
 * Binds a frame layout with an image and title to an ItemModel and a StateModel, and paints the
 * frame with the item model's background color. The item model is registered for change notices
 * and marks bit 0x1. Notices that reach the second observable slot mark bit 0x2, and a full
 * refresh marks 0x4. executeBindings reacts only to 0x1 and 0x4, so the StateModel never affects
 * what is drawn here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tallatix.android.R;

public class SecondaryViewModelBindingImpl extends SecondaryViewModelBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The root, slot 0, needs no id entry because it is the frame layout found by tag.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public SecondaryViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    } 

    private SecondaryViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 2 reserves two observable slots: local field 0 for the ItemModel and 1 for the
        // StateModel.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[2]
        );
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With three flag bits in use, the full-refresh bit is 0x4 here rather than 0x2.
                mDirtyFlags = 0x4L;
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
        else if (3 == variableId) {
            setSecondaryViewModel((tabs.StateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(tabs.ItemModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSecondaryViewModel(tabs.StateModel secondaryViewModel) {
        // Only assigns the field. No registration, dirty bit or rebind request follows, so this
        // call alone schedules no pass.
        this.mSecondaryViewModel = secondaryViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((tabs.ItemModel) object, fieldId);
            // Local field 1 is the StateModel slot. Its notices set bit 0x2.
            case 1 :
                return onChangeSecondaryViewModel((tabs.StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(tabs.ItemModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryViewModel(tabs.StateModel SecondaryViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so bits set during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tabs.ItemModel viewModel = mViewModel;
        int viewModelBackgroundColor = 0;

        // Mask 0x5 covers the item model (0x1) and a full refresh (0x4), but not the StateModel
        // bit. For example, flags of 0x2 give 0x2 & 0x5 = 0, so no color is applied, yet the flags
        // are still cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item model leaves the color at 0, which is still passed on.
                if (viewModel != null) {
                    // read viewModel.getBackgroundColor()
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            app.bindingadapters.ThemeViewUtils.setGroupBackgroundColor(this.frameLayout, viewModelBackgroundColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): secondaryViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
