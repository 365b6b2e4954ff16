/*
 * Binds one ItemModel to a home layout made of a top area, a tab strip and a pager, and pushes
 * four theme values from the model onto four views. Setting or changing the model only raises
 * dirty bits and requests a rebind. executeBindings then snapshots and clears the bits under the
 * lock, reads tabBackground, backgroundColor, backgroundImage and labelColor in one pass, and
 * hands each value to ThemeViewUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.HomeViewPager;
import com.tallatix.android.ui.customviews.widget.CustomTabLayout;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class HomeTabsBindingImpl extends HomeTabsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Only the search image, home text and pager are found by id, in slots 5, 6 and 7 of an
        // eight-slot array; slots 0 to 4 are left for the root and the bound views.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_search_illustration, 5);
        viewIds.put(R.id.tv_home, 6);
        viewIds.put(R.id.view_pager_tab, 7);
    }

    // bit 0: model changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public HomeTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private HomeTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor; slot 3 is stored as topLayout and slot
        // 1 as bottomLayout, both as LinearLayout.
        super(bindingComponent, root, 1, (ImageView) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[1], (CustomTabLayout) bindings[4], (EBharatTextView) bindings[6], (EBharatTextView) bindings[2], (HomeViewPager) bindings[7]);

        // Each view whose tag is reset here sits in a slot outside viewIds, slots 0 to 4: the root
        // plus the four views that executeBindings writes to.
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);

        // Sets the full-rebind bit so the first pass applies the theme even before any model is
        // set.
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
        // Variable id 2 is the only one accepted; its value must be an ItemModel or null, and any
        // other id returns false.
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
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setModel(@Nullable ItemModel Model) {
        // Registers the new model as observed local field 0, replacing the old one, before storing
        // it; notifyPropertyChanged(2) then tells this binding's listeners that the model variable
        // changed.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTabBackground = 0;
        int modelBackgroundColor = 0;
        ItemModel Model = model;
        int modelBackgroundImage = 0;
        int modelLabelColor = 0;

        // Any pending bit triggers a full read. For example, flags 2 from invalidateAll give 2 & 3
        // = 2; with a null model all four values stay 0, and the setters still run with 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Model != null) {
                // read model.tabBackground
                modelTabBackground = Model.getTabBackground();
                // read model.backgroundColor
                modelBackgroundColor = Model.getBackgroundColor();
                // read model.backgroundImage
                modelBackgroundImage = Model.getBackgroundImage();
                // read model.labelColor
                modelLabelColor = Model.getLabelColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ThemeViewUtils.setBackgroundImage(this.topLayout, modelBackgroundImage);
            ThemeViewUtils.setGroupBackgroundColor(this.bottomLayout, modelBackgroundColor);
            ThemeViewUtils.setTabBackgroundColor(this.tabLayout, modelTabBackground);
            ThemeViewUtils.setTextColorTheme(this.secondText, modelLabelColor);
        }
    }
}
