/*
 * Base binding for a video feed. It keeps a root LinearLayout and a toro Container passed in by a
 * subclass, plus ItemModel and StateModel slots for the subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import im.ene.toro.widget.Container;
import tabs.ItemModel;
import tabs.StateModel;

public abstract class VideoFeedBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final Container videoContainer;

    protected ItemModel item;

    /**
     * Second model slot; nothing in this class reads it.
     */
    protected StateModel presenter;

    protected VideoFeedBinding(Object component
            , View root, int localFields
            , LinearLayout rootLayout
            , Container videoContainer) {
        super(component, root, localFields);
        this.rootLayout = rootLayout;
        this.videoContainer = videoContainer;
    }

}
