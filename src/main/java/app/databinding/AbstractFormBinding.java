/*
 * Base for a form-style data binding that exposes its button, inputs, error view, selector,
 * spacer, password view and title as public final fields and keeps an ItemModel for subclasses.
 * Six of the eight views are annotated @Nullable, so callers must check them for null before use;
 * only errorView and titleText are @NonNull. No abstract setter is declared, so any model setter
 * comes from a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tabs.ItemModel;

public abstract class AbstractFormBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    public final com.tallatix.android.ui.customviews.widget.EBharatButton button;
    @Nullable
    public final com.tallatix.android.ui.customviews.widget.EBharatEditText input;
    @NonNull
    public final com.tallatix.android.ui.customviews.widget.InfoErrorView errorView;
    @Nullable
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @Nullable
    public final com.tallatix.android.ui.customviews.widget.MobileEmailSelectorView selectorView;
    @Nullable
    public final android.view.View spacer;
    @Nullable
    public final com.tallatix.android.ui.customviews.widget.PasswordView passwordView;
    @NonNull
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView titleText;
    /**
     * Protected field for a subclass to fill; nothing in this class reads or writes it.
     */
    protected ItemModel model;


    /**
     * The views are stored in the order received, so a subclass must pass them in this parameter
     * order.
     */
    protected AbstractFormBinding(Object bindingComponent, View root, int localFieldCount
            , com.tallatix.android.ui.customviews.widget.EBharatButton button
            , com.tallatix.android.ui.customviews.widget.EBharatEditText input
            , com.tallatix.android.ui.customviews.widget.InfoErrorView errorView
            , com.google.android.material.textfield.TextInputLayout inputLayout
            , com.tallatix.android.ui.customviews.widget.MobileEmailSelectorView selectorView
            , android.view.View spacer
            , com.tallatix.android.ui.customviews.widget.PasswordView passwordView
            , com.tallatix.android.ui.customviews.widget.EBharatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.input = input;
        this.errorView = errorView;
        this.inputLayout = inputLayout;
        this.selectorView = selectorView;
        this.spacer = spacer;
        this.passwordView = passwordView;
        this.titleText = titleText;
    }

}
