/*
 * Binds one ItemModel to a notification settings layout made of a select-all row, a switch, a list
 * and an update button, and applies the model's divider, background and label colors. setModel and
 * change callbacks raise dirty bits under the lock and request a rebind. executeBindings snapshots
 * and clears the bits, reads the three colors once, and pushes them to six views. The switch, the
 * button and the select-all row are looked up but not themed here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class NotificationSettingsBindingImpl extends SettingsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // The select-all container, switch and update button are the only views found by id, in
        // slots 7, 8 and 9; slots 0 to 6 of the ten-slot array hold the root and the bound views.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lay_select_all_container, 7);
        viewIds.put(R.id.switch_all_categories, 8);
        viewIds.put(R.id.btn_update_notification, 9);
    }

    // bit 0: model changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final EBharatTextView mboundView1;

    public NotificationSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private NotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the base constructor; slot 5, the plain View, is held as separator and
        // slot 2, the LinearLayout, as contentLayout.
        super(bindingComponent, root, 1, (EBharatButton) bindings[9], (View) bindings[5], (LinearLayout) bindings[2], (RelativeLayout) bindings[7], (RecyclerView) bindings[6], (SwitchCompat) bindings[8], (EBharatTextView) bindings[4], (EBharatTextView) bindings[3]);

        // Each view reset here occupies one of slots 0 to 6, outside viewIds; together they are
        // the views that executeBindings themes, plus the root.
        this.separator.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EBharatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);

        // Starts with the full-rebind bit so the colors are applied once even when no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        // Id 2 routes to setModel; any other id is refused with false, leaving the binding
        // unchanged.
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
                return onModelChanged((ItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(ItemModel Model, int fieldId) {
        // Only a notification with field id 0 dirties the binding; other ids are ignored because
        // this binding keeps no per-field bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setModel(@Nullable ItemModel Model) {
        // Moves the observer for local slot 0 to the new model before storing it, so notifications
        // from the previous model stop reaching onFieldChange.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setModel that races with this
        // pass sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelLabelColor = 0;
        int modelDividerColor = 0;
        int modelBackgroundColor = 0;
        ItemModel Model = model;

        // Example: flags 1 from setModel give 1 & 3 = 1, so the three colors are read; a null
        // model leaves them at 0, and 0 is still passed to every view below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Model != null) {
                // read model.dividerColor
                modelDividerColor = Model.getDividerColor();
                // read model.backgroundColor
                modelBackgroundColor = Model.getBackgroundColor();
                // read model.labelColor
                modelLabelColor = Model.getLabelColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The separator takes the divider color, and the list and content layout take the
            // background color, as wired here.
            ThemeViewUtils.setViewBackgroundColor(this.separator, modelDividerColor);
            ThemeViewUtils.setGroupBackgroundColor(this.recyclerView, modelBackgroundColor);
            ThemeViewUtils.setTextColorTheme(this.mboundView1, modelLabelColor);
            ThemeViewUtils.setGroupBackgroundColor(this.contentLayout, modelBackgroundColor);
            ThemeViewUtils.setTextColorTheme(this.titleText, modelLabelColor);
            ThemeViewUtils.setTextColorTheme(this.subtitleText, modelLabelColor);
        }
    }
}
