/*
 * Holds a profile form's submit button, two text inputs, an error view and two labels as public
 * final fields, plus a protected ItemModel that a subclass binds to them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.EBharatEditText;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.tallatix.android.ui.customviews.widget.InfoErrorView;

import tabs.ItemModel;

public abstract class ProfileBaseBinding extends ViewDataBinding {
    public final EBharatButton submitButton;
    public final EBharatEditText firstInput;
    public final EBharatEditText secondInput;
    public final InfoErrorView infoError;

    public final EBharatTextView labelDob;
    public final EBharatTextView labelGender;

    /**
     * Written by the subclass's setModel; while it is null, bound colors fall back to 0.
     */
    protected ItemModel model;

    /**
     * Stores the views in parameter order, without checks.
     */
    protected ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EBharatButton submitButton, EBharatEditText firstInput, EBharatEditText secondInput, InfoErrorView infoError
            , EBharatTextView labelDob, EBharatTextView labelGender) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.infoError = infoError;
        this.labelDob = labelDob;
        this.labelGender = labelGender;
    }
}
