/*
 * Fills the contact form's views from an inflated root and keeps their colours in step with an
 * ItemModel. setItem and model field changes set bit 1 of dirtyFlags, and invalidateAll sets it to
 * 2. requestRebind then leads to executeBindings, which clears the flags under the lock and
 * reapplies colours. Both bits are tested with the same mask 3, so either path reapplies every
 * colour.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatEditText;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.tallatix.android.ui.customviews.widget.EBharathButton;
import com.google.android.material.textfield.TextInputLayout;
import tabs.ItemModel;

/**
 * Binds theme colours onto the three inputs and the scroll root, using ItemModel.getLabelColor() for text and
 * ItemModel.getGroupBackgroundColor() for the background.
 */
public class ContactFormBindingImpl extends ContactFormBinding {
    /**
     * Root ScrollView from slot 0, kept here because ContactFormBinding has no field for it.
     */
    private final ScrollView rootScroll;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;

    @Override
    protected void executeBindings() {
        long _dirtyFlags;
        // The flags are taken and cleared under the same lock the setters use. A change that
        // arrives while colours are being applied therefore leaves a fresh bit and causes another
        // pass instead of being lost.
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        ItemModel item = this.item;
        int itemI = 0;
        int itemL = 0;
        if ((_dirtyFlags & 3) != 0) {
            if (item != null) {
                itemI = item.getGroupBackgroundColor();
                itemL = item.getLabelColor();
            }
        }
        if ((_dirtyFlags & 3) != 0) {
            ThemeViewUtils.setTextColorTheme(this.userNameInput, itemL);
            ThemeViewUtils.setTextColorTheme(this.emailInput, itemL);
            ThemeViewUtils.setTextColorTheme(this.commentInput, itemL);
            ThemeViewUtils.setGroupBackgroundColor(this.rootScroll, itemI);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it drops bit 1; that is harmless because
            // executeBindings tests both bits together.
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

    public void setItem(ItemModel model) {
        // Registers the model in observable slot 0 so that its property changes reach
        // onFieldChange.
        updateRegistration(0, model);
        this.item = model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
        // Only field id 0 marks the colours dirty; other property ids return false and leave the
        // flags unchanged.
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
        // Variable id 2 is the same id setItem reports through notifyPropertyChanged; any other id
        // returns false.
        if (2 == variableId) {
            setItem((ItemModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ContactFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, emailLayout is bindings[7], mapped
        // from R.id.inlay_email, while userNameLayout is bindings[5], mapped from
        // R.id.inlay_user_name.
        super(bindingComponent, root, 1
                , (EBharathButton) bindings[11]
                , (EBharatEditText) bindings[2]
                , (EBharatEditText) bindings[1]
                , (EBharatEditText) bindings[3]
                , (EBharatTextView) bindings[4]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[5]
                , (EBharatTextView) bindings[9]
                , (EBharatTextView) bindings[10]
                , (EBharatTextView) bindings[8]
                , (EBharatTextView) bindings[6]
        );
        // All bits are set so the binding counts as pending until invalidateAll below replaces the
        // value with 2.
        this.dirtyFlags = -1;
        // The three inputs and the root have no viewsWithIds entry; their tags are cleared once
        // they are mapped.
        this.userNameInput.setTag(null);
        this.emailInput.setTag(null);
        this.commentInput.setTag(null);
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    public ContactFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, 0 to 11; slots 4 to 11 are located through viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    static {
        viewsWithIds.put(R.id.header, 4);
        viewsWithIds.put(R.id.inlay_user_name, 5);
        viewsWithIds.put(R.id.txt_user_name_error, 6);
        viewsWithIds.put(R.id.inlay_email, 7);
        viewsWithIds.put(R.id.txt_email_error, 8);
        viewsWithIds.put(R.id.max_description_limit, 9);
        viewsWithIds.put(R.id.txt_comment_error, 10);
        viewsWithIds.put(R.id.btn_submit, 11);
    }
}
