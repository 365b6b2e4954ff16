/*
 * Base binding for an action card layout. It keeps final references to its button, icon, container
 * and three text views, which a concrete subclass passes in once, and an ItemModel slot for that
 * subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import tabs.ItemModel;

public abstract class ActionCardBinding extends ViewDataBinding {

    public final EBharatButton actionButton;
    public final ImageView icon;
    public final RelativeLayout container;
    public final EBharatTextView titleText;
    public final EBharatTextView subtitleText;
    public final EBharatTextView optionText;

    /**
     * Bound model slot; it is null until a subclass stores a model, and nothing in this class
     * reads it.
     */
    protected ItemModel item;


    protected ActionCardBinding(Object component
            , View root, int localFields
            , EBharatButton actionButton
            , ImageView icon
            , RelativeLayout container
            , EBharatTextView titleText
            , EBharatTextView subtitleText
            , EBharatTextView optionText) {
        // The component, root view and count of observable slots go to ViewDataBinding before the
        // view references are stored.
        super(component, root, localFields);
        this.actionButton = actionButton;
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.optionText = optionText;
    }

}
