/*
 * Binds a sign-up form to an ItemModel so that the scroll view's background and the input field's
 * text color follow the model's colors. The constructor maps eleven views and passes the form
 * controls to the parent class: button, input, info/error view, name layout, contact selector,
 * hint view, password view and name error text. It keeps the three layout containers itself and
 * clears binding tags on the views located by tag. setModel and the model's notifications set bit
 * 0x1, invalidateAll sets 0x2, and executeBindings applies both colors when either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;
import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.EBharatEditText;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.tallatix.android.ui.customviews.widget.InfoErrorView;
import com.tallatix.android.ui.customviews.widget.MobileEmailSelectorView;
import com.tallatix.android.ui.customviews.widget.PasswordView;
import com.google.android.material.textfield.TextInputLayout;

public class SignUpBinding extends AbstractFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 4 to 10 are located by layout id; slots 0 to 3 (scroll view, linear layout, relative
     * layout, input field) come from binding tags.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.password_hint_sign_up, 4);
        viewsWithIds.put(R.id.info_error_sign_up, 5);
        viewsWithIds.put(R.id.inlay_name, 6);
        viewsWithIds.put(R.id.txt_name_error, 7);
        viewsWithIds.put(R.id.mobile_email_sign_up, 8);
        viewsWithIds.put(R.id.password_sign_up, 9);
        viewsWithIds.put(R.id.button_sign_up, 10);
    }

    /**
     * These containers are held by this class rather than the parent; of the three, only the
     * scroll view is themed in executeBindings.
     */
    private final LinearLayout linearLayout;
    private final RelativeLayout relativeLayout;
    private final ScrollView scrollView;
    /**
     * Initially every bit is set, so the binding counts as pending until the constructor's
     * invalidateAll resets the flags to 0x2.
     */
    private long dirtyFlags = -1L;

    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EBharatButton) bindings[10]
                , (EBharatEditText) bindings[3]
                , (InfoErrorView) bindings[5]
                , (TextInputLayout) bindings[6]
                , (MobileEmailSelectorView) bindings[8]
                , (View) bindings[4]
                , (PasswordView) bindings[9]
                , (EBharatTextView) bindings[7]
        );
        this.input.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[2];
        this.relativeLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
                return onChangeModel((ItemModel) object, fieldId);
        }
        return false;
    }

    /**
     * Changes other than the whole-object notification (fieldId 0) are ignored and return false,
     * so per-property updates on the model do not recolor the form.
     */
    private boolean onChangeModel(ItemModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setModel(ItemModel Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under one lock means that a setModel racing with this pass
        // sets bits for the next rebind instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemModel model = this.model;
        int modelTextColor = 0;
        int modelBackgroundColor = 0;

        // Both colors are read in one pass. If the model is null both stay 0, and 0 is still
        // passed to ThemeViewUtils for each view.
        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                // read Model.backgroundColor
                modelBackgroundColor = model.getBackgroundColor();

                // read Model.textColor
                modelTextColor = model.getTextColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ThemeViewUtils.setTextColorTheme(this.input, modelTextColor);
            ThemeViewUtils.setGroupBackgroundColor(this.scrollView, modelBackgroundColor);
        }
    }
}
