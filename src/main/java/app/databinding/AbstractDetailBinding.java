/*
 * Base for a data binding that exposes nine views of a detail layout as public final fields and
 * holds an ItemModel and a StateModel for subclasses to bind. A subclass finds the views in its
 * inflated layout and passes them to the constructor, which forwards root and slot count to
 * ViewDataBinding. The two abstract setters make every subclass accept both models, null included.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tabs.ItemModel;
import tabs.StateModel;

public abstract class AbstractDetailBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView titleText;
    @NonNull
    public final android.widget.RelativeLayout firstRow;
    @NonNull
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView firstValue;
    @NonNull
    public final android.widget.RelativeLayout secondRow;
    @NonNull
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView secondValue;
    @NonNull
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView thirdValue;
    @NonNull
    public final android.widget.LinearLayout footer;
    @NonNull
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView footerText;
    @NonNull
    public final android.view.View divider;
    /**
     * Protected so a subclass can store the value given to setModel and read it again when it
     * binds.
     */
    protected ItemModel model;
    /**
     * Holds the value given to setState, kept apart from the ItemModel so the two can change
     * independently.
     */
    protected StateModel state;


    /**
     * localFieldCount goes straight to ViewDataBinding, which reserves that many observable slots;
     * each view argument is stored exactly as given.
     */
    protected AbstractDetailBinding(Object bindingComponent, View root, int localFieldCount
            , com.tallatix.android.ui.customviews.widget.EBharatTextView titleText
            , android.widget.RelativeLayout firstRow
            , com.tallatix.android.ui.customviews.widget.EBharatTextView firstValue
            , android.widget.RelativeLayout secondRow
            , com.tallatix.android.ui.customviews.widget.EBharatTextView secondValue
            , com.tallatix.android.ui.customviews.widget.EBharatTextView thirdValue
            , android.widget.LinearLayout footer
            , com.tallatix.android.ui.customviews.widget.EBharatTextView footerText
            , android.view.View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.firstRow = firstRow;
        this.firstValue = firstValue;
        this.secondRow = secondRow;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.footer = footer;
        this.footerText = footerText;
        this.divider = divider;
    }

    public abstract void setModel(@Nullable ItemModel Model);

    public abstract void setState(@Nullable StateModel State);

}
