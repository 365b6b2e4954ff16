/*
 * Base binding for a form with three inputs, each with a TextInputLayout and a text view, plus a
 * divider. A subclass passes the views in and must implement setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatEditText;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.google.android.material.textfield.TextInputLayout;
import tabs.ItemModel;

public abstract class LoginFormBinding extends ViewDataBinding {

    public final EBharatEditText firstInput;
    public final EBharatEditText secondInput;
    public final EBharatEditText thirdInput;
    public final EBharatTextView firstText;
    public final EBharatTextView secondText;
    public final EBharatTextView thirdText;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final View divider;

    /**
     * Model slot for the subclass; nothing in this class reads it.
     */
    protected ItemModel item;

    /**
     * Abstract so that callers can hand a model to any subclass through this base type.
     */
    public abstract void setItem(ItemModel model);

    protected LoginFormBinding(Object component
            , View root, int localFields
            , EBharatEditText firstInput
            , EBharatEditText secondInput
            , EBharatEditText thirdInput
            , TextInputLayout firstLayout
            , TextInputLayout secondLayout
            , TextInputLayout thirdLayout
            , View divider
            , EBharatTextView firstText
            , EBharatTextView secondText
            , EBharatTextView thirdText) {
        // Parameters are grouped as inputs, then layouts, then the divider, then text views. This
        // differs from the field order, so positional arguments must follow this list.
        super(component, root, localFields);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.divider = divider;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
