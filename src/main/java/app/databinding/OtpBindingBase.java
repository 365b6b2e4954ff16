package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import tabs.ItemModel;
import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.EBharatEditText;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.tallatix.android.ui.customviews.widget.InfoErrorView;

/**
 * Holds the OTP screen views for subclasses to bind.
 */
public abstract class OtpBindingBase extends ViewDataBinding {

    @NonNull
    public final EBharatButton submitButton;

    @NonNull
    public final EBharatEditText otpEdit;

    @NonNull
    public final InfoErrorView errorView;

    @NonNull
    public final EBharatTextView errorText;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final EBharatTextView resendText;

    protected ItemModel viewModel;

    /**
     * The constructor order is submit, edit, error view, loading, scroll, error text, resend,
     * which is not the field order.
     */
    protected OtpBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EBharatButton submitButton, EBharatEditText otpEdit, InfoErrorView errorView, LinearLayout loadingLayout, ScrollView scrollView, EBharatTextView errorText, EBharatTextView resendText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.otpEdit = otpEdit;
        this.errorView = errorView;
        this.loadingLayout = loadingLayout;
        this.scrollView = scrollView;
        this.errorText = errorText;
        this.resendText = resendText;
    }
}
