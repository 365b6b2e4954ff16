/*
 * Abstract base storing an image and a text view, with abstract setters through which subclasses
 * receive an item model and a state model to bind onto them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import tabs.ItemModel;
import tabs.StateModel;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public abstract class ImageTextBinding extends ViewDataBinding {

    protected ItemModel mItemModel;
    protected StateModel mStateModel;
    public final ImageView image;
    public final EBharatTextView text;
    /**
     * The views are passed in by the subclass and stored as final public fields.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , EBharatTextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }
    public abstract void setItemModel( ItemModel itemModel);
    public abstract void setStateModel( StateModel stateModel);
}
