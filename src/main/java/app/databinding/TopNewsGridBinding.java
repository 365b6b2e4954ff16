/*
 * Sets the background of a grid's root layout from two models: the item's group background color
 * and the state model's transparency flag. Each model has its own observable slot and dirty bit,
 * 0x1 for the item and 0x2 for the state, and invalidateAll uses 0x4. Any of the three bits makes
 * executeBindings read both values and pass them together to ThemeViewUtils, so a change in either
 * model re-applies the combined result.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;
import tabs.StateModel;

import com.tallatix.android.R;

import im.ene.toro.widget.Container;

public class TopNewsGridBinding extends VideoFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_top_news_grid, 1);
    }
    private long mDirtyFlags = -1;

    public TopNewsGridBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TopNewsGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the ItemModel and 1 for the StateModel. These ids must match
        // updateRegistration and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (Container) bindings[1]
            );
        // Only the root's tag is cleared; the container in slot 1 was found by id, not by tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed atomically, so a setter running during the pass leaves its
        // bit set for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel itemItemModel = item;
        StateModel presenterStateModel = presenter;
        int itemGroupBackgroundColor = 0;
        boolean presenterIsTransparent = false;

        // Mask 0x7 spans all three bits. After setStateModel alone the flags are 0x2, and 0x2 &
        // 0x7 = 2, so the item's color is re-read as well, because both values go into one call.
        if ((dirtyFlags & 0x7L) != 0) {



                // read item.groupBackgroundColor
                itemGroupBackgroundColor = (itemItemModel != null) ? itemItemModel.getGroupBackgroundColor() : 0;
                // read presenter.isTransparent
                presenterIsTransparent = (presenterStateModel != null) ? presenterStateModel.isTransparent() : false;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no item the color is 0, and with no state model the flag is false; both
            // defaults still reach the adapter.
            ThemeViewUtils.setGroupBackgroundColorOrTransparent(this.rootLayout, itemGroupBackgroundColor, presenterIsTransparent);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 2 sets the item and id 3 sets the state model; any other id returns false.
            if (2 == variableId) {
                setItemModel((ItemModel) variable);
            }
            else if (3 == variableId) {
                setStateModel((StateModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItemModel(@Nullable ItemModel ItemModel) {
        // Uses slot 0, so notifications from the item arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ItemModel);
        this.item = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setStateModel(@Nullable StateModel StateModel) {
        // Uses slot 1, which routes the state model's notifications to onChangeStateModel.
        updateRegistration(1, StateModel);
        this.presenter = StateModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((ItemModel) object, fieldId);
            case 1 :
                return onChangeStateModel((StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModel(ItemModel ItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateModel(StateModel StateModel, int fieldId) {
        // A whole-object change on the state model sets only 0x2, but executeBindings re-reads
        // both models anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
