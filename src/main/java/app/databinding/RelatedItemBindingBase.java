/*
 * Abstract data-binding base for a related-item row with a thumbnail, a play icon, a container
 * layout, and date and title labels. The constructor stores the views a subclass found. setModel
 * is left to the subclass, which uses it to apply an ItemModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;

public abstract class RelatedItemBindingBase extends ViewDataBinding {
    public final ImageView thumbnail;
    public final ImageView playIcon;
    public final LinearLayout containerLayout;
    public final EBharatTextView dateText;
    public final EBharatTextView titleText;
    /**
     * Null until a subclass assigns it, and this class never reads it.
     */
    protected ItemModel model;

    protected RelatedItemBindingBase(Object request, View root, int localFieldCount, ImageView thumbnail, ImageView playIcon, LinearLayout containerLayout, EBharatTextView dateText, EBharatTextView titleText) {
        super(request, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.playIcon = playIcon;
        this.containerLayout = containerLayout;
        this.dateText = dateText;
        this.titleText = titleText;
    }
    public abstract void setModel(ItemModel model);
}
