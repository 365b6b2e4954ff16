/*
 * Binds one ItemModel to a layout made of a toolbar and an indexed list, and paints the root
 * LinearLayout with the model's background image. setModel and model change callbacks only set
 * dirty bits and ask for a rebind. executeBindings later takes and clears those bits and applies
 * the image. Every read and write of mDirtyFlags happens inside synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.IndexedRecyclerView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class CityDistrictBindingImpl extends ToolbarListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Maps the toolbar and list ids to slots 1 and 2 of a three-slot bindings array; slot 0,
        // which is not in this map, holds the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.common_toolbar_city_district, 1);
        viewIds.put(R.id.in_rec_city_district, 2);
    }

    // bit 0: model changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public CityDistrictBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private CityDistrictBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CommonToolBar) bindings[1], (IndexedRecyclerView) bindings[2]);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Marks everything dirty so the first executeBindings applies the model's image, or 0 if
        // no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 2 is handled, by casting to ItemModel and calling setModel; a value of
        // another type throws ClassCastException, and any other id returns false.
        if (2 == variableId) {
            setModel((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((ItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(ItemModel Model, int fieldId) {
        // Only field id 0 from the observed model sets bit 0; any other field id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setModel(@Nullable ItemModel Model) {
        // Moves the observer for local field 0 to the new model, so that model's later change
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelBackgroundImage = 0;
        ItemModel Model = model;

        // Example: after setModel from a clean state the flags are 1, and 1 & 3 = 1, so the image
        // is read; with a null model it stays 0, and 0 is still applied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Model != null) {
                // read model.backgroundImage
                modelBackgroundImage = Model.getBackgroundImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ThemeViewUtils.setBackgroundImage(this.mboundView0, modelBackgroundImage);
        }
    }
}
