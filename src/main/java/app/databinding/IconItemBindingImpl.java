/*
 * Binds an icon row's group indicator colour and title text colour to an ItemModel. The
 * constructor maps five view slots, two of them by id, clears the lookup tags and schedules a
 * first pass. setItem, or a whole-object change of the registered item, sets bit 0 of dirtyFlags;
 * invalidateAll sets it to 2. executeBindings takes and clears the flags under the lock and, when
 * either bit is set, reads the colours from the item and applies them through ThemeViewUtils.
 */
package app.databinding;

import android.view.View;

import com.tallatix.android.R;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class IconItemBindingImpl extends AbstractIconItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // R.id.icon fills slot 3 (iconImage) and iv_group_indicator fills slot 4 (groupImage);
        // slots 0 to 2 are found without id entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(com.tallatix.android.R.id.iv_group_indicator, 4);
    }
    private final android.widget.LinearLayout iconRow;
    private final android.view.View groupIndicator;

    // bit 0: item changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    public IconItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    private IconItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
                                   , Object[] bindings
                                   ) {
        super(bindingComponent, root, 1

            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[1]
            );
        this.iconRow = (android.widget.LinearLayout) bindings[0];
        this.iconRow.setTag(null);
        // groupIndicator at slot 2 is the view coloured in executeBindings; it is a different view
        // from groupImage at slot 4.
        this.groupIndicator = (android.view.View) bindings[2];
        this.groupIndicator.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bit 0 with bit 1; both fall under the 0x3 mask, so the next
            // pass still rebinds.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ItemModel Item) {
        // Moves the local field 0 listener onto the new item before storing it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((ItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(ItemModel Item, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the row dirty; other property notifications
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock, so a setItem during the pass sets new
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int groupBlue500AndGroupRedBarBlue700AndGroupIndicatorCoNull = 0;
        int titleTextJavaLangObjectNullGetEBharatTextView1 = 0;
        ItemModel itemNull = null;

        itemNull = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both colours stay 0 and are still applied; for example,
                // setItem(null) followed by a pass gives groupIndicator and titleText colour 0.
                if (itemNull != null) {
                    // read item.getViewBackgroundColor()
                    groupBlue500AndGroupRedBarBlue700AndGroupIndicatorCoNull = itemNull.getViewBackgroundColor();
                    // read item.getTextColor()
                    titleTextJavaLangObjectNullGetEBharatTextView1 = itemNull.getTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ThemeViewUtils.setViewBackgroundColor(this.groupIndicator, groupBlue500AndGroupRedBarBlue700AndGroupIndicatorCoNull);
            ThemeViewUtils.setTextColorTheme(this.titleText, titleTextJavaLangObjectNullGetEBharatTextView1);
        }
    }
}
