/*
 * Binds one ItemModel to a layout of two text views and a divider, coloring the divider with the
 * model's divider color and both texts with its label color. setModel and model change callbacks
 * set bit 0 under the lock and request a rebind. executeBindings snapshots and clears the bits,
 * reads both colors once and applies them. The root LinearLayout is held but not themed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class TextPairBindingImpl extends DividerLabelBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is looked up by id, so every slot in the four-slot array is found by tag: the root
     * and the three bound views. The constructor clears each of those tags.
     */
    @Nullable
    private static final SparseIntArray viewIds = null;
    // bit 0: model changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public TextPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private TextPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the divider from slot 3, then slots 2 and 1 for its two text views, in
        // the order its constructor declares.
        super(bindingComponent, root, 1, (View) bindings[3], (EBharatTextView) bindings[2], (EBharatTextView) bindings[1]);

        this.divider.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);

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
        // Only id 2 is accepted; any other id returns false without touching the model.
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
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ItemModel Model) {
        // Registration comes first, so the observed model matches the stored one before the dirty
        // bit is raised.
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
        int modelDividerColor = 0;
        int modelLabelColor = 0;
        ItemModel Model = model;

        // Example: flags 3 (both bits) give 3 & 3 = 3, so both colors are read once; a null model
        // leaves both at 0, and 0 is applied to all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Model != null) {
                // read model.dividerColor
                modelDividerColor = Model.getDividerColor();
                // read model.labelColor
                modelLabelColor = Model.getLabelColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ThemeViewUtils.setViewBackgroundColor(this.divider, modelDividerColor);
            ThemeViewUtils.setTextColorTheme(this.firstText, modelLabelColor);
            ThemeViewUtils.setTextColorTheme(this.secondText, modelLabelColor);
        }
    }
}
