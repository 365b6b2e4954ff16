/*
 * Abstract data-binding base for a story navigation bar with a next icon, a container layout, and
 * title and subtitle labels. It keeps an ItemModel and a StateModel, and a subclass must implement
 * a setter for each.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;
import tabs.StateModel;

public abstract class StoryNavBindingBase extends ViewDataBinding {
    public final ImageView nextIcon;
    public final LinearLayout containerLayout;
    public final EBharatTextView titleText;
    public final EBharatTextView subtitleText;
    protected ItemModel model;
    /**
     * Null until a subclass stores it, and this class never reads either model.
     */
    protected StateModel subModel;

    protected StoryNavBindingBase(Object request, View root, int localFieldCount, ImageView nextIcon, LinearLayout containerLayout, EBharatTextView titleText, EBharatTextView subtitleText) {
        super(request, root, localFieldCount);
        this.nextIcon = nextIcon;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setModel(ItemModel model);
    public abstract void setSubModel(StateModel subModel);
}
