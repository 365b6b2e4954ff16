/*
 * Binds an ItemModel's group, divider and text colors onto a card layout with three text views
 * separated by three dividers. There is no id map, so all eight views (slots 0 to 7) are found by
 * tag. The three text views go to the superclass, while the card, container and dividers stay
 * private here. One dirty-flag word drives updates: setItem and observed item changes set 0x1, and
 * invalidateAll sets 0x2. executeBindings applies all seven color settings whenever either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class CardBinding extends AbstractThreeTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is looked up by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final CardView cardView;
    private final View divider1;
    private final View divider2;
    private final View divider3;
    private final LinearLayout container;

    private long mDirtyFlags = -1L;

    public CardBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 5 and 3 become the first, second and third text views in that order; the local
        // field count of 1 matches the single observed item in slot 0.
        super(bindingComponent, root, 1
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[7]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[5]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[3]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.divider1 = (android.view.View) bindings[2];
        this.divider1.setTag(null);
        this.divider2 = (android.view.View) bindings[4];
        this.divider2.setTag(null);
        this.divider3 = (android.view.View) bindings[6];
        this.divider3.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Starts the instance fully dirty, so the first executeBindings sets every color, using 0
        // if no item is set yet.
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
        // 2 is the id of the item variable
        if (2 == variableId) {
            setItem((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemModel item) {
        // Registers the item in observed slot 0 so its change notifications reach onFieldChange;
        // the flag and rebind request follow even for a null item.
        updateRegistration(0, item);
        this.item = item;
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
                // Slot 0 is the only one registered, so any other local field id falls through and
                // returns false.
                return onModelChanged((ItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(
            ItemModel item,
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
            dirtyFlags = mDirtyFlags;
            // Clears the flags while holding the lock, so a change raised during binding marks a
            // new pass instead of being lost.
            mDirtyFlags = 0;
        }
        ItemModel item = this.item;
        int modelDividerColor = 0;
        int modelGroupColor = 0;
        int modelTextColor = 0;

        // Example: an item change gives dirtyFlags 1, and 1 & 3 = 1, so divider, group and text
        // colors are all re-read even if only one of them changed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getDividerColor()
                    modelDividerColor = item.getDividerColor();
                    // read item.getGroupColor()
                    modelGroupColor = item.getGroupColor();
                    // read item.getTextColor()
                    modelTextColor = item.getTextColor();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            ThemeViewUtils.setGroupBackgroundColor(this.container, modelGroupColor);
            ThemeViewUtils.setViewBackgroundColor(this.divider1, modelDividerColor);
            ThemeViewUtils.setViewBackgroundColor(this.divider2, modelDividerColor);
            ThemeViewUtils.setViewBackgroundColor(this.divider3, modelDividerColor);
            ThemeViewUtils.setTextColorTheme(this.firstText, modelTextColor);
            ThemeViewUtils.setTextColorTheme(this.secondText, modelTextColor);
            ThemeViewUtils.setTextColorTheme(this.thirdText, modelTextColor);
        }
    }
}
