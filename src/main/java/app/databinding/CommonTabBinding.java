/*
 * Binds a tab-host layout to an ItemModel so that the tab strip's background follows the model's
 * tab color. The constructor maps the inflated views, hands the error view, tab strip and pager to
 * the parent class, and marks everything dirty. setModel and the model's change notifications OR
 * bits into dirtyFlags and request a rebind. executeBindings later takes those bits under the lock
 * and pushes the color through ThemeViewUtils. Bit 0x1 means the model changed and bit 0x2 means a
 * full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;
import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.HomeViewPager;
import com.tallatix.android.ui.customviews.widget.CustomTabLayout;

public class CommonTabBinding extends AbstractHomeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids of views that are found by id to their slots in the bindings array: the
     * pager goes to slot 2 and the error view to slot 3.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_pager_common_tab, 2);
        viewsWithIds.put(R.id.full_screen_error_common_tab, 3);
    }

    private final FrameLayout frameLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to the full-refresh bit.
     */
    private long dirtyFlags = -1L;

    public CommonTabBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root frame, 1 is the tab layout found through its binding tag, and
        // 2 and 3 come from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private CommonTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registrations this binding keeps; only the model uses
        // one, under local id 0.
        super(bindingComponent, root, 1
                , (FullScreenErrorView) bindings[3]
                , (CustomTabLayout) bindings[1]
                , (HomeViewPager) bindings[2]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.tabLayout.setTag(null);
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
        // Only fieldId 0, the whole-object notification, marks the model dirty; any other field id
        // returns false and schedules nothing.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemModel model = this.model;
        int modelTabColor = 0;

        // Either the model bit or the full-refresh bit leads here. With no model the color stays 0
        // and 0 is still passed to ThemeViewUtils.
        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                // read Model.tabColor
                modelTabColor = model.getTabColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ThemeViewUtils.setTabBackgroundColor(this.tabLayout, modelTabColor);
        }
    }
}
