/*
 * Binds an ItemModel's background image onto the content layout of a base screen that has a bottom
 * view, a container frame, a progress bar and a full-screen error view. setViewModel, or an
 * observed change of the model, sets a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the bits under the object lock and passes the image id through ThemeViewUtils.
 * Bit 1 marks a model change and bit 2 marks a full invalidation, and the mask 3 checks both
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;
import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.widget.EBharathButton;

public class BaseLayoutBinding extends LoadingBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps view ids to slots 1 to 4 of the five-slot array that mapBindings fills; slot 0 is
        // the only slot without an id entry here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bn_bottom_view, 1);
        viewsWithIds.put(R.id.fl_base_container, 2);
        viewsWithIds.put(R.id.progress_bar_base, 3);
        viewsWithIds.put(R.id.full_screen_error_base, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2, so the
     * first executeBindings still applies the background before any model is set.
     */
    private long dirtyFlags = -1;

    public BaseLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, bindingIncludes, viewsWithIds));
    }

    private BaseLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 provides the single observable slot 0 that setViewModel
        // registers the model in.
        super(bindingComponent, root, 1, (EBharathButton) bindings[1], (FrameLayout) bindings[2], (FullScreenErrorView) bindings[4], (LinearLayout) bindings[0], (ProgressBar) bindings[3]);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int imageStr = 0;
        // Reading and clearing the flags under the lock means a change that arrives while the
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemModel viewModel = this.model;

        // With a null model imageStr stays 0, and that 0 is still passed to setBackgroundImage
        // whenever bit 1 or 2 is set.
        if (((dirtyFlags & 3) != 0) && viewModel != null) {
            imageStr = viewModel.getBackgroundImage();
        }

        if ((dirtyFlags & 3) != 0) {
            ThemeViewUtils.setBackgroundImage(this.contentLayout, imageStr);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the one setViewModel registers; any other slot is ignored and returns
                // false.
                return onChangeViewModel((ItemModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ItemModel viewModel, int fieldId) {
        // Only a change reported with field id 0 marks the model dirty; returning true tells the
        // base class this binding needs a refresh.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts, and setViewModel passes the same id
        // to notifyPropertyChanged.
        if (2 == variableId) {
            setViewModel((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemModel viewModel) {
        // Registering in slot 0 drops the listener on any previous model, so later changes of the
        // old model no longer reach onFieldChange.
        super.updateRegistration(0, viewModel);
        // The model is stored before the dirty bit is set and the rebind is requested, so the pass
        // that follows reads the new model.
        this.model = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
