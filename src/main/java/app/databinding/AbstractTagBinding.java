/*
 * Base binding around a TagFlowLayout with a title and a subtitle text view, holding an ItemModel
 * and a StateModel for subclasses. The two abstract setters make each subclass accept both models,
 * including null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tabs.ItemModel;
import tabs.StateModel;

public abstract class AbstractTagBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout tagLayout;
    @Nullable
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView titleText;
    @NonNull
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView subtitleText;
    protected ItemModel model;
    protected StateModel state;


    protected AbstractTagBinding(Object bindingComponent, View root, int localFieldCount
            , com.zhy.view.flowlayout.TagFlowLayout tagLayout
            , com.tallatix.android.ui.customviews.widget.EBharatTextView titleText
            , com.tallatix.android.ui.customviews.widget.EBharatTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tagLayout = tagLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setModel(@Nullable ItemModel Model);

    public abstract void setState(@Nullable StateModel State);

}
