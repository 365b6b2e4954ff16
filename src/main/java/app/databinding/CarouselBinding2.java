/*
 * Binds a carousel layout to an ItemModel and a StateModel, and only the card's background
 * changes. Setting either model, or a whole-object change event from a registered model, sets a
 * bit in mDirtyFlags and asks for a rebind. The bits are 0x1 for the item, 0x2 for the state and
 * 0x4 for a full invalidation. executeBindings later takes and clears those bits. If any is set,
 * it reads the item's background color and the state's transparency and passes both to
 * ThemeViewUtils for the card.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.carousel.CarouselIndicator;

import app.bindingadapters.ThemeViewUtils;
import me.crosswall.lib.coverflow.core.PagerContainer;
import tabs.ItemModel;
import tabs.StateModel;

public class CarouselBinding2 extends CarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the array that mapBindings returns. Slots 1 to 4 are found by ID,
     * and slot 0 is the tagged card.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager_container, 1);
        sViewsWithIds.put(R.id.pager_mosaic, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.progress_bar_base, 4);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public CarouselBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 for the card, and slots 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CarouselBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots for updateRegistration: slot 0 holds the item
        // and slot 1 holds the state.
        super(bindingComponent, root, 2
                , (CardView) bindings[0]
                , (CarouselIndicator) bindings[3]
                , (PagerContainer) bindings[1]
                , (ViewPager) bindings[2]
                , (ProgressBar) bindings[4]
        );
        // Clears the binding tag the layout put on the card; mapBindings has already used it to
        // find the view.
        this.cardView.setTag(null);
        setRootTag(root);
        // Schedules the first pass. The card is styled even if no model is ever set, with color 0
        // and transparent false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x4 alone still passes the 0x7 mask in executeBindings,
            // so both values are reread.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any of the three bits is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 2 and 3 are handled here; any other id is left alone and reported as not set.
        if (2 == variableId) {
            setItemModel((ItemModel) variable);
        } else if (3 == variableId) {
            setStateModel((StateModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ItemModel ItemModel) {
        // Moves the change listener in slot 0 to the new item, so its change events reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setStateModel(@Nullable StateModel StateModel) {
        updateRegistration(1, StateModel);
        this.mStateModel = StateModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change event by the slot given to updateRegistration: 0 goes to the item
        // handler and 1 to the state handler. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onItemChanged((ItemModel) object, fieldId);
            case 1:
                return onStateChanged((StateModel) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(ItemModel ItemModel, int fieldId) {
        // Field id 0 is the whole-object change. Events for single properties return false here
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStateChanged(StateModel StateModel, int fieldId) {
        // Same rule as onItemChanged, but it marks the state bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A setter that runs during binding then sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel ItemModel = mItemModel;
        int module_Color = 0;
        StateModel StateModel = mStateModel;
        boolean module_Transparent = false;
        // Example: only setStateModel ran, so dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so both
        // values are reread, because the single adapter call needs the color and the flag
        // together.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model keeps the defaults: color 0 and not transparent.
            if (ItemModel != null) {
                module_Color = ItemModel.getBackgroundColor();
            }
            if (StateModel != null) {
                module_Transparent = StateModel.isTransparent();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ThemeViewUtils.setGroupBackgroundColorOrTransparent(this.cardView, module_Color, module_Transparent);
        }
    }
}
