/*
 * Binds an ad row's colours to an ItemModel. The constructor maps the views into a five-slot
 * array, keeps the ones it needs, clears their lookup tags and schedules a first pass. setItem, or
 * a whole-object change of the registered item, sets bit 0 of dirtyFlags; invalidateAll sets it to
 * 2. executeBindings takes and clears the flags under the lock and, if either bit is set, applies
 * the item's group background and text colours through ThemeViewUtils.
 */
package app.databinding;

import android.view.View;

import com.tallatix.android.R;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class AdItemBindingImpl extends AbstractAdItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps R.id.iv_image to slot 4; slots 0 to 3 have no id entry and are located by mapBindings
     * through their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 4);
    }
    private final com.google.android.gms.ads.formats.NativeContentAdView adView;
    private final android.widget.RelativeLayout imageContainer;

    // bit 0: item changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    public AdItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    private AdItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
                                   , Object[] bindings
                                   ) {
        // A local field count of 1 gives the single observable slot that setItem registers with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1

            , (android.widget.ImageView) bindings[4]
            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[3]
            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[2]
            );
        this.adView = (com.google.android.gms.ads.formats.NativeContentAdView) bindings[0];
        // Clears the tags that mapBindings used to find these views; adImage is found by id, and
        // its tag is left alone.
        this.adView.setTag(null);
        this.imageContainer = (android.widget.RelativeLayout) bindings[1];
        this.imageContainer.setTag(null);
        this.adTitle.setTag(null);
        this.adDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops bit 0; bit 1 alone still passes the 0x3 mask in
            // executeBindings, so the item is read anyway.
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

    public void setItem(ItemModel Item) {
        // Moves the change listener for local field 0 onto the new item, so its later whole-object
        // changes reach onFieldChange.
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
        // Only fieldId 0, a change of the whole object, marks the row dirty; single-property
        // notifications return false and cause no rebind.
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
            // Taking and clearing the flags under the lock means a setItem arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int sliderGrey50RoundedCornerGrey500RoundedCornerGrey100RoundedCornerGrey10CoNull = 0;
        int tvListTitleJavaLangObjectNullGetEBharatTextView1 = 0;
        ItemModel itemNull = null;

        itemNull = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both colours stay 0 and are still applied; for example, after
                // setItem(null) the container and both texts receive 0.
                if (itemNull != null) {
                    // read item.getGroupBackgroundColor()
                    sliderGrey50RoundedCornerGrey500RoundedCornerGrey100RoundedCornerGrey10CoNull = itemNull.getGroupBackgroundColor();
                    // read item.getTextColor()
                    tvListTitleJavaLangObjectNullGetEBharatTextView1 = itemNull.getTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ThemeViewUtils.setGroupBackgroundColor(this.imageContainer, sliderGrey50RoundedCornerGrey500RoundedCornerGrey100RoundedCornerGrey10CoNull);
            ThemeViewUtils.setTextColorTheme(this.adTitle, tvListTitleJavaLangObjectNullGetEBharatTextView1);
            ThemeViewUtils.setTextColorTheme(this.adDescription, tvListTitleJavaLangObjectNullGetEBharatTextView1);
        }
    }
}
