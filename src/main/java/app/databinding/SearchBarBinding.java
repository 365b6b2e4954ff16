/*
 * Binds the search screen. The toolbar and the search container are found by id and passed to
 * ToolBarFrameBinding. The root RelativeLayout takes its background image from an ItemModel.
 * Setting the model, or a whole-object model change, sets dirty bit 1, and invalidateAll sets bit
 * 2. executeBindings clears the bits under the lock and then applies the image through
 * ThemeViewUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class SearchBarBinding extends ToolBarFrameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * The root layout in slot 0 of the mapped array, and the only view this class binds data to.
     */
    private final RelativeLayout relativeLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 come from ids. Slot 0 is the root, so mapBindings is sized 3.
        sViewsWithIds.put(R.id.common_toolbar_search, 1);
        sViewsWithIds.put(R.id.container_search, 2);
    }

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (CommonToolBar) bindings[1],
                (FrameLayout) bindings[2]
        );
        // Replaced by the value invalidateAll assigns a few lines later.
        this.mDirtyFlags = -1L;
        relativeLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag removes the marker used while mapping.
        relativeLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and any other id returns false.
        if (2 == variableId) {
            this.setModel((ItemModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onModelChanged((ItemModel) object, fieldId);
        }
        return false;
    }


    private boolean onModelChanged(ItemModel model, int fieldId) {
        // A single-property notification (a nonzero field id) does not trigger a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public void setModel(ItemModel model) {
        this.updateRegistration(0, model);
        // Assigned to mViewModel, the field executeBindings reads below.
        this.mViewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers hear about the new model first. The image is then applied in a later
        // executeBindings pass scheduled by requestRebind.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Object model;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Stays 0 when the model is null, and that value still goes to setBackgroundImage.
        int backgroundImage = 0;
        model = this.mViewModel;
        if ((dirtyFlags & 3L) != 0L) {
            if (model != null) {
                backgroundImage = ((ItemModel) model).getBackgroundImage();
            }
        }
        // With flags 1 or 2, the mask 3 test passes. With flags 0, nothing is applied.
        if ((dirtyFlags & 3L) != 0L) {
            ThemeViewUtils.setBackgroundImage(this.relativeLayout, backgroundImage);
        }
    }
}
