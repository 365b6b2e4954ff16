/*
 * Connects the onboarding layout to an ItemModel so the loading container's image follows the
 * model. Three views come from a three-slot mapping, two of them found by id, and are handed to
 * LoadingBindingBase. setItem and model field changes set bit 1 of dirtyFlags, and invalidateAll
 * sets 2. executeBindings clears the flags under the lock and reapplies the image whenever either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import com.tallatix.android.R;
import tabs.ItemModel;

/**
 * Binding for the onboarding screen; it sets the loading container's background image from
 * ItemModel.getBackgroundImage().
 */
public class OnBoardingBinding extends LoadingBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 1 for a new or changed model, 2 for a full invalidation; always read
     * and written under this object's lock.
     */
    private long dirtyFlags;

    public void setItem(ItemModel model) {
        updateRegistration(0, model);
        // Stored in the base class's viewModel field, which executeBindings reads back.
        this.viewModel = model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        ItemModel viewModel = this.viewModel;
        int viewModelE = 0;
        if ((_dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                // With a null model the image value stays 0 and is still handed to ThemeViewUtils.
                viewModelE = viewModel.getBackgroundImage();
            }
        }
        if ((_dirtyFlags & 3) != 0) {
            ThemeViewUtils.setBackgroundImage(this.loadingContainer, viewModelE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 discards any pending bit 1; the mask 3 in executeBindings makes this
            // equivalent.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ItemModel item, int fieldId) {
        // Only field id 0 sets the dirty bit; any other id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Id 2 matches the id that setItem passes to notifyPropertyChanged; anything else is
        // rejected with false.
        if (2 == variableId) {
            setItem((ItemModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private OnBoardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (ProgressBar) bindings[2]
        );
        // All bits are set so hasPendingBindings is true until invalidateAll replaces the value
        // with 2 and schedules the first pass.
        this.dirtyFlags = -1;
        this.loadingContainer.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    public OnBoardingBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 has no id entry; slots 1 and 2 are filled from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    static {
        viewsWithIds.put(R.id.onBoard_container, 1);
        viewsWithIds.put(R.id.progress_bar_base, 2);
    }
}
