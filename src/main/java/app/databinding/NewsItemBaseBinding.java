/*
 * Holds the views of a news card: a thumbnail, live and play icons, a frame, a description and a
 * title. It also holds two bound variables, a state model and an item model. The two abstract
 * setters take one of each model type, and subclasses decide how those values reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;
import tabs.StateModel;

public abstract class NewsItemBaseBinding extends ViewDataBinding {

    // views
    public final ImageView thumb;
    public final ImageView liveIcon;
    public final ImageView playIcon;
    public final FrameLayout frame;
    public final EBharatTextView description;
    public final EBharatTextView title;
    // variables
    protected StateModel headerState;
    protected ItemModel itemState;

    /**
     * Hands setup to the data binding base with the number of observed local fields, then keeps
     * each of the six views it is given.
     */
    protected NewsItemBaseBinding(Object _bindingComponent, View _root, int
            _localFieldCount, ImageView thumb, ImageView liveIcon,
                                  ImageView playIcon, FrameLayout frame,
                                  EBharatTextView description, EBharatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumb = thumb;
        this.liveIcon = liveIcon;
        this.playIcon = playIcon;
        this.frame = frame;
        this.description = description;
        this.title = title;
    }

    public abstract void setItemModel(StateModel itemModel);

    public abstract void setModel(ItemModel model);
}
