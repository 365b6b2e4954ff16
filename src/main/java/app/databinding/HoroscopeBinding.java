/*
 * Binds an ItemModel's divider color onto the header view, and its text color onto the header text
 * and three body text views of a horoscope layout. Of the 11 slots, views in slots 0 to 5 are
 * found by tag and have their tags cleared; the rest come from the id map. setModel and observed
 * model changes set dirty bit 0x1, and invalidateAll sets 0x2. executeBindings reads the two
 * colors and applies them when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class HoroscopeBinding extends HoroscopeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for the views not found by tag, covering slots 6 to 10.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horoscope_header, 6);
        sViewsWithIds.put(R.id.imageViewLogo, 7);
        sViewsWithIds.put(R.id.share_layout, 8);
        sViewsWithIds.put(R.id.image_share, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    /**
     * Root layout at slot 0, kept only so its tag can be cleared; no color is bound to it.
     */
    private final RelativeLayout containerLayout;

    private long mDirtyFlags = -1L;

    public HoroscopeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HoroscopeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the model, in slot 0, is observed.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[4]
                , (android.widget.ScrollView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[3]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[2]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[5]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[1]
        );
        this.headerView.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.horoscopeHeader.setTag(null);
        this.textBody1.setTag(null);
        this.textBody2.setTag(null);
        this.textBody3.setTag(null);
        setRootTag(root);
        // Marks the instance dirty so colors are applied on the first pass even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the id of the model variable
        if (2 == variableId) {
            setModel((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the observed model in slot 0, sets dirty bit 0x1, notifies property 2 and schedules
     * a rebind. The base class declares no setModel, so callers holding only a
     * HoroscopeBaseBinding go through setVariable with id 2.
     */
    public void setModel(ItemModel model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((ItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(
            ItemModel model,
            int fieldId
    ) {
        // 0 stands for a change of any field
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
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a change that arrives during
            // binding schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel model = this.model;
        int modelDividerColor = 0;
        int modelTextColor = 0;

        // Example: setModel with a model whose divider and text colors are 5 and 7 gives
        // dirtyFlags 1, and 1 & 3 is non-zero. headerView then gets background 5 and the four text
        // views text color 7; with a null model both stay 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.getDividerColor()
                    modelDividerColor = model.getDividerColor();
                    // read model.getTextColor()
                    modelTextColor = model.getTextColor();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            ThemeViewUtils.setViewBackgroundColor(this.headerView, modelDividerColor);
            ThemeViewUtils.setTextColorTheme(this.horoscopeHeader, modelTextColor);
            ThemeViewUtils.setTextColorTheme(this.textBody1, modelTextColor);
            ThemeViewUtils.setTextColorTheme(this.textBody2, modelTextColor);
            ThemeViewUtils.setTextColorTheme(this.textBody3, modelTextColor);
        }
    }
}
