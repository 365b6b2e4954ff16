/*
 * Abstract base holding an image and five text labels for a state item layout, with an abstract
 * setItemModel that subclasses implement to bind an ItemModel to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import tabs.ItemModel;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public abstract class StateItemBinding extends ViewDataBinding {

    /**
     * Kept protected for subclasses. This class never writes it, so its value depends on the
     * subclass's setItemModel.
     */
    protected ItemModel mItemModel;
    public final ImageView image;
    public final EBharatTextView label1;
    public final EBharatTextView label2;
    public final EBharatTextView label3;
    public final EBharatTextView label4;
    public final EBharatTextView label5;
    protected StateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , EBharatTextView label1
        , EBharatTextView label2
        , EBharatTextView label3
        , EBharatTextView label4
        , EBharatTextView label5
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }
    /**
     * Implementations decide how the model reaches the image and labels; this class applies
     * nothing itself.
     */
    public abstract void setItemModel( ItemModel itemModel);
}
