/*
 * Binds a single RecyclerView layout to an ItemModel, painting the list's background with the
 * model's background color. setModel and change notifications from the registered model raise
 * dirty bits and schedule a rebind. executeBindings drains the bits under the lock and applies the
 * color through ThemeViewUtils. Bit 0x1 marks a model change, and 0x2, set by invalidateAll, marks
 * a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class ListBinding extends AbstractListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id lookups are needed: the RecyclerView is the only mapped view, found through its
     * binding tag in slot 0.
     */
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1L;

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, because mask 0x3 in executeBindings treats the
            // full-refresh bit and the model bit alike.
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
        // Only fieldId 0, the whole-object notification, marks the model dirty; changes to
        // individual properties return false and trigger no rebind.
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
        // Snapshot and reset happen together under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemModel model = this.model;
        int modelBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                // read Model.backgroundColor
                modelBackgroundColor = model.getBackgroundColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ThemeViewUtils.setGroupBackgroundColor(this.recyclerView, modelBackgroundColor);
        }
    }
}
