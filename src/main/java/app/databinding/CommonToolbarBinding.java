/*
 * Applies theme values from an ItemModel to a toolbar layout. mapBindings fills 24 slots: 0 to 4
 * are the tagged views, and 5 to 23 come from the ids below. All of them are handed to the
 * superclass. setItem, called directly or through setVariable, stores and observes the model and
 * marks bit 0x1, while invalidateAll marks bit 0x2. On the next rebind, executeBindings takes and
 * clears those bits. If either was set, it reads the model's background resource and text color
 * and passes them to ThemeViewUtils for one row and three labels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatEditText;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public class CommonToolbarBinding extends ProfileFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the mapBindings array. The slot numbers must
        // match the casts in the private constructor, and the count 24 must stay one above the
        // highest slot, 23.
        sViewsWithIds.put(R.id.lay_left_container, 5);
        sViewsWithIds.put(R.id.lay_left_action_container, 6);
        sViewsWithIds.put(R.id.img_left_action_common_toolbar, 7);
        sViewsWithIds.put(R.id.spinner_common_toolbar, 8);
        sViewsWithIds.put(R.id.edt_search_common_toolbar, 9);
        sViewsWithIds.put(R.id.img_app_icon_common_toolbar, 10);
        sViewsWithIds.put(R.id.layout_state_name, 11);
        sViewsWithIds.put(R.id.lay_inner_state_container_common_toolbar, 12);
        sViewsWithIds.put(R.id.view_divider_state_name, 13);
        sViewsWithIds.put(R.id.iv_id_banner_image, 14);
        sViewsWithIds.put(R.id.lay_right_container_common_toolbar, 15);
        sViewsWithIds.put(R.id.txt_switch_to_english, 16);
        sViewsWithIds.put(R.id.img_search_common_toolbar, 17);
        sViewsWithIds.put(R.id.img_menu_common_toolbar, 18);
        sViewsWithIds.put(R.id.img_close_common_toolbar, 19);
        sViewsWithIds.put(R.id.txt_right_option_common_toolbar, 20);
        sViewsWithIds.put(R.id.lay_option_right_container_common_toolbar, 21);
        sViewsWithIds.put(R.id.switch_common_toolbar, 22);
        sViewsWithIds.put(R.id.view_divider_common_toolbar, 23);
    }
    /**
     * Bit 0x1 means the item changed and 0x2 means a full invalidate; -1 sets every bit until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public CommonToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CommonToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 holds the current ItemModel, matching updateRegistration and
        // the onFieldChange switch.
        super(bindingComponent, root, 1
            , (EBharatEditText) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[19]
            , (ImageView) bindings[7]
            , (ImageView) bindings[18]
            , (ImageView) bindings[17]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[6]
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (AppCompatSpinner) bindings[8]
            , (SwitchCompat) bindings[22]
            , (EBharatTextView) bindings[3]
            , (EBharatTextView) bindings[20]
            , (EBharatTextView) bindings[4]
            , (ImageView) bindings[16]
            , (EBharatTextView) bindings[1]
            , (View) bindings[23]
            , (View) bindings[13]
            );
        // mapBindings found these views through their binding tags, and the tags are cleared once
        // the views are captured; only the root keeps a tag, pointing at this binding.
        this.rowOne.setTag(null);
        this.panelThree.setTag(null);
        this.labelOne.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a change that arrives while views are being
        // updated sets fresh bits and is handled by a later pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel itemItemModel = item;
        int itemBackgroundResource = 0;
        int itemTextViewColor = 0;

        // Mask 0x3 covers both bits. After setItem the flags are 0x1, and 0x1 & 0x3 = 1. After
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either path re-reads the model.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null item both values stay 0, and those zeros are still passed to the
            // adapters below.
            if (itemItemModel != null) {
                // read item.textViewColor
                itemTextViewColor = itemItemModel.getTextViewColor();
                // read item.backgroundResource
                itemBackgroundResource = itemItemModel.getBackgroundResource();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // panelThree is not updated here even though its tag was cleared; only the row and the
            // three labels receive values.
            ThemeViewUtils.setBackgroundResource(this.rowOne, itemBackgroundResource);
            ThemeViewUtils.setTextViewColor(this.labelOne, itemTextViewColor);
            ThemeViewUtils.setTextViewColor(this.labelThree, itemTextViewColor);
            ThemeViewUtils.setTextViewColor(this.labelFour, itemTextViewColor);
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
            // Only variable id 2 is accepted; any other id leaves the binding untouched and
            // returns false.
            if (2 == variableId) {
                setItem((ItemModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemModel Item) {
        // Moves the change listener from the previous model to this one before storing it, so
        // later notifications from the model reach onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 2 changed, then schedules the pass that
        // runs executeBindings.
        notifyPropertyChanged(2);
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
        // fieldId 0 is a whole-object change. A change reported for a single named property
        // returns false here and does not mark the item dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
