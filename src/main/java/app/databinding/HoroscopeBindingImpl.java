/*
 * Binds a constraint layout holding a view pager, guideline and frame layout to an ItemModel, and
 * sets the root's background from the model's image value. setViewModel registers the model, marks
 * bit 0x1 and requests a rebind. A full refresh marks bit 0x2. executeBindings takes both bits
 * under the lock and, when either is set, calls ThemeViewUtils.setBackgroundImage on the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tallatix.android.R;

public class HoroscopeBindingImpl extends HoroscopeBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0, the ConstraintLayout root, is missing here and is located by its layout tag.
        sViewsWithIds.put(R.id.horoscope_viewPager, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public HoroscopeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the bindings array size: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    } 

    private HoroscopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root came from a tag, so it is the only view whose tag is cleared.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Forces the next pass to apply the image even if no model has been set yet.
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
        // Registers the model as local field 0, so its change notices reach onFieldChange and can
        // mark bit 0x1.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new value under variable id 2, the id setVariable uses for this model.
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
        // Only the all-properties notice (field id 0) marks the binding dirty. Other ids return
        // false.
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
            // Swapping the flags out under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tabs.ItemModel viewModel = mViewModel;
        int viewModelBackgroundImage = 0;

        // For example, after invalidateAll the flags hold 0x2, and 0x2 & 0x3 = 0x2. The image is
        // read and then applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model, the image value stays 0 and 0 is passed to setBackgroundImage.
                if (viewModel != null) {
                    // read viewModel.getBackgroundImage()
                    viewModelBackgroundImage = viewModel.getBackgroundImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.bindingadapters.ThemeViewUtils.setBackgroundImage(this.root, viewModelBackgroundImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
