/*
 * Holds the view references for an ad list row (an image, a title and a description) and the item
 * model that a subclass binds. Each view is set once in the constructor, and AdItemBindingImpl
 * supplies them from its mapped view array.
 */
package app.databinding;

import android.view.View;

import tabs.ItemModel;

public abstract class AbstractAdItemBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView adImage;
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView adTitle;
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView adDescription;
    /**
     * Model that the subclass reads on each binding pass; it stays null until a setter stores one.
     */
    protected ItemModel mItem;

    protected AbstractAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView adImage
    , com.tallatix.android.ui.customviews.widget.EBharatTextView adTitle
    , com.tallatix.android.ui.customviews.widget.EBharatTextView adDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage = adImage;
        this.adTitle = adTitle;
        this.adDescription = adDescription;
    }
}
