/*
 * Binds a comment form to one ItemModel, which sets the edit text's text color and the background
 * color of both the root and the content layouts. The model is stored in mViewModel. setItem and
 * whole-object change events set bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits; if either is set, it reads both colors from the model and passes them to
 * ThemeViewUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatEditText;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.tallatix.android.ui.customviews.widget.EBharathButton;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class CommentFormBinding extends EditTextButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The button and the two message text views are found by ID at slots 3 to 5. Slots 0 to 2
        // (root, content layout and edit text) are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 3);
        sViewsWithIds.put(R.id.max_description_limit, 4);
        sViewsWithIds.put(R.id.txt_comment_error, 5);
    }

    private final LinearLayout contentLayout;
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CommentFormBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the casts in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CommentFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (slot 0), used for the item.
        super(bindingComponent, root, 1
                , (EBharathButton) bindings[3]
                , (EBharatEditText) bindings[2]
                , (EBharatTextView) bindings[4]
                , (EBharatTextView) bindings[5]
        );
        // Clears the binding tags that mapBindings used to find the three tagged views.
        this.editText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With only one model bit (0x1), the full-invalidate bit here is 0x2. It passes the
            // 0x3 mask in executeBindings.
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
        // Only id 2 is handled and it routes to setItem; any other id returns false.
        if (2 == variableId) {
            setItem((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ItemModel Item) {
        // Attaches the change listener in slot 0 to the new item; its events reach onFieldChange
        // as localFieldId 0.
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
        // Only the whole-object change (field id 0) marks the item dirty; property-level events
        // return false and cause no rebind.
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
        // Takes and clears the bits under the lock, so an update during binding triggers a new
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel Item = mViewModel;
        int module_TextColor = 0;
        int module_Color = 0;
        // Example: after setItem, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so both colors are
        // read. A null item leaves both at 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                module_Color = Item.getBackgroundColor();
                module_TextColor = Item.getTextColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The root and content layouts receive the same background color.
            ThemeViewUtils.setTextColorTheme(this.editText, module_TextColor);
            ThemeViewUtils.setGroupBackgroundColor(this.rootLayout, module_Color);
            ThemeViewUtils.setGroupBackgroundColor(this.contentLayout, module_Color);
        }
    }
}
