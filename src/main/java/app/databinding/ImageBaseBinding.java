/*
 * Holds one ImageView and a protected ItemModel for a subclass to bind; the constructor only
 * passes the binding arguments up and stores the view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import tabs.ItemModel;

public abstract class ImageBaseBinding extends ViewDataBinding {
    public final ImageView imageView;

    protected ItemModel model;
    protected ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
