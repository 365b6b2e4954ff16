/*
 * Maps a date row's views by id into ItemBindingBase and keeps only the root LinearLayout's colour
 * in step with an ItemModel. setViewModel and model field changes set bit 1 of dirtyFlags, and
 * invalidateAll sets 2. executeBindings takes and clears both under the lock and reapplies the
 * colour when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import tabs.ItemModel;

/**
 * Binding for a panchang date row; only the root background colour is data-bound, from
 * ItemModel.getGroupBackgroundColor().
 */
public class PanchangDateBinding extends ItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Root from slot 0, held here because the base class receives only the image and text views.
     */
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    @Override
    public void setViewModel(ItemModel model) {
        updateRegistration(0, model);
        // Kept in the base class's viewModel field, which executeBindings reads back.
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
            // Reading and zeroing in one locked step means a setter that races this pass leaves a
            // new bit and causes a further pass, so no update is lost.
            dirtyFlags = 0;
        }
        ItemModel viewModel = this.viewModel;
        int viewModelI = 0;
        if ((_dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                // A null model leaves the colour at 0, which is still applied.
                viewModelI = viewModel.getGroupBackgroundColor();
            }
        }
        if ((_dirtyFlags & 3) != 0) {
            ThemeViewUtils.setGroupBackgroundColor(this.rootLayout, viewModelI);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 2 drops a pending bit 1; this has no effect because both bits share
            // mask 3.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ItemModel item, int fieldId) {
        // Only field id 0 marks the binding dirty; other ids return false.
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
        if (2 == variableId) {
            setViewModel((ItemModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private PanchangDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are the image, then text views from slots 1, 2, 5, 6 and 4. Those slots are
        // mapped from tv_date, tv_month, tv_panchang_sub_title, tv_panchang_sub_title1 and
        // tv_panchang_title, so the title arrives last.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (EBharatTextView) bindings[1]
                , (EBharatTextView) bindings[2]
                , (EBharatTextView) bindings[5]
                , (EBharatTextView) bindings[6]
                , (EBharatTextView) bindings[4]
        );
        // All bits are set until invalidateAll below replaces them with 2.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    public PanchangDateBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 has no id entry and becomes rootLayout, and slots 1 to 6 come from
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    static {
        viewsWithIds.put(R.id.tv_date, 1);
        viewsWithIds.put(R.id.tv_month, 2);
        viewsWithIds.put(R.id.iv_panchang_image, 3);
        viewsWithIds.put(R.id.tv_panchang_title, 4);
        viewsWithIds.put(R.id.tv_panchang_sub_title, 5);
        viewsWithIds.put(R.id.tv_panchang_sub_title1, 6);
    }
}
