/*
 * Binds a new-password screen to an ItemModel so that the scroll view's background follows the
 * model's background color. The constructor passes the done button, info/error view, password view
 * and scroll view to the parent class, clears the scroll view's binding tag and forces a full
 * refresh. Changes arrive through setVariable, setModel or the model's own change notifications.
 * Each one ORs a bit into dirtyFlags and asks for a rebind, and executeBindings reads and clears
 * those bits before applying the color.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;
import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.InfoErrorView;
import com.tallatix.android.ui.customviews.widget.PasswordView;

public class NewPasswordBinding extends AbstractSignInBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 3 are found by layout id; slot 0, the scroll view, is found by its binding tag.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.info_error_new_password, 1);
        viewsWithIds.put(R.id.password_new_password, 2);
        viewsWithIds.put(R.id.btn_new_password_done, 3);
    }

    private long dirtyFlags = -1L;

    public NewPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private NewPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EBharatButton) bindings[3]
                , (InfoErrorView) bindings[1]
                , (PasswordView) bindings[2]
                , (ScrollView) bindings[0]
        );
        this.scrollView.setTag(null);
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
        // Registering under local id 0 moves the change listener from any previous model to this
        // one, so later notifications reach onFieldChange with localFieldId 0.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemModel model = this.model;
        int modelBackgroundColor = 0;

        // Example: after setModel the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the color is
        // read and applied. A snapshot of 0 skips both blocks and leaves the view as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                // read Model.backgroundColor
                modelBackgroundColor = model.getBackgroundColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ThemeViewUtils.setGroupBackgroundColor(this.scrollView, modelBackgroundColor);
        }
    }
}
