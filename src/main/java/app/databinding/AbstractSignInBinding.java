/*
 * Base binding for a sign-in layout that exposes its button, error view, password view and scroll
 * view as public final fields and keeps an ItemModel for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import tabs.ItemModel;

public abstract class AbstractSignInBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.tallatix.android.ui.customviews.widget.InfoErrorView errorView;
    @NonNull
    public final com.tallatix.android.ui.customviews.widget.PasswordView passwordView;
    @NonNull
    public final android.widget.ScrollView scrollView;
    protected ItemModel model;


    /**
     * The button parameter lands in signInButton, which is declared below the constructor; Java
     * lets the final field be assigned here wherever it is declared.
     */
    protected AbstractSignInBinding(Object bindingComponent, View root, int localFieldCount
            , com.tallatix.android.ui.customviews.widget.EBharatButton button
            , com.tallatix.android.ui.customviews.widget.InfoErrorView errorView
            , com.tallatix.android.ui.customviews.widget.PasswordView passwordView
            , android.widget.ScrollView scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.signInButton = button;
        this.errorView = errorView;
        this.passwordView = passwordView;
        this.scrollView = scrollView;
    }

    @NonNull
    public final com.tallatix.android.ui.customviews.widget.EBharatButton signInButton;

}
