/*
 * Applies theme values from one ItemModel to the profile screen. A view background colour goes to
 * five separators, a group background colour to the settings container, a background image value
 * to the edit-profile container and a text colour to several text views. The constructor maps
 * thirty view slots, passes twenty-six to AbstractProfileBinding, keeps four locally, clears
 * lookup tags and schedules a first pass. setItem or a whole-object item change sets bit 0 of
 * dirtyFlags, invalidateAll sets it to 2, and executeBindings consumes the flags under the lock
 * before applying every value at once.
 */
package app.databinding;

import android.view.View;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class ProfileBindingImpl2 extends AbstractProfileBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 14 to 29 are looked up by view id. Slots 0 to 13 have no id entry, and they are
        // exactly the fourteen views whose tags are cleared and which are recoloured in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tallatix.android.R.id.common_toolbar_preference, 14);
        sViewsWithIds.put(com.tallatix.android.R.id.ll_dummy_container, 15);
        sViewsWithIds.put(com.tallatix.android.R.id.ll_real_container, 16);
        sViewsWithIds.put(com.tallatix.android.R.id.ll_container, 17);
        sViewsWithIds.put(com.tallatix.android.R.id.iv_user_image, 18);
        sViewsWithIds.put(com.tallatix.android.R.id.tv_profile_mail, 19);
        sViewsWithIds.put(com.tallatix.android.R.id.tv_profile_number, 20);
        sViewsWithIds.put(com.tallatix.android.R.id.ll_edit_profile, 21);
        sViewsWithIds.put(com.tallatix.android.R.id.tv_dob_title, 22);
        sViewsWithIds.put(com.tallatix.android.R.id.tv_gender_title, 23);
        sViewsWithIds.put(com.tallatix.android.R.id.rl_subscription, 24);
        sViewsWithIds.put(com.tallatix.android.R.id.tv_subscription_title, 25);
        sViewsWithIds.put(com.tallatix.android.R.id.tv_expiry_subscription_date, 26);
        sViewsWithIds.put(com.tallatix.android.R.id.right_arrow, 27);
        sViewsWithIds.put(com.tallatix.android.R.id.rl_change_pswd, 28);
        sViewsWithIds.put(com.tallatix.android.R.id.rl_set_preference, 29);
    }
    /**
     * The views at slots 0, 11, 2 and 9 are kept here because AbstractProfileBinding has no field
     * for them.
     */
    private final android.widget.LinearLayout editProfileContainer;
    private final com.tallatix.android.ui.customviews.widget.EBharatTextView mobileText;
    private final android.widget.LinearLayout settingsContainer;
    private final com.tallatix.android.ui.customviews.widget.EBharatTextView languageText;

    // bit 0: item changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    /**
     * 30 is the total number of slots that mapBindings fills, one per tagged or id-mapped view.
     */
    public ProfileBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includes, sViewsWithIds));
    }
    private ProfileBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root
                                   , Object[] bindings
                                   ) {
        // Arguments follow the base constructor's order, not slot order; for example,
        // separatorFirst takes slot 4, nameText slot 3 and subtitleText slot 1.
        super(bindingComponent, root, 1
            , (com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar) bindings[14]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[3]
            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[22]
            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[26]
            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[5]
            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[23]
            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[19]
            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[1]
            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[20]
            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[13]
            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[7]
            , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[25]
            );
        // Only the fourteen views in slots 0 to 13 have their tags cleared; the views found by id
        // in slots 14 to 29 are left as they are.
        this.separatorFirst.setTag(null);
        this.separatorSecond.setTag(null);
        this.separatorThird.setTag(null);
        this.separatorFourth.setTag(null);
        this.separatorFifth.setTag(null);
        this.editProfileContainer = (android.widget.LinearLayout) bindings[0];
        this.editProfileContainer.setTag(null);
        this.mobileText = (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[11];
        this.mobileText.setTag(null);
        this.settingsContainer = (android.widget.LinearLayout) bindings[2];
        this.settingsContainer.setTag(null);
        this.languageText = (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[9];
        this.languageText.setTag(null);
        this.nameText.setTag(null);
        this.genderValue.setTag(null);
        this.subtitleText.setTag(null);
        this.logoutText.setTag(null);
        this.subscriptionValueText.setTag(null);
        setRootTag(root);
        // If no item is set before the first pass runs, every recoloured view receives 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2, which overwrites bit 0; since the pass tests the combined mask 0x3, the
            // item is still read.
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
        // Variable id 2 is the only one handled; any other id returns false.
        if (2 == variableId) {
            setItem((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into mItem inherited from AbstractProfileBinding; notifyPropertyChanged(2) then tells
     * callbacks registered on this binding that variable 2 changed.
     */
    public void setItem(ItemModel Item) {
        // Moves the slot 0 listener from the previous item to this one; with null, nothing is
        // observed afterwards.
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
        // Whole-object changes (fieldId 0) mark the screen dirty; single-property notifications
        // return false and change nothing.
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
            // Clearing under the lock lets a setItem that arrives during the pass queue its own
            // rebind rather than be swallowed.
            this.dirtyFlags = 0;
        }
        int slaAndRoundedCornerGrey50AndRoundedCornerGrey500CoNull = 0;
        int separatorgrey29grey6566Separator2Separatorgrey67Separator3SeparatorgreySeparator4SeparatorgreyThemeColorcoSeparatorgrey = 0;
        int lalaGrey4CoNull = 0;
        int mobileTextJavaLangObjectNullGetEBharatTextView1 = 0;
        ItemModel itemNull = null;

        itemNull = mItem;

        // Either bit in 0x3 triggers a full read, with no per-field branching, so any change
        // reapplies every value. For example, flags are 1 after setItem, 1 & 3 = 1 is nonzero, and
        // all fourteen views are updated.
        if ((dirtyFlags & 0x3L) != 0) {



                // All four values come from the same item; with a null item each stays 0, and the
                // views below still receive 0.
                if (itemNull != null) {
                    // read item.getViewBackgroundColor()
                    separatorgrey29grey6566Separator2Separatorgrey67Separator3SeparatorgreySeparator4SeparatorgreyThemeColorcoSeparatorgrey = itemNull.getViewBackgroundColor();
                    // read item.getGroupBackgroundColor()
                    slaAndRoundedCornerGrey50AndRoundedCornerGrey500CoNull = itemNull.getGroupBackgroundColor();
                    // read item.getBackgroundImage()
                    lalaGrey4CoNull = itemNull.getBackgroundImage();
                    // read item.getTextColor()
                    mobileTextJavaLangObjectNullGetEBharatTextView1 = itemNull.getTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The five separators share one value from getViewBackgroundColor.
            ThemeViewUtils.setViewBackgroundColor(this.separatorFirst, separatorgrey29grey6566Separator2Separatorgrey67Separator3SeparatorgreySeparator4SeparatorgreyThemeColorcoSeparatorgrey);
            ThemeViewUtils.setViewBackgroundColor(this.separatorSecond, separatorgrey29grey6566Separator2Separatorgrey67Separator3SeparatorgreySeparator4SeparatorgreyThemeColorcoSeparatorgrey);
            ThemeViewUtils.setViewBackgroundColor(this.separatorThird, separatorgrey29grey6566Separator2Separatorgrey67Separator3SeparatorgreySeparator4SeparatorgreyThemeColorcoSeparatorgrey);
            ThemeViewUtils.setViewBackgroundColor(this.separatorFourth, separatorgrey29grey6566Separator2Separatorgrey67Separator3SeparatorgreySeparator4SeparatorgreyThemeColorcoSeparatorgrey);
            ThemeViewUtils.setViewBackgroundColor(this.separatorFifth, separatorgrey29grey6566Separator2Separatorgrey67Separator3SeparatorgreySeparator4SeparatorgreyThemeColorcoSeparatorgrey);
            // editProfileContainer receives the int from getBackgroundImage, passed to
            // ThemeViewUtils.setBackgroundImage unchanged.
            ThemeViewUtils.setBackgroundImage(this.editProfileContainer, lalaGrey4CoNull);
            // One text colour is applied to mobileText, languageText, nameText, genderValue,
            // subtitleText, logoutText and subscriptionValueText. The id-mapped text views, such
            // as mailText and dobTitle, are not touched in this pass.
            ThemeViewUtils.setTextColorTheme(this.mobileText, mobileTextJavaLangObjectNullGetEBharatTextView1);
            // settingsContainer is the only view given the group background colour.
            ThemeViewUtils.setGroupBackgroundColor(this.settingsContainer, slaAndRoundedCornerGrey50AndRoundedCornerGrey500CoNull);
            ThemeViewUtils.setTextColorTheme(this.languageText, mobileTextJavaLangObjectNullGetEBharatTextView1);
            ThemeViewUtils.setTextColorTheme(this.nameText, mobileTextJavaLangObjectNullGetEBharatTextView1);
            ThemeViewUtils.setTextColorTheme(this.genderValue, mobileTextJavaLangObjectNullGetEBharatTextView1);
            ThemeViewUtils.setTextColorTheme(this.subtitleText, mobileTextJavaLangObjectNullGetEBharatTextView1);
            ThemeViewUtils.setTextColorTheme(this.logoutText, mobileTextJavaLangObjectNullGetEBharatTextView1);
            ThemeViewUtils.setTextColorTheme(this.subscriptionValueText, mobileTextJavaLangObjectNullGetEBharatTextView1);
        }
    }
}
