/*
 * Base binding for a menu with five icons, five row layouts, four text views and a divider. A
 * concrete subclass supplies every view once through the constructor and implements setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import tabs.ItemModel;

public abstract class NavigationMenuBinding extends ViewDataBinding {

    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final LinearLayout fifthRow;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView footerText;
    public final View divider;

    /**
     * Model slot filled by the subclass's setItem; nothing in this class reads it.
     */
    protected ItemModel item;

    /**
     * Implemented by a subclass; declared here so callers can set the model through this base
     * type.
     */
    public abstract void setItem(ItemModel model);

    protected NavigationMenuBinding(Object component
            , View root, int localFields
            , ImageView firstIcon
            , ImageView secondIcon
            , ImageView thirdIcon
            , ImageView fourthIcon
            , ImageView fifthIcon
            , LinearLayout firstRow
            , LinearLayout secondRow
            , LinearLayout thirdRow
            , LinearLayout fourthRow
            , LinearLayout fifthRow
            , View divider
            , TextView titleText
            , TextView subtitleText
            , TextView valueText
            , TextView footerText) {
        // Arguments come as five icons, five rows, the divider, then the title, subtitle, value
        // and footer texts. The divider comes before the text views here but after them among the
        // fields, so positional callers must follow the parameter list.
        super(component, root, localFields);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

}
