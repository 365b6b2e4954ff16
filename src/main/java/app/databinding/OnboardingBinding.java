/*
 * Binds the static onboarding screen: fourteen views are found by id and exposed through the base
 * class fields, while the root RelativeLayout is kept privately. No model is registered, since the
 * local field count is 0. As a result executeBindings has nothing to compute, and the dirty flags
 * only record whether a first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public class OnboardingBinding extends OnboardingBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps ids to slots 1 to 14 of the fifteen-slot array; slot 0 has no entry and is cast to
        // the root RelativeLayout below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textViewTitle, 1);
        viewsWithIds.put(R.id.divider, 2);
        viewsWithIds.put(R.id.textViewTo, 3);
        viewsWithIds.put(R.id.divider2, 4);
        viewsWithIds.put(R.id.imageView_logo, 5);
        viewsWithIds.put(R.id.textViewDescription, 6);
        viewsWithIds.put(R.id.textViewDistrict, 7);
        viewsWithIds.put(R.id.textViewStates, 8);
        viewsWithIds.put(R.id.textViewLang, 9);
        viewsWithIds.put(R.id.textViewClickDesc, 10);
        viewsWithIds.put(R.id.layout_preview, 11);
        viewsWithIds.put(R.id.textViewPreview, 12);
        viewsWithIds.put(R.id.layout_skip, 13);
        viewsWithIds.put(R.id.textViewSkip, 14);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public OnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, bindingIncludes, viewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order. For example, slot 1
        // (R.id.textViewTitle) goes to titleText and slot 3 (R.id.textViewTo) to toText; swapping
        // two EBharatTextView slots would still compile.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[11], (LinearLayout) bindings[13], (EBharatTextView) bindings[10], (EBharatTextView) bindings[6], (EBharatTextView) bindings[7], (EBharatTextView) bindings[9], (EBharatTextView) bindings[12], (EBharatTextView) bindings[14], (EBharatTextView) bindings[8], (EBharatTextView) bindings[1], (EBharatTextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; only the pending flags are cleared.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // Bit 1 is the only flag, so hasPendingBindings stays true from construction until the
            // first executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, there is never a field change to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them, and reports the variable as set.
        return true;
    }
}
