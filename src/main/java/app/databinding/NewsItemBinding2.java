/*
 * Binds a news item card. The frame's background comes from the ItemModel's group background color
 * together with the StateModel's pastel flag, and the title's text color comes from the ItemModel.
 * Two observable slots are used, slot 0 for the StateModel held in headerState and slot 1 for the
 * ItemModel held in itemState, each with its own dirty bit. executeBindings snapshots and clears
 * the bits under the lock, then updates only what the set bits affect, so a StateModel change
 * alone recolors the frame but leaves the title untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;
import tabs.StateModel;
import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public class NewsItemBinding2 extends NewsItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps view ids to slots 2 to 5 of the six-slot array; slots 0 and 1 get no id entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_news_item_thumb, 2);
        viewsWithIds.put(R.id.iv_live, 3);
        viewsWithIds.put(R.id.iv_play, 4);
        viewsWithIds.put(R.id.txt_news_item_desc, 5);
    }

    // Bit 0: itemModel changed, bit 1: model changed, bit 2: everything invalidated.
    private long dirtyFlags = -1;

    public NewsItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, bindingIncludes, viewsWithIds));
    }

    private NewsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable slots registered by setItemModel
        // (slot 0) and setModel (slot 1).
        super(bindingComponent, root, 2, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (FrameLayout) bindings[0], (EBharatTextView) bindings[5], (EBharatTextView) bindings[1]);
        // Clearing the tags on the frame and the title removes the markers that mapBindings used
        // to locate these bound views.
        this.frame.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int bgColorInt;
        int textColorInt;
        boolean isCardBackgroundTransparent;
        // Taking and clearing the flags under the lock means bits set during the update survive
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Here itemModel holds the StateModel from headerState, and viewModel holds the ItemModel
        // from itemState.
        StateModel itemModel = this.headerState;
        ItemModel viewModel = this.itemState;

        // Mask 7 covers every bit, so the background is recomputed for a StateModel change, an
        // ItemModel change or a full invalidation; a null StateModel counts as not pastel, and a
        // null ItemModel gives color 0.
        if ((dirtyFlags & 7) != 0) {
            isCardBackgroundTransparent = itemModel != null ? itemModel.isPastel() : false;
            bgColorInt = viewModel != null ? viewModel.getGroupBackgroundColor() : 0;
        }
        else {
            isCardBackgroundTransparent = false;
            bgColorInt = 0;
        }

        // Mask 6 leaves out bit 0. With flags 1 after only setItemModel, 1 & 6 is 0, so the title
        // color is skipped, while 1 & 7 is 1, so the frame is still updated.
        if (((dirtyFlags & 6) == 0) || viewModel == null) {
            textColorInt = 0;
        }
        else {
            textColorInt = viewModel.getTextColor();
        }

        if ((dirtyFlags & 7) != 0) {
            ThemeViewUtils.setGroupBackgroundColorOrTransparent(this.frame, bgColorInt, isCardBackgroundTransparent);
        }

        if ((dirtyFlags & 6) != 0) {
            ThemeViewUtils.setTextColorTheme(this.title, textColorInt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 carries the StateModel and slot 1 the ItemModel, matching the
                // registrations in setItemModel and setModel.
                return onChangeNewsItem((StateModel) object, fieldId);
            case 1:
                return onChangeViewModel((ItemModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNewsItem(StateModel itemModel, int fieldId) {
        // A field id 0 change on the StateModel sets bit 0, which only the frame background reacts
        // to.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ItemModel viewModel, int fieldId) {
        // A field id 0 change on the ItemModel sets bit 1, which refreshes both the frame
        // background and the title color.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 selects the ItemModel and id 3 the StateModel; any other id returns false and
        // leaves both untouched.
        switch (variableId) {
            case 2:
                setModel((ItemModel) variable);
                break;
            case 3:
                setItemModel((StateModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemModel model) {
        // Registers the ItemModel in slot 1, dropping the listener on any earlier one, then stores
        // it before setting bit 1 so the scheduled pass reads it.
        super.updateRegistration(1, model);
        this.itemState = model;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable StateModel itemModel) {
        // Registers the StateModel in slot 0 and sets bit 0, so the next pass repaints only the
        // frame unless other bits are already pending.
        super.updateRegistration(0, itemModel);
        this.headerState = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
