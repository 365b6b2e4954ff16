/*
 * Binds the profile edit screen's theme from one ItemModel. The model's text color goes to the
 * date-of-birth value, the name input and the gender value; its background image goes to the outer
 * layout, and its group background color to the inner content layout. The two layouts are kept as
 * private fields here, while the toolbar, images, titles, rows and update button come from
 * ProfileBindingBase. Bit 1 marks a model change and bit 2 a full invalidation, and
 * executeBindings reads and clears both under the lock before applying all five values together.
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

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;
import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatEditText;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.tallatix.android.ui.customviews.widget.EBharathButton;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

public class ProfileBinding2 extends ProfileBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Only views without bound values are mapped by id, to slots 5 to 13; slots 0 to 4 have no
        // entry and hold the two layouts and the three views whose text color is bound.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.common_toolbar_preference, 5);
        viewsWithIds.put(R.id.userImageView, 6);
        viewsWithIds.put(R.id.imageChooserView, 7);
        viewsWithIds.put(R.id.tv_display_name, 8);
        viewsWithIds.put(R.id.rl_dob_view, 9);
        viewsWithIds.put(R.id.dob_title, 10);
        viewsWithIds.put(R.id.rl_gender_container, 11);
        viewsWithIds.put(R.id.gender_title, 12);
        viewsWithIds.put(R.id.update, 13);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    private long dirtyFlags = -1;

    public ProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, bindingIncludes, viewsWithIds));
    }

    private ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ProfileBindingBase's parameter order: slot 3 becomes dobValue, slot 2
        // nameEdit and slot 4 genderValue, while slot 5 (R.id.common_toolbar_preference) becomes
        // commonToolBar.
        super(bindingComponent, root, 1, (CommonToolBar) bindings[5], (EBharatTextView) bindings[10], (EBharatTextView) bindings[3], (EBharatEditText) bindings[2], (EBharatTextView) bindings[4], (EBharatTextView) bindings[12], (ImageView) bindings[7], (RelativeLayout) bindings[9], (RelativeLayout) bindings[11], (EBharatTextView) bindings[8], (EBharathButton) bindings[13], (ImageView) bindings[6]);
        // The five bound views have their tags cleared, because mapBindings located them by tag
        // rather than by id.
        this.dobValue.setTag(null);
        this.nameEdit.setTag(null);
        this.genderValue.setTag(null);
        // The outer and inner layouts are slots 0 and 1, and they are reachable only through this
        // class.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int backgroundImageId = 0;
        int backgroundResourceId = 0;
        int textColor = 0;

        // Snapshot and clear under the lock, so bits set during the update are kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ItemModel viewModel = this.viewModel;

        // All three values are read together when bit 1 or 2 is set and the model is non-null;
        // with a null model all three stay 0 and are still applied.
        if (((dirtyFlags & 3) != 0) && viewModel != null) {
            backgroundResourceId = viewModel.getGroupBackgroundColor();
            backgroundImageId = viewModel.getBackgroundImage();
            textColor = viewModel.getTextColor();
        }

        if ((dirtyFlags & 3) != 0) {
            // Every target view is updated in the same pass, with no per-value dirty tracking, so
            // any model change repaints all five views.
            ThemeViewUtils.setTextColorTheme(this.dobValue, textColor);
            ThemeViewUtils.setTextColorTheme(this.nameEdit, textColor);
            ThemeViewUtils.setTextColorTheme(this.genderValue, textColor);
            ThemeViewUtils.setBackgroundImage(this.rootLayout, backgroundImageId);
            ThemeViewUtils.setGroupBackgroundColor(this.contentLayout, backgroundResourceId);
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
            // Value 2 is the invalidation bit, which mask 3 in executeBindings picks up on the
            // first pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the model registered by setViewModel; other slots return false.
                return onChangeViewModel((ItemModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ItemModel viewModel, int fieldId) {
        // Only a field id 0 change sets bit 1 and asks for a refresh.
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
        // Id 2 is the only accepted variable; any other id returns false.
        if (2 == variableId) {
            setViewModel((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemModel viewModel) {
        // Registers the model in slot 0 and stores it before setting bit 1, so the requested pass
        // reads it.
        super.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
