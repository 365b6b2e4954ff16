package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tallatix.android.R;

/**
 * Binds a comment row layout to an ItemModel, and colors only the user name text with the model's
 * text color. The constructor resolves ten slots through mapBindings and forces a first pass with
 * invalidateAll. setViewModel and model change notices set bits in mDirtyFlags and request a
 * rebind. executeBindings then consumes those bits and, if either relevant bit was set, calls
 * ThemeViewUtils.setTextColorTheme. All access to mDirtyFlags is guarded by the object's lock.
 */
public class CommentItemBindingImpl extends CommentItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 (the root) and 1 (userNameText) are absent from this map, so mapBindings locates
     * them by their layout tags. Every other view is found by its id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lay_header_comment_item, 2);
        sViewsWithIds.put(R.id.txt_user_profile_comment_item, 3);
        sViewsWithIds.put(R.id.txt_time_comment_item, 4);
        sViewsWithIds.put(R.id.txt_message_comment_item, 5);
        sViewsWithIds.put(R.id.img_like_comment_item, 6);
        sViewsWithIds.put(R.id.txt_like_count_comment_item, 7);
        sViewsWithIds.put(R.id.img_dislike_comment_item, 8);
        sViewsWithIds.put(R.id.txt_un_like_count_comment_item, 9);
    }

    // views
    private final android.widget.RelativeLayout headerRoot;

    public CommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the bindings array size, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    } 

    private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[7]
            , (com.tallatix.android.ui.customviews.ExpandableTextView) bindings[5]
            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[4]
            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[9]
            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[1]
            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[3]
        );
        this.headerRoot = (android.widget.RelativeLayout) bindings[0];
        // Only the two tag-located views have their tags cleared once they are mapped.
        this.headerRoot.setTag(null);
        this.userNameText.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 requests a full refresh, whatever bits were
                // pending.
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
        // Local field 0 matches the single observable slot passed to the constructor. Change
        // notices from this model arrive in onFieldChange with that id.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same variable id that setVariable accepts. Observers of this binding see the
        // model change under it.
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
        // Only an all-properties notice (field id 0) marks the model dirty. Other field ids return
        // false without touching the flags.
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
            // Taking and clearing the flags atomically lets a change during this pass schedule a
            // new one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tabs.ItemModel viewModel = mViewModel;
        int viewModelTextColor = 0;

        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero. The text
        // color is re-read and applied to userNameText.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the color at 0, which is still handed to setTextColorTheme.
                if (viewModel != null) {
                    // read viewModel.getTextColor()
                    viewModelTextColor = viewModel.getTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.bindingadapters.ThemeViewUtils.setTextColorTheme(this.userNameText, viewModelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
