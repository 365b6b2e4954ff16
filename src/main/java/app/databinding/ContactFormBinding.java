/*
 * Base binding for a contact form with name, email and comment inputs, an error text view for
 * each, TextInputLayouts for name and email, a header, a description-limit label and a submit
 * button. A subclass maps the inflated views into the constructor and fills item.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatEditText;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.tallatix.android.ui.customviews.widget.EBharathButton;
import com.google.android.material.textfield.TextInputLayout;
import tabs.ItemModel;

public abstract class ContactFormBinding extends ViewDataBinding {

    public final EBharathButton submitButton;
    public final EBharatEditText userNameInput;
    public final EBharatEditText emailInput;
    public final EBharatEditText commentInput;
    public final EBharatTextView headerText;
    public final EBharatTextView commentErrorText;
    public final EBharatTextView emailErrorText;
    public final EBharatTextView userNameErrorText;
    public final TextInputLayout emailLayout;
    public final TextInputLayout userNameLayout;
    public final EBharatTextView maxDescriptionLimitText;

    /**
     * Model whose colours the subclass applies; ContactFormBindingImpl.setItem stores it here.
     */
    protected ItemModel item;


    protected ContactFormBinding(Object component
            , View root, int localFields
            , EBharathButton submitButton
            , EBharatEditText userNameInput
            , EBharatEditText emailInput
            , EBharatEditText commentInput
            , EBharatTextView headerText
            , TextInputLayout emailLayout
            , TextInputLayout userNameLayout
            , EBharatTextView maxDescriptionLimitText
            , EBharatTextView commentErrorText
            , EBharatTextView emailErrorText
            , EBharatTextView userNameErrorText) {
        // Arguments arrive in a different order from the field declarations: the email layout
        // comes before the user-name layout, then the limit label and the comment, email and
        // user-name error texts. Callers must follow this parameter list, not the field list.
        super(component, root, localFields);
        this.submitButton = submitButton;
        this.userNameInput = userNameInput;
        this.emailInput = emailInput;
        this.commentInput = commentInput;
        this.headerText = headerText;
        this.emailLayout = emailLayout;
        this.userNameLayout = userNameLayout;
        this.maxDescriptionLimitText = maxDescriptionLimitText;
        this.commentErrorText = commentErrorText;
        this.emailErrorText = emailErrorText;
        this.userNameErrorText = userNameErrorText;
    }

}
