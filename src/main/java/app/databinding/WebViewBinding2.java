/*
 * Maps a two-slot layout, a root LinearLayout and a WebView found by id, and keeps the root's
 * colour in step with an ItemModel held in the base class. setViewModel and model field changes
 * set bit 1 of dirtyFlags, and invalidateAll sets 2. executeBindings consumes both under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import com.tallatix.android.R;
import tabs.ItemModel;

/**
 * Binding that only tints the root layout's background from ItemModel.getGroupBackgroundColor(); the WebView itself
 * receives no bound values.
 */
public class WebViewBinding2 extends WebViewBindingBase {
    /**
     * Slot 0, kept here because the base class receives only the WebView.
     */
    private final LinearLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;

    @Override
    protected void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            // Reading and clearing in one locked step keeps a concurrent setViewModel from being
            // lost, because its bit survives for the next pass.
            dirtyFlags = 0L;
        }
        ItemModel viewModel = this.viewModel;
        int viewModelI = 0;
        if ((_dirtyFlags & 3) != 0L) {
            if (viewModel != null) {
                // A null model leaves 0 as the colour, which is still applied.
                viewModelI = viewModel.getGroupBackgroundColor();
            }
        }
        if ((_dirtyFlags & 3) != 0L) {
            ThemeViewUtils.setGroupBackgroundColor(this.rootLayout, viewModelI);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops bit 1; mask 3 in executeBindings treats both bits alike.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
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
    public void setViewModel(ItemModel model) {
        // Observable slot 0, matching localFields 1 in the constructor; it routes model changes to
        // onFieldChange.
        updateRegistration(0, model);
        this.viewModel = model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Id 2 is the variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (WebView) bindings[1]
        );
        // All bits are set until invalidateAll replaces them with 2 and schedules the first pass.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 has no id entry and becomes rootLayout, and slot 1 is mapped from
        // R.id.webView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    static {
        viewsWithIds.put(R.id.webView, 1);
    }
}
