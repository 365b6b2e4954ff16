/*
 * Binds a contact form layout to an ItemModel, giving its four text inputs the model's text
 * colour. mapBindings fills a 9-slot view array: slots 5 to 8 by the ids in sViewsWithIds and
 * slots 0 to 4 from tagged views. The constructor passes slots 1 to 8 to EditFormBinding and keeps
 * slot 0 as the container. setModel registers the model in observable slot 0, sets dirty bit 0x1
 * and schedules a rebind; executeBindings snapshots and clears the flags under the lock and
 * repaints all four inputs with one colour.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tabs.ItemModel;
import app.bindingadapters.ThemeViewUtils;

public class ContactFormBinding2 extends EditFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the four views looked up by id are listed; the container and the four inputs at indices
     * 0 to 4 come from their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.tallatix.android.R.id.txt_option_error, 5);
        sViewsWithIds.put(com.tallatix.android.R.id.txt_email_error, 6);
        sViewsWithIds.put(com.tallatix.android.R.id.lay_mobile_code, 7);
        sViewsWithIds.put(com.tallatix.android.R.id.txt_mobile_error, 8);
    }

    @NonNull
    private final android.widget.LinearLayout container;

    public ContactFormBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the container at 0, four inputs at 1 to 4 and the four id-mapped views at 5 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContactFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not slot order (slot 3 first, slot 1 fourth), so which inherited
        // field receives which view is fixed by this list, not by the slot numbers.
        super(bindingComponent, root, 1
                , (com.tallatix.android.ui.customviews.widget.EBharatEditText) bindings[3]
                , (com.tallatix.android.ui.customviews.widget.EBharatEditText) bindings[2]
                , (com.tallatix.android.ui.customviews.widget.EBharatEditText) bindings[4]
                , (com.tallatix.android.ui.customviews.widget.EBharatEditText) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[6]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[8]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[5]
        );
        // The tags of the four inputs and the container are cleared after the superclass has
        // stored them; invalidateAll runs last so the first pass colours every input.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; by itself it passes the 0x3 mask, forcing a full
            // repaint with whatever model is current.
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
        // Id 2 is the only variable this binding accepts; other ids return false, and a value that
        // is not an ItemModel throws ClassCastException at the cast.
        if (2 == variableId) {
            setModel((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemModel Model) {
        // Slot 0 ties the model's change events to onFieldChange; bit 0x1 is set under the same
        // lock executeBindings uses to read and clear the flags.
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
        // Only field id 0 is treated as a change; other field ids return false and schedule
        // nothing.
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
        int colorItemInput = 0;
        ItemModel model = this.model;

        synchronized (this) {
            // The flags are copied and reset in one locked step, so a change made during the
            // repaint leaves its bit set for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves colorItemInput at 0, and 0 is still applied to every input.
                // Example: setModel(null) sets bit 0x1, 0x1 & 0x3 is nonzero, and all four inputs
                // receive 0.
                if (model != null) {
                    colorItemInput = model.getTextColor();
                }

                ThemeViewUtils.setTextColorTheme(this.firstInput, colorItemInput);
                ThemeViewUtils.setTextColorTheme(this.secondInput, colorItemInput);
                ThemeViewUtils.setTextColorTheme(this.thirdInput, colorItemInput);
                ThemeViewUtils.setTextColorTheme(this.fourthInput, colorItemInput);
            }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): model
    flag 1 (0x2L): null
    flag mapping end*/
}
