package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import model.ItemModel;

/**
 * Base for layouts with three text views. Subclasses decide how the item variable restyles them.
 */
public abstract class AbstractThreeTextBinding extends ViewDataBinding {
    public final EBharatTextView firstText;
    public final EBharatTextView secondText;
    public final EBharatTextView thirdText;

    protected ItemModel item;

    protected AbstractThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EBharatTextView firstText, EBharatTextView secondText, EBharatTextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Subclasses store the item and schedule a rebind. Passing null is allowed and makes the views
     * fall back to colour 0.
     */
    public abstract void setItem(ItemModel item);
}
