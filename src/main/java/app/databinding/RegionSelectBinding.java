/*
 * Binds colors from an ItemModel and a transparency flag from a StateModel onto a region-selection
 * layout. There are two observed slots: slot 0 for the model and slot 1 for the region model. The
 * dirty bits are 0x1 for the model, 0x2 for the region model and 0x4 for invalidateAll.
 * executeBindings takes and clears them and sets the root's background from group color and
 * transparency whenever any bit is set. It sets the action text color only when bit 0x1 or 0x4 is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;
import tabs.StateModel;

public class RegionSelectBinding extends RegionBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add, 2);
        sViewsWithIds.put(R.id.rec_region_selected, 3);
    }

    private final LinearLayout layoutRoot;

    private long mDirtyFlags = -1L;

    public RegionSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RegionSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observed slots; textAction at slot 1 and the root at
        // slot 0 are found by tag, and the rest by id.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[2]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[1]
        );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit here is 0x4, since 0x1 and 0x2 belong to the two models.
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the id of the model variable, 3 the id of the region model variable
        if (2 == variableId) {
            setModel((ItemModel) variable);
        } else if (3 == variableId) {
            setRegionModel((StateModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(ItemModel model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setRegionModel(StateModel regionModel) {
        // Observed slot 1, so its change notifications go to onRegionChanged.
        updateRegistration(1, regionModel);
        this.regionModel = regionModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((ItemModel) object, fieldId);
            case 1:
                return onRegionChanged((StateModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(
            ItemModel model,
            int fieldId
    ) {
        // 0 stands for a change of any field
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onRegionChanged(
            StateModel regionModel,
            int fieldId
    ) {
        // A change of any field on the region model (field id 0) marks bit 0x2; other ids are
        // ignored.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes raised during binding are kept for
            // another pass.
            mDirtyFlags = 0;
        }
        ItemModel model = this.model;
        int modelGroupColor = 0;
        boolean regionModelTransparent = false;
        StateModel regionModel = this.regionModel;
        int modelTextColor = 0;

        // Group color and transparency are read for any dirty bit, because the background depends
        // on both models.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.getGroupColor()
                    modelGroupColor = model.getGroupColor();
                }
                if (regionModel != null) {
                    // read regionModel.isTransparent()
                    regionModelTransparent = regionModel.isTransparent();
                }


                // Text color depends only on the model, so bit 0x2 alone skips it. Example:
                // setRegionModel alone gives 2; 2 & 7 = 2 redraws the background, but 2 & 5 = 0
                // leaves the action text color untouched.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        // read model.getTextColor()
                        modelTextColor = model.getTextColor();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null region model counts as not transparent, and a null model gives group color 0.
            ThemeViewUtils.setGroupBackgroundColorOrTransparent(this.layoutRoot, modelGroupColor, regionModelTransparent);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ThemeViewUtils.setTextColorTheme(this.textAction, modelTextColor);
        }
    }
}
