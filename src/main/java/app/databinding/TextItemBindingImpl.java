/*
 * Colours a plain text row from an ItemModel: the ConstraintLayout root gets the group background
 * colour and the text view gets the text colour. setItem and whole-object item changes set bit 0
 * of dirtyFlags, and invalidateAll sets it to 2. executeBindings consumes the flags under the lock
 * and applies both values through ThemeViewUtils when either bit is set.
 */
package app.databinding;

import android.view.View;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class TextItemBindingImpl extends AbstractTextItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; mapBindings finds both slots without an id table.
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    // bit 0: item changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    public TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the ConstraintLayout and 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }
    private TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
                                   , Object[] bindings
                                   ) {
        super(bindingComponent, root, 1

            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[1]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Queues the first pass; if no item is set before it runs, both views receive 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 drops a pending bit 0, which has no effect on the outcome because the
            // pass checks both bits together.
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
        // Re-targets the local field 0 listener to the new item, so its whole-object changes reach
        // onFieldChange.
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
        // fieldId 0 means the whole item changed; other property ids return false without a
        // rebind.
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
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing under the lock hands any bits set during this pass on to the
            // following pass.
            this.dirtyFlags = 0;
        }
        int lLayoutAndRoundedCornerGrey50AndRoundedCornerGrey500CoNull = 0;
        int tvListTitleJavaLangObjectNullGetEBharatTextView1 = 0;
        ItemModel itemNull = null;

        itemNull = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both ints stay 0; for example, setItem(null) followed by a pass
                // colours the root and the text with 0.
                if (itemNull != null) {
                    // read item.getGroupBackgroundColor()
                    lLayoutAndRoundedCornerGrey50AndRoundedCornerGrey500CoNull = itemNull.getGroupBackgroundColor();
                    // read item.getTextColor()
                    tvListTitleJavaLangObjectNullGetEBharatTextView1 = itemNull.getTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ThemeViewUtils.setGroupBackgroundColor(this.constraintRoot, lLayoutAndRoundedCornerGrey50AndRoundedCornerGrey500CoNull);
            ThemeViewUtils.setTextColorTheme(this.textView, tvListTitleJavaLangObjectNullGetEBharatTextView1);
        }
    }
}
