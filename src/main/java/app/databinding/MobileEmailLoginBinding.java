/*
 * Holds typed references to a login screen's views: two buttons, three icons, an InfoErrorView,
 * three rows, a MobileEmailSelectorView, a PasswordView, a scroll container and a title. It also
 * carries a protected bindable ItemModel. The constructor hands the root and local-field count to
 * ViewDataBinding first, then stores each view in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.tallatix.android.ui.customviews.widget.InfoErrorView;
import com.tallatix.android.ui.customviews.widget.MobileEmailSelectorView;
import com.tallatix.android.ui.customviews.widget.PasswordView;

import tabs.ItemModel;

public abstract class MobileEmailLoginBinding extends ViewDataBinding {

    @NonNull
    public final EBharatButton primaryButton;

    @NonNull
    public final EBharatButton secondaryButton;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final InfoErrorView infoView;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final LinearLayout thirdRow;

    @NonNull
    public final MobileEmailSelectorView selectorView;

    @NonNull
    public final PasswordView passwordView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final EBharatTextView titleText;

    @Bindable
    protected ItemModel model;

    /**
     * Arguments are stored by position into fields of the same name, so a subclass passing views
     * in another order binds the wrong view without a compile error; the three ImageView
     * parameters, for example, are interchangeable to the compiler.
     */
    protected MobileEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EBharatButton primaryButton, EBharatButton secondaryButton,
                                      ImageView leftIcon, ImageView centerIcon, ImageView rightIcon, InfoErrorView infoView, LinearLayout firstRow, LinearLayout secondRow,
                                      LinearLayout thirdRow, MobileEmailSelectorView selectorView, PasswordView passwordView, ScrollView scrollView,
                                      EBharatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.infoView = infoView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.selectorView = selectorView;
        this.passwordView = passwordView;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }
}
