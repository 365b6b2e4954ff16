/*
 * Binds a card that hosts a cover-flow pager to two observables, an ItemModel and a StateModel,
 * and sets the card's background from the model's card colour and the state's bottom-space flag.
 * mapBindings fills a 3-slot array: the card at 0 from its tag, the pager container and the pager
 * at 1 and 2 by id. Each model has its own observable slot and dirty bit (0x1 model, 0x2 state,
 * 0x4 invalidate all). Any of the three makes executeBindings read both values and pass them
 * together in one call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tabs.ItemModel;
import tabs.StateModel;
import app.bindingadapters.ThemeViewUtils;

public class MosaicBinding extends CoverFlowPagerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.tallatix.android.R.id.pager_container, 1);
        sViewsWithIds.put(com.tallatix.android.R.id.pager_mosaic, 2);
    }

    public MosaicBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the card at 0, the pager container at 1 and the pager at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MosaicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two observable slots: slot 0 for the model and slot 1 for the secondary
        // model, matching the updateRegistration calls in the two setters.
        super(bindingComponent, root, 2
                , (androidx.cardview.widget.CardView) bindings[0]
                , (me.crosswall.lib.coverflow.core.PagerContainer) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        // Only the card's tag is cleared, since the two pager views were found by id.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The invalidate bit moves up to 0x4 because 0x1 and 0x2 belong to the two models; the
            // 0x7 mask in executeBindings lets any of the three trigger a repaint.
            mDirtyFlags = 0x4L;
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
        // Id 2 routes to setModel and id 3 to setSecondaryModel; any other id returns false, and a
        // value of the wrong type fails its cast.
        if (2 == variableId) {
            setModel((ItemModel) variable);
        } else if (3 == variableId) {
            setSecondaryModel((StateModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemModel Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSecondaryModel(@Nullable StateModel SecondaryModel) {
        // Slot 1 and bit 0x2 keep the state apart from the model, so a state change alone is
        // noticed; notifyPropertyChanged(3) uses the same id setVariable accepts for this value.
        updateRegistration(1, SecondaryModel);
        this.secondaryModel = SecondaryModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ItemModel) object, fieldId);
            case 1:
                // localFieldId tells which registration fired: 0 for the ItemModel, 1 for the
                // StateModel, each with its own handler; any other slot returns false.
                return onChangeSecondaryModel((StateModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ItemModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondaryModel(StateModel SecondaryModel, int fieldId) {
        // Same rule as onChangeModel but sets 0x2: only field id 0 counts as a change.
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
        boolean stateCardHasBottomSpace = false;
        int colorStaggeredViewBackground = 0;
        ItemModel model = this.model;
        StateModel secondaryModel = this.secondaryModel;

        synchronized (this) {
            // Copy and reset in one locked step, so an update during the repaint keeps its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // Both values are read whenever any bit is set, even if only one model changed,
                // because the single call below needs both. Example: a state change alone sets
                // 0x2, 0x2 & 0x7 is nonzero, and the current card colour is read again along with
                // the new flag.
                if (model != null) {
                    colorStaggeredViewBackground = model.getCardColor();
                }

		// A null state leaves stateCardHasBottomSpace false, just as a null model leaves the
		// colour 0; both defaults still reach the call.
		if(secondaryModel != null){
		  stateCardHasBottomSpace = secondaryModel.hasBottomSpace();
		}
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // Colour and transparency are applied together in one call, so both must be valid
                // before the call is made.
                ThemeViewUtils.setGroupBackgroundColorOrTransparent(this.cardView, colorStaggeredViewBackground, stateCardHasBottomSpace);
            }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): model
    flag 1 (0x2L): secondaryModel
    flag 2 (0x4L): null
    flag mapping end*/
}
