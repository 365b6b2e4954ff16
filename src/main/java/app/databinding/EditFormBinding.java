/*
 * Holds typed references to a form with four text inputs, three labels and their container, plus a
 * bindable ItemModel whose setter a concrete binding must supply. The constructor hands the root
 * and local-field count to ViewDataBinding before storing each view, so each final field is set
 * exactly once per binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatEditText;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;

public abstract class EditFormBinding extends ViewDataBinding {

    @NonNull
    public final EBharatEditText firstInput;
    @NonNull
    public final EBharatEditText secondInput;
    @NonNull
    public final EBharatEditText thirdInput;
    @NonNull
    public final EBharatEditText fourthInput;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EBharatTextView labelOne;
    @NonNull
    public final EBharatTextView labelTwo;
    @NonNull
    public final EBharatTextView labelThree;
    @Bindable
    protected ItemModel model;

    /**
     * The parameter order is the contract with subclasses: each argument is stored in the field of
     * the same name, so swapping two views of the same type compiles but binds the wrong view.
     */
    protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount, EBharatEditText firstInput, EBharatEditText secondInput,
                              EBharatEditText thirdInput, EBharatEditText fourthInput, LinearLayout container, EBharatTextView labelOne, EBharatTextView labelTwo,
                              EBharatTextView labelThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.container = container;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public abstract void setModel(@Nullable ItemModel Model);
}
