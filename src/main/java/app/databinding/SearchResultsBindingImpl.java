/*
 * Binds a search results layout to an ItemModel and applies three colors from it: the container
 * color to the results container, the background color to the root, and the text color to a text
 * view. The layout includes a RecyclerView layout whose own binding, mboundView1, is driven from
 * here. invalidateAll, hasPendingBindings and executeBindings each pass through to that included
 * binding. As in the other bindings, model changes set bits in mDirtyFlags under the lock, and
 * executeBindings consumes them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tallatix.android.R;

public class SearchResultsBindingImpl extends SearchResultsBinding  {

    /**
     * Sized 7 to match the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view in slot 1, and its binding is stored in slot 4 of the
        // bindings array.
        sIncludes.setIncludes(1, new String[]{"layout_recycler_view"}, new int[]{4}, new int[]{R.layout.layout_recycler_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 have no id entry and are found by their layout tags. Slot 4 holds the
        // included binding itself.
        sViewsWithIds.put(R.id.iv_search_illustration, 5);
        sViewsWithIds.put(R.id.iv_clear, 6);
    }

    // views
    private final android.widget.FrameLayout root;
    private final AbstractListBinding mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final com.tallatix.android.ui.customviews.widget.EBharatTextView mboundView3;

    public SearchResultsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: root, include parent, results container, text, included binding, illustration
        // and clear icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    } 

    private SearchResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
        );
        this.resultsContainer.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView1 = (AbstractListBinding) bindings[4];
        // Registers the included binding as a child of this one, so the base binding treats it as
        // part of this layout.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is refreshed along with this one. Without this call, its views
        // would keep stale values after a full refresh.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (mboundView1.hasPendingBindings()) {
            return true;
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
        // Registered as local field 0. Only this model is observed; the included binding receives
        // no model from this class.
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
        // An all-properties notice (field id 0) sets bit 0x1. Other field ids are ignored.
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
            // Taking and clearing the flags atomically means a notice arriving during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tabs.ItemModel viewModel = mViewModel;
        int viewModelBackgroundColor = 0;
        int viewModelContainerColor = 0;
        int viewModelTextColor = 0;

        // For example, setViewModel leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so all
        // three colors are re-read. With a null model, all three stay 0 and are still applied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getBackgroundColor()
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                    // read viewModel.getContainerColor()
                    viewModelContainerColor = viewModel.getContainerColor();
                    // read viewModel.getTextColor()
                    viewModelTextColor = viewModel.getTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.bindingadapters.ThemeViewUtils.setGroupBackgroundColor(this.resultsContainer, viewModelContainerColor);
            app.bindingadapters.ThemeViewUtils.setGroupBackgroundColor(this.root, viewModelBackgroundColor);
            app.bindingadapters.ThemeViewUtils.setTextColorTheme(this.mboundView3, viewModelTextColor);
        }
        // Runs the included binding's pass after this one's, even when this binding had no dirty
        // bits.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
