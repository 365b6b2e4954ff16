/*
 * Holds references to the profile screen's views that a binding needs: a toolbar, five separators,
 * layouts for the editing, subscription, password and preference sections, and the text views.
 * Each reference is set once in the constructor and is final. ProfileBindingImpl2 supplies them
 * from its mapped view array and reads mItem on each binding pass to recolour some of them.
 */
package app.databinding;

import android.view.View;

import tabs.ItemModel;

/**
 * Declares no setItem of its own, so a caller holding only this type reaches the subclass's setter
 * through setVariable.
 */
public abstract class AbstractProfileBinding extends androidx.databinding.ViewDataBinding {

    public final com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar preferenceToolbar;
    /**
     * Five separators typed as plain View; ProfileBindingImpl2 gives all of them the same
     * background colour.
     */
    public final android.view.View separatorFirst;
    public final android.view.View separatorSecond;
    public final android.view.View separatorThird;
    public final android.view.View separatorFourth;
    public final android.view.View separatorFifth;
    /**
     * userImage and rightArrow come from id-mapped slots, and the subclass never recolours them.
     */
    public final android.widget.ImageView userImage;
    /**
     * containerLayout, dummyContainer, editProfileLayout and realContainer come from id-mapped
     * slots, and ProfileBindingImpl2 applies no theme values to them.
     */
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.LinearLayout dummyContainer;
    public final android.widget.LinearLayout editProfileLayout;
    public final android.widget.LinearLayout realContainer;
    public final android.widget.ImageView rightArrow;
    /**
     * Section rows are held only as references; the subclass applies no theme values to them.
     */
    public final android.widget.RelativeLayout changePasswordLayout;
    public final android.widget.RelativeLayout setPreferenceLayout;
    public final android.widget.LinearLayout subscriptionLayout;
    /**
     * Of the text views, nameText, genderValue, subtitleText, logoutText and subscriptionValueText
     * receive the item's text colour in ProfileBindingImpl2. dobTitle, genderTitle, mailText,
     * numberText, subscriptionTitle and subscriptionExpiryText are not recoloured there.
     */
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView nameText;
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView dobTitle;
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView subscriptionExpiryText;
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView genderValue;
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView genderTitle;
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView mailText;
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView subtitleText;
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView numberText;
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView logoutText;
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView subscriptionValueText;
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView subscriptionTitle;
    /**
     * Set by the subclass setter and read on each pass. It may be null, and then the subclass
     * applies 0 for every value.
     */
    protected ItemModel mItem;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed objects;
     * ProfileBindingImpl2 passes 1.
     */
    protected AbstractProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar preferenceToolbar
    , android.view.View separatorFirst
    , android.view.View separatorSecond
    , android.view.View separatorThird
    , android.view.View separatorFourth
    , android.view.View separatorFifth
    , android.widget.ImageView userImage
    , android.widget.LinearLayout containerLayout
    , android.widget.LinearLayout dummyContainer
    , android.widget.LinearLayout editProfileLayout
    , android.widget.LinearLayout realContainer
    , android.widget.ImageView rightArrow
    , android.widget.RelativeLayout changePasswordLayout
    , android.widget.RelativeLayout setPreferenceLayout
    , android.widget.LinearLayout subscriptionLayout
    , com.tallatix.android.ui.customviews.widget.EBharatTextView nameText
    , com.tallatix.android.ui.customviews.widget.EBharatTextView dobTitle
    , com.tallatix.android.ui.customviews.widget.EBharatTextView subscriptionExpiryText
    , com.tallatix.android.ui.customviews.widget.EBharatTextView genderValue
    , com.tallatix.android.ui.customviews.widget.EBharatTextView genderTitle
    , com.tallatix.android.ui.customviews.widget.EBharatTextView mailText
    , com.tallatix.android.ui.customviews.widget.EBharatTextView subtitleText
    , com.tallatix.android.ui.customviews.widget.EBharatTextView numberText
    , com.tallatix.android.ui.customviews.widget.EBharatTextView logoutText
    , com.tallatix.android.ui.customviews.widget.EBharatTextView subscriptionValueText
    , com.tallatix.android.ui.customviews.widget.EBharatTextView subscriptionTitle
    ) {
        // The super call must come first, as Java requires, before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.preferenceToolbar = preferenceToolbar;
        this.separatorFirst = separatorFirst;
        this.separatorSecond = separatorSecond;
        this.separatorThird = separatorThird;
        this.separatorFourth = separatorFourth;
        this.separatorFifth = separatorFifth;
        this.userImage = userImage;
        this.containerLayout = containerLayout;
        this.dummyContainer = dummyContainer;
        this.editProfileLayout = editProfileLayout;
        this.realContainer = realContainer;
        this.rightArrow = rightArrow;
        this.changePasswordLayout = changePasswordLayout;
        this.setPreferenceLayout = setPreferenceLayout;
        this.subscriptionLayout = subscriptionLayout;
        this.nameText = nameText;
        this.dobTitle = dobTitle;
        this.subscriptionExpiryText = subscriptionExpiryText;
        this.genderValue = genderValue;
        this.genderTitle = genderTitle;
        this.mailText = mailText;
        this.subtitleText = subtitleText;
        this.numberText = numberText;
        this.logoutText = logoutText;
        this.subscriptionValueText = subscriptionValueText;
        this.subscriptionTitle = subscriptionTitle;
    }
}
