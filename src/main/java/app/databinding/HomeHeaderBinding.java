/*
 * Colors a header layout from an ItemModel. The constructor keeps the root and its first
 * LinearLayout privately and passes the other found views to the superclass. setItem, or
 * setVariable with id 1, registers the model and marks bit 0x1; invalidateAll marks 0x2.
 * executeBindings then paints the root with the model's root background color and the inner layout
 * with its background color. It also gives four text views the model's text color.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

import com.tallatix.android.R;

public class HomeHeaderBinding extends NavigationMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 16 come from these ids and slots 0 to 5 are the tagged views, so the 17
        // passed to mapBindings is one past the highest slot.
        sViewsWithIds.put(R.id.shadow_view, 6);
        sViewsWithIds.put(R.id.llchangelang, 7);
        sViewsWithIds.put(R.id.ivChangeLang, 8);
        sViewsWithIds.put(R.id.llotherstate, 9);
        sViewsWithIds.put(R.id.ivOtherState, 10);
        sViewsWithIds.put(R.id.lllive, 11);
        sViewsWithIds.put(R.id.iv_live, 12);
        sViewsWithIds.put(R.id.llsearch, 13);
        sViewsWithIds.put(R.id.ivSearch, 14);
        sViewsWithIds.put(R.id.llmore, 15);
        sViewsWithIds.put(R.id.ivMore, 16);
    }
    /**
     * Slots 0 and 1 are not passed to the superclass, so this class keeps them itself in order to
     * set their backgrounds.
     */
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1;

    public HomeHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field id 0, for the ItemModel.
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (ImageView) bindings[16]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (View) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step lets a change made during binding
        // schedule its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel itemItemModel = item;
        int itemTextColor = 0;
        int itemRootBackgroundColor = 0;
        int itemBackgroundColor = 0;

        // setItem sets 0x1 and invalidateAll sets 0x2, both inside mask 0x3. Flags of 0x3 after
        // both calls still lead to one read of the model and one pass over the adapters.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves all three colors at 0, and those zeros are applied to the views.
            if (itemItemModel != null) {
                // read item.textColor
                itemTextColor = itemItemModel.getTextColor();
                // read item.rootBackgroundColor
                itemRootBackgroundColor = itemItemModel.getRootBackgroundColor();
                // read item.backgroundColor
                itemBackgroundColor = itemItemModel.getBackgroundColor();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The two layouts take different model colors: the root gets rootBackgroundColor and
            // the inner layout gets backgroundColor.
            ThemeViewUtils.setGroupBackgroundColor(this.mboundView0, itemRootBackgroundColor);
            ThemeViewUtils.setGroupBackgroundColor(this.mboundView1, itemBackgroundColor);
            ThemeViewUtils.setTextColorTheme(this.titleText, itemTextColor);
            ThemeViewUtils.setTextColorTheme(this.subtitleText, itemTextColor);
            ThemeViewUtils.setTextColorTheme(this.valueText, itemTextColor);
            ThemeViewUtils.setTextColorTheme(this.footerText, itemTextColor);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 1 is this layout's id for the item variable; other ids return false and change
            // nothing.
            if (1 == variableId) {
                setItem((ItemModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemModel Item) {
        // Re-points the observer in slot 0 at the new model before it is stored, so the old
        // model's changes no longer mark this binding dirty.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with variable id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((ItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModel(ItemModel Item, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the item dirty; any other fieldId returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
