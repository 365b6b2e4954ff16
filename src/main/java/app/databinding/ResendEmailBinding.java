/*
 * Binds a resend-email layout to an ItemModel: the root container takes the model's background
 * colour and the message text its text colour. mapBindings fills a 3-slot array, with the
 * container at 0 and the message text at 1 from their tags and the button at 2 by id. Only the
 * button goes to ActionButtonBinding; this class keeps the other two as private fields. setModel
 * sets dirty bit 0x1 and schedules a rebind, and executeBindings snapshots and clears the flags
 * under the lock and applies both colours.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tabs.ItemModel;
import app.bindingadapters.ThemeViewUtils;

public class ResendEmailBinding extends ActionButtonBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.tallatix.android.R.id.btn_resend_email, 2);
    }

    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final com.tallatix.android.ui.customviews.widget.EBharatTextView messageText;

    public ResendEmailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the container, the message text and the id-mapped button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ResendEmailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Only slot 2, the button, is passed up; slots 0 and 1 are taken below.
        super(bindingComponent, root, 1
                , (com.tallatix.android.ui.customviews.widget.EBharatButton) bindings[2]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its tag cleared after it is mapped; invalidateAll runs last so the
        // first pass paints both views.
        this.container.setTag(null);
        this.messageText = (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 mask, so an invalidate repaints both views from the current
            // model.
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
        // Only id 2 is handled; other ids return false and leave the binding unchanged.
        if (2 == variableId) {
            setModel((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ItemModel Model) {
        // Registering in slot 0 routes the model's change events to onFieldChange; the dirty bit
        // is set under the lock that executeBindings also takes.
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
        // Only field id 0 marks the binding dirty; other field ids are ignored and return false.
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
        int colorItemDetailBackground = 0;
        int colorTextError = 0;
        ItemModel model = this.model;

        synchronized (this) {
            // Snapshot and reset together, so a change during painting is kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Both colours fall back to 0 when the model is null and are still applied.
                // Example: setModel(null) sets bit 0x1, the 0x3 test passes, and the container and
                // message are painted with 0.
                if (model != null) {
                    colorTextError = model.getTextColor();
                    colorItemDetailBackground = model.getBackgroundColor();
                }

                ThemeViewUtils.setGroupBackgroundColor(this.container, colorItemDetailBackground);
                ThemeViewUtils.setTextColorTheme(this.messageText, colorTextError);
            }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): model
    flag 1 (0x2L): null
    flag mapping end*/
}
