/*
 * Binds a share bar to one ItemModel: the background of its root layout and the text color of a
 * text view. setItem and whole-object change events set bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits; if either is set, it reads both colors and passes
 * them to ThemeViewUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class ShareBarBinding extends LayoutTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 are found by ID. Slots 0 and 1 are tagged views that this class keeps for
        // itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_share_container, 2);
        sViewsWithIds.put(R.id.tv_read_comment, 3);
    }

    /**
     * This is slot 0, the root, not the view with ID ll_share_container, which is slot 2 and goes
     * to the superclass.
     */
    private final LinearLayout shareContainer;
    /**
     * Slot 1; it receives the bound text color.
     */
    private final EBharatTextView readCommentView;

    private long mDirtyFlags = -1L;

    public ShareBarBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShareBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (slot 0), used for the item.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[2]
                , (EBharatTextView) bindings[3]
        );
        this.shareContainer = (LinearLayout) bindings[0];
        this.shareContainer.setTag(null);
        this.readCommentView = (EBharatTextView) bindings[1];
        this.readCommentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit and passes the 0x3 mask in executeBindings.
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
        // Only id 2 is handled, routing to setItem.
        if (2 == variableId) {
            setItem((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ItemModel Item) {
        // Attaches the change listener in slot 0 to the new item so its events reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItemModel = Item;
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
        // Only the whole-object change (field id 0) marks the item dirty.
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
        ItemModel Item = mItemModel;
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
            ThemeViewUtils.setGroupBackgroundColor(this.shareContainer, module_Color);
            ThemeViewUtils.setTextColorTheme(this.readCommentView, module_TextColor);
        }
    }
}
