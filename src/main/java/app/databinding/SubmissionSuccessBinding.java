/*
 * Binds a submission success screen to one ItemModel, held in mViewModel: the background of the
 * root layout and the text color of the title. setItem and whole-object change events set bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the bits; if either is set, it
 * reads both colors and passes them to ThemeViewUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.tallatix.android.ui.customviews.widget.EBharathButton;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class SubmissionSuccessBinding extends ButtonTextViewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 are found by ID. Slots 0 (the root) and 1 (the title) are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_submission_success, 2);
        sViewsWithIds.put(R.id.btn_done, 3);
    }

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SubmissionSuccessBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SubmissionSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the button from slot 3, then the text views from slots 1 and 2.
        super(bindingComponent, root, 1
                , (EBharathButton) bindings[3]
                , (EBharatTextView) bindings[1]
                , (EBharatTextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the two tagged views after mapBindings has used them.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation and passes the 0x3 mask.
            mDirtyFlags = 2;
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
        // Only id 2 is handled; any other id returns false.
        if (2 == variableId) {
            setItem((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ItemModel Item) {
        // Attaches the change listener in slot 0 to the new item, so its events reach
        // onFieldChange as localFieldId 0.
        updateRegistration(0, Item);
        this.mViewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((ItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(ItemModel Item, int fieldId) {
        // Only the whole-object change (field id 0) marks the item dirty and triggers a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so an update during binding schedules a new
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel Item = mViewModel;
        int module_Color = 0;
        int module_TextColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both colors at 0.
            if (Item != null) {
                module_Color = Item.getBackgroundColor();
                module_TextColor = Item.getTextColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ThemeViewUtils.setGroupBackgroundColor(this.rootLayout, module_Color);
            ThemeViewUtils.setTextColorTheme(this.title, module_TextColor);
        }
    }
}
