/*
 * Abstract data-binding base for a layout with one image and four text labels: title, subtitle,
 * date and duration. A concrete subclass finds the views, passes them to the constructor, and
 * implements setModel to bind an ItemModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;

public abstract class FourLabelBindingBase extends ViewDataBinding {
    public final ImageView image;
    public final EBharatTextView titleText;
    public final EBharatTextView subtitleText;
    public final EBharatTextView dateText;
    public final EBharatTextView durationText;
    /**
     * Null until a subclass assigns it, and this class never reads it.
     */
    protected ItemModel model;

    protected FourLabelBindingBase(Object request, View root, int localFieldCount, ImageView image, EBharatTextView titleText, EBharatTextView subtitleText, EBharatTextView dateText, EBharatTextView durationText) {
        super(request, root, localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.durationText = durationText;
    }
    public abstract void setModel(ItemModel model);
}
