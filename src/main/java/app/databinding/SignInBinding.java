/*
 * Binds a sign-in screen layout to an ItemModel, painting the root scroll view with the model's
 * background colour. mapBindings fills a 13-slot array: the scroll view at 0 from its tag and
 * slots 1 to 12 by the ids in sViewsWithIds. The constructor passes all thirteen views to
 * MobileEmailLoginBinding, but executeBindings touches only the scroll view. setModel registers
 * the model in observable slot 0, sets bit 0x1 and schedules a rebind; executeBindings snapshots
 * and clears the flags under the lock and applies the one colour.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tabs.ItemModel;
import app.bindingadapters.ThemeViewUtils;

public class SignInBinding extends MobileEmailLoginBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists twelve views by id at indices 1 to 12; index 0, the scroll view, is found by its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.tallatix.android.R.id.info_error_sign_in, 1);
        sViewsWithIds.put(com.tallatix.android.R.id.lay_sign_in_top, 2);
        sViewsWithIds.put(com.tallatix.android.R.id.mobile_email_sign_in, 3);
        sViewsWithIds.put(com.tallatix.android.R.id.password_sign_in, 4);
        sViewsWithIds.put(com.tallatix.android.R.id.txt_forgot_password, 5);
        sViewsWithIds.put(com.tallatix.android.R.id.btn_sign_in, 6);
        sViewsWithIds.put(com.tallatix.android.R.id.lay_sign_in_bottom, 7);
        sViewsWithIds.put(com.tallatix.android.R.id.lay_social_login, 8);
        sViewsWithIds.put(com.tallatix.android.R.id.img_facebook, 9);
        sViewsWithIds.put(com.tallatix.android.R.id.img_twitter, 10);
        sViewsWithIds.put(com.tallatix.android.R.id.img_google, 11);
        sViewsWithIds.put(com.tallatix.android.R.id.btn_sign_up, 12);
    }

    public SignInBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the tagged scroll view at 0 plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SignInBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order: slot 6 comes first,
        // slot 12 second, and the images run 9, 11, 10.
        super(bindingComponent, root, 1
                , (com.tallatix.android.ui.customviews.widget.EBharatButton) bindings[6]
                , (com.tallatix.android.ui.customviews.widget.EBharatButton) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (com.tallatix.android.ui.customviews.widget.InfoErrorView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (com.tallatix.android.ui.customviews.widget.MobileEmailSelectorView) bindings[3]
                , (com.tallatix.android.ui.customviews.widget.PasswordView) bindings[4]
                , (android.widget.ScrollView) bindings[0]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[5]
        );
        // Only the scroll view's tag is cleared, as it is the one view found by tag; invalidateAll
        // then queues the first repaint.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidate and passes the 0x3 mask by itself.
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
        // Id 2 is the only accepted variable; other ids return false, and a value of the wrong
        // type fails the cast.
        if (2 == variableId) {
            setModel((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ItemModel Model) {
        // Slot 0 links the model's change events to onFieldChange; bit 0x1 is set under the lock
        // that executeBindings uses to read and clear the flags.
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
        // A change counts only for field id 0; other field ids return false and nothing is
        // scheduled.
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
        ItemModel model = this.model;

        synchronized (this) {
            // The copy and reset happen together under the lock, so an update during the repaint
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the colour at 0, which is still applied. Example: after
                // invalidateAll the flags are 0x2, 0x2 & 0x3 is nonzero, and the scroll view gets
                // 0 until a model is set.
                if (model != null) {
                    colorItemDetailBackground = model.getBackgroundColor();
                }

                ThemeViewUtils.setGroupBackgroundColor(this.scrollView, colorItemDetailBackground);
            }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): model
    flag 1 (0x2L): null
    flag mapping end*/
}
