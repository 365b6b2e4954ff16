/*
 * Binds a setting row layout to an ItemModel, colouring the divider from getDividerColor and the
 * description text from getLabelColor. Eight slots are mapped from the root, five of them by id,
 * and handed to ToggleBindingBase; the root LinearLayout is kept here. setViewModel and model
 * field changes set bit 1 of dirtyFlags and invalidateAll sets 2, and executeBindings consumes
 * both under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import tabs.ItemModel;

public class SettingItemBinding extends ToggleBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Slot 0, kept only here; its tag is cleared, but no value is bound to it.
     */
    private final LinearLayout rootLayout;
    /**
     * Bit 1 marks a new or changed model and bit 2 a full invalidation; read and written only
     * under synchronized(this).
     */
    private long dirtyFlags;

    @Override
    public void setViewModel(ItemModel model) {
        updateRegistration(0, model);
        this.viewModel = model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            // Taking and zeroing under one lock lets a concurrent setter leave a fresh bit for the
            // next pass.
            dirtyFlags = 0;
        }
        ItemModel viewModel = this.viewModel;
        int viewModelL = 0;
        int viewModelF = 0;
        if ((_dirtyFlags & 3) != 0) {
            // Without a model both colours are 0 and are still applied.
            if (viewModel != null) {
                viewModelF = viewModel.getDividerColor();
                viewModelL = viewModel.getLabelColor();
            }
        }
        if ((_dirtyFlags & 3) != 0) {
            ThemeViewUtils.setViewBackgroundColor(divider, viewModelF);
            ThemeViewUtils.setTextColorTheme(descriptionText, viewModelL);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is fine because executeBindings treats bits 1 and 2 alike
            // through mask 3.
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
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Id 2 is the property id that setViewModel reports; other ids return false.
        if (2 == variableId) {
            setViewModel((ItemModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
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
        // Only field id 0 sets the dirty bit; the return value says whether this binding reacts to
        // the change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private SettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come from slots 2, 6, 3, 5, 7, 4 and 1. For example, the switch is slot 5,
        // mapped from R.id.switch_setting, and the LinearLayout is slot 6, from
        // R.id.ll_right_arrow.
        super(bindingComponent, root, 1
                , (View) bindings[2]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[3]
                , (SwitchCompat) bindings[5]
                , (EBharatTextView) bindings[7]
                , (EBharatTextView) bindings[4]
                , (EBharatTextView) bindings[1]
        );
        // All bits are set until invalidateAll below replaces them with 2.
        this.dirtyFlags = -1;
        // Views without a viewsWithIds entry have their tags cleared after mapping.
        this.divider.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    public SettingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    static {
        viewsWithIds.put(R.id.rl_container, 3);
        viewsWithIds.put(R.id.tv_subTitle, 4);
        viewsWithIds.put(R.id.switch_setting, 5);
        viewsWithIds.put(R.id.ll_right_arrow, 6);
        viewsWithIds.put(R.id.tv_option, 7);
    }
}
