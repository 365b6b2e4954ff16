/*
 * Binds a text row layout to an ItemModel, colouring the row container's background, a separator's
 * background and the title text from three model getters. sViewsWithIds is null, so mapBindings
 * fills all three slots from tagged views. The container at 0 and the title at 1 go to
 * TextRowBinding, and the separator at 2 stays a private field of this class. setModel sets bit
 * 0x1 and schedules a rebind; executeBindings snapshots and clears the flags under the lock and
 * applies all three colours.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tabs.ItemModel;
import app.bindingadapters.ThemeViewUtils;

public class TextRowBinding2 extends TextRowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is located by tag and none by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.view.View separator;

    public TextRowBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the container, the title text and the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextRowBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[1]
        );
        this.container.setTag(null);
        this.separator = (android.view.View) bindings[2];
        // All three views have their tags cleared once stored; invalidateAll runs last so the
        // first pass colours every one.
        this.separator.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit and by itself passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only id 2 is handled; other ids return false, and a non-ItemModel value fails the cast.
        if (2 == variableId) {
            setModel((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemModel Model) {
        // Slot 0 routes the model's change events to onFieldChange; the dirty bit is set under the
        // lock that executeBindings uses.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ItemModel Model, int fieldId) {
        // Only field id 0 marks the row dirty; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int colorItemTextTitle = 0;
        int colorStaggeredViewDivider = 0;
        int colorItemDetailBackground = 0;
        ItemModel model = this.model;

        synchronized (this) {
            // Copying and resetting under the lock keeps any change made during the repaint for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // All three colours stay 0 when the model is null and are still applied. Example:
                // setModel(null) sets bit 0x1, 0x1 & 0x3 is nonzero, and the container, separator
                // and title all receive 0.
                if (model != null) {
                    colorItemTextTitle = model.getTextColor();
                    colorStaggeredViewDivider = model.getDividerColor();
                    colorItemDetailBackground = model.getBackgroundColor();
                }

                ThemeViewUtils.setGroupBackgroundColor(this.container, colorItemDetailBackground);
                ThemeViewUtils.setViewBackgroundColor(this.separator, colorStaggeredViewDivider);
                ThemeViewUtils.setTextColorTheme(this.titleText, colorItemTextTitle);
            }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): model
    flag 1 (0x2L): null
    flag mapping end*/
}
