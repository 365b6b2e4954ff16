/*
 * Base binding for a profile form. It holds final references to a search input, seven icons, four
 * labels, four row layouts, three panel layouts, a frame, a switch, a spinner and two plain views,
 * plus an ItemModel slot. A subclass passes every view positionally and implements setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatEditText;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import tabs.ItemModel;

public abstract class ProfileFormBinding extends ViewDataBinding {

    /**
     * Fields are grouped by type, which does not match the constructor's parameter order.
     */
    public final EBharatEditText searchInput;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView iconSix;
    public final ImageView iconSeven;
    public final EBharatTextView labelOne;
    public final EBharatTextView labelTwo;
    public final EBharatTextView labelThree;
    public final EBharatTextView labelFour;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final RelativeLayout panelOne;
    public final RelativeLayout panelTwo;
    public final RelativeLayout panelThree;
    public final FrameLayout frame;
    public final SwitchCompat toggle;
    public final AppCompatSpinner spinner;
    public final View divider;
    public final View spacer;

    /**
     * Model slot filled by a subclass; this class never reads it.
     */
    protected ItemModel item;

    /**
     * Declared abstract so callers can bind a model through this base type.
     */
    public abstract void setItem(ItemModel model);

    protected ProfileFormBinding(Object component
            , View root, int localFields
            , EBharatEditText searchInput
            , ImageView iconOne
            , ImageView iconTwo
            , ImageView iconThree
            , ImageView iconFour
            , ImageView iconFive
            , ImageView iconSix
            , LinearLayout rowOne
            , RelativeLayout panelOne
            , RelativeLayout panelTwo
            , FrameLayout frame
            , LinearLayout rowTwo
            , LinearLayout rowThree
            , RelativeLayout panelThree
            , LinearLayout rowFour
            , AppCompatSpinner spinner
            , SwitchCompat toggle
            , EBharatTextView labelOne
            , EBharatTextView labelTwo
            , EBharatTextView labelThree
            , ImageView iconSeven
            , EBharatTextView labelFour
            , View divider
            , View spacer) {
        // Parameters mix types, unlike the grouped fields. The order is the search input, six
        // icons, rowOne, two panels, the frame, rowTwo, rowThree, panelThree, rowFour, the
        // spinner, the toggle, three labels, iconSeven, labelFour, the divider and the spacer.
        // Many neighbouring parameters share a type, so a swapped argument still compiles;
        // exchanging rowTwo and rowThree, for example, would silently bind the wrong layouts.
        super(component, root, localFields);
        this.searchInput = searchInput;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.rowOne = rowOne;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.frame = frame;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.panelThree = panelThree;
        this.rowFour = rowFour;
        this.spinner = spinner;
        this.toggle = toggle;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.iconSeven = iconSeven;
        this.labelFour = labelFour;
        this.divider = divider;
        this.spacer = spacer;
    }

}
