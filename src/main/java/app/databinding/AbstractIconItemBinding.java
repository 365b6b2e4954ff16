/*
 * Holds the view references for an icon row (icon image, group image, title) and declares setItem,
 * so code holding only this type can hand the row its model. IconItemBindingImpl supplies the
 * views and the binding logic.
 */
package app.databinding;

import android.view.View;

import tabs.ItemModel;

public abstract class AbstractIconItemBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView iconImage;
    public final android.widget.ImageView groupImage;
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView titleText;
    protected ItemModel mItem;

    protected AbstractIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView iconImage
    , android.widget.ImageView groupImage
    , com.tallatix.android.ui.customviews.widget.EBharatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.groupImage = groupImage;
        this.titleText = titleText;
    }

    public abstract void setItem(ItemModel item);
}
