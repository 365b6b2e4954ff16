/*
 * Shows a form of up to three masked password fields (old, new, confirm) whose visible fields and
 * checks depend on the mode passed to setup(). Construction injects dependencies, inflates the
 * layout, binds the model and then binds the views, and setup() must run before any hint can show.
 * Text and focus handlers clear or refresh each field's error text and forward edits to the
 * Callback. validate() checks the fields that the mode needs, and the setData methods copy the
 * entered values into request objects. The password hint goes either to the view's own hint frame
 * or through Callback.setHintVisible, as setup() chooses.
 */
package com.tallatix.android.ui.customviews.widget;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.login.msisdn.ResetPasswordRequest;
import com.tallatix.android.io.model.login.signin.SignInRequestBody;
import com.tallatix.android.io.model.user.profile.ChangePasswordRequest;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.LoginFormBinding;

import javax.inject.Inject;

import tabs.ItemModel;

import app.core.ViewUtils;

public class PasswordView extends LinearLayout {

    // Modes passed to setup(); any other value hides the old and confirm fields
    private static final int MODE_SIGN_IN = 0;
    private static final int MODE_SIGN_UP = 1;
    private static final int MODE_RESET_PASSWORD = 2;
    private static final int MODE_CHANGE_PASSWORD = 3;

    private static final String TAG = PasswordView.class.getSimpleName();
    /**
     * Set by setup() and read by validate(); until setup() runs it keeps Java's default 0, so
     * sign-in rules apply.
     */
    private int mode;

    private LoginFormBinding binding;
    /**
     * Injected in setupViews() before bindModel() reads it; bindModel() skips the binding if it is
     * still null.
     */
    @Inject
    ItemModel model;
    /**
     * True only after setup() with the sign-up, reset or change mode; while false, the hint show
     * and hide methods and the touch handler do nothing.
     */
    private boolean configured;
    private Callback callback;
    /**
     * Picks where the hint goes: true toggles the view's own mPasswordHint frame, false asks the
     * callback.
     */
    private boolean useHintView;
    @BindDimen(R.dimen.password_view_item_spacing)
    int mItemSpacing;
    @BindString(R.string.validation_option_new_password)
    String mNewPasswordHint;
    @BindString(R.string.validation_error_password_invalid)
    String mValidationErrorPasswordInvalid;
    @BindString(R.string.validation_error_old_password_empty)
    String mValidationErrorOldPasswordEmpty;
    @BindString(R.string.validation_error_password_empty)
    String mValidationErrorPasswordEmpty;
    @BindString(R.string.validation_error_confirm_password_mismatch)
    String mValidationErrorConfirmPasswordMismatch;
    @BindString(R.string.validation_error_confirm_password_empty)
    String mValidationErrorConfirmPasswordEmpty;
    private Unbinder unbinder;

    @BindView(R.id.edt_confirm_password)
    EditText mEdtConfirmPassword;

    @BindView(R.id.inlay_confirm_password)
    TextInputLayout mInLayConfirmPassword;

    @BindView(R.id.edt_old_password)
    EditText mEdtOldPassword;

    @BindView(R.id.inlay_old_password)
    TextInputLayout mInLayOldPassword;

    @BindView(R.id.edt_password)
    EditText mEdtPassword;

    @BindView(R.id.inlay_password)
    TextInputLayout mInLayPassword;

    @BindView(R.id.txt_old_password_error)
    TextView mTxtOldPasswordError;

    @BindView(R.id.txt_password_error)
    TextView mTxtPasswordError;

    @BindView(R.id.txt_confirm_password_error)
    TextView mTxtConfirmPasswordError;

    @BindView(R.id.password_hint)
    FrameLayout mPasswordHint;
    /**
     * Injected in setupViews(); while it is null every text read gives "" or 0 and every validate
     * method returns false without showing an error.
     */
    @Inject
    ViewUtils validator;

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }
    /**
     * Sets the gap below the new password field; that field's layout params must be RelativeLayout
     * params, or the cast throws ClassCastException.
     */
    private void applyItemSpacing() {
        ((RelativeLayout.LayoutParams) mInLayPassword.getLayoutParams()).bottomMargin = mItemSpacing;
    }

    /**
     * Reads a field's text through the validator, falling back to "" when none was injected.
     */
    private String getText(EditText input) {
        return validator != null ? validator.getTrimmedText(input) : "";
    }

    private int getTextLength(EditText input) {
        return validator != null ? validator.getTrimmedLength(input) : 0;
    }

    /**
     * Builds the view tree, except in the layout editor preview, where isInEditMode() is true and
     * neither injection nor inflation runs.
     */
    private void setupViews() {
        if (isInEditMode()) return;

        // Injection comes first because bindModel() needs the model and every text read needs the
        // validator.
        BaseApplication.getInstance().getAppComponent().inject(this);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_password, this, false);
        View view = binding.getRoot();
        addView(view);
        bindModel();
        // Binds the annotated fields and handlers to the inflated root; the EditText calls below
        // would hit null fields if they ran before this. The Unbinder is kept so
        // onDetachedFromWindow() can release it.
        unbinder = ButterKnife.bind(this, view);
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Each of the three fields gets masking and the password input type, whatever the layout
        // set.
        mEdtOldPassword.setTransformationMethod(new PasswordTransformationMethod());
        mEdtPassword.setTransformationMethod(new PasswordTransformationMethod());
        mEdtConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
        mEdtOldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mEdtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mEdtConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * Returns false with the empty message when the confirm field has no text, false with the
     * mismatch message when it differs from the new password, and true, hiding the error, only on
     * an exact match. For example, "abc1" against "abc2" shows the mismatch message.
     */
    private boolean validateConfirmPassword() {
        if (validator != null) {
            String password = getText(mEdtPassword);
            String passwordConfirmation = getText(mEdtConfirmPassword);
            if (getTextLength(mEdtConfirmPassword) == 0) {
                validator.showText(mTxtConfirmPasswordError, mValidationErrorConfirmPasswordEmpty);
                return false;
            }
            if (password.equals(passwordConfirmation)) {
                mTxtConfirmPasswordError.setVisibility(GONE);
                return true;
            }
            validator.showText(mTxtConfirmPasswordError, mValidationErrorConfirmPasswordMismatch);
        }
        return false;
    }

    /**
     * Passes only when the validator calls the old password strong; on failure it picks the
     * old-password-empty message for length 0 and the invalid-password message otherwise.
     */
    private boolean validateOldPassword() {
        if (validator != null) {
            if (validator.isStrongPassword(getText(mEdtOldPassword))) {
                mTxtOldPasswordError.setVisibility(GONE);
                return true;
            }
            validator.showText(mTxtOldPasswordError, getTextLength(mEdtOldPassword) == 0 ? mValidationErrorOldPasswordEmpty : mValidationErrorPasswordInvalid);
        }
        return false;
    }

    /**
     * Same rule as validateOldPassword(), applied to the new password field and its own error
     * text.
     */
    private boolean validateNewPassword() {
        if (validator != null) {
            if (validator.isStrongPassword(getText(mEdtPassword))) {
                mTxtPasswordError.setVisibility(GONE);
                return true;
            }
            validator.showText(mTxtPasswordError, getTextLength(mEdtPassword) == 0 ? mValidationErrorPasswordEmpty : mValidationErrorPasswordInvalid);
        }
        return false;
    }

    private void notifyTextChanged() {
        if (callback != null) {
            callback.onPasswordTextChanged();
        }
    }
    private void bindModel() {
        if (binding != null && model != null) {
            binding.setItem(model);
        }
    }

    /**
     * Does nothing until setup() has set configured; after that it shows the own hint frame, or
     * with useHintView false asks a non-null callback to show the hint.
     */
    private void showPasswordHint() {
        if (configured) {
            if (useHintView) {
                mPasswordHint.setVisibility(VISIBLE);
            } else {
                if (callback != null) {
                    callback.setHintVisible(true);
                }
            }
        }
    }

    /**
     * The hint shows only while the new password field is both empty and focused, so typing the
     * first character or leaving the field hides it.
     */
    private void updatePasswordHint() {
        if (validator != null) {
            if (getTextLength(mEdtPassword) == 0 && mEdtPassword.isFocused()) {
                showPasswordHint();
            } else {
                hidePasswordHint();
            }
        }
    }

    /**
     * Focus moves first; the field losing focus may run its blur check and show an error, which
     * the hide calls at the end clear again. Each setText also fires the change handlers, so the
     * callback hears three text changes.
     */
    public void clear() {
        mEdtOldPassword.requestFocus();
        mEdtOldPassword.setText("");
        mEdtPassword.setText("");
        mEdtConfirmPassword.setText("");
        mTxtPasswordError.setVisibility(GONE);
        mTxtOldPasswordError.setVisibility(GONE);
        mTxtConfirmPasswordError.setVisibility(GONE);
    }

    /**
     * Counterpart of showPasswordHint(), public so a caller can hide the hint; it is likewise
     * ignored until setup() has set configured.
     */
    public void hidePasswordHint() {
        if (configured) {
            if (useHintView) {
                mPasswordHint.setVisibility(GONE);
            } else {
                if (callback != null) {
                    callback.setHintVisible(false);
                }
            }
        }
    }

    /**
     * Sums the three field lengths, hidden fields included; for example, lengths 0, 5 and 3 give
     * 8. A result of 0 means every field is empty or no validator is present.
     */
    public int getValueCount() {
        return getTextLength(mEdtOldPassword) + getTextLength(mEdtPassword) + getTextLength(mEdtConfirmPassword);
    }
    /**
     * All three checks run first, so each field's error text is refreshed. The mode then picks
     * which results count: sign-in needs only the new password, change-password needs all three,
     * and any other mode needs the new and confirm fields.
     */
    public boolean validate() {
        boolean isOldPwdValid = validateOldPassword();
        boolean isNewPwdValid = validateNewPassword();
        boolean isConfirmPasswordValid = validateConfirmPassword();
        if (mode == PasswordView.MODE_SIGN_IN) {
            return isNewPwdValid;
        } else if (mode == PasswordView.MODE_CHANGE_PASSWORD) {
            return isOldPwdValid && isNewPwdValid && isConfirmPasswordValid;
        } else {
            return isNewPwdValid && isConfirmPasswordValid;
        }
    }
    /**
     * Any edit hides a shown confirm error; it comes back only on losing focus or on the next
     * validate().
     */
    @OnTextChanged(R.id.edt_confirm_password)
    void onConfirmPasswordChanged() {
        if (mTxtConfirmPasswordError.getVisibility() == VISIBLE) {
            mTxtConfirmPasswordError.setVisibility(GONE);
        }
        notifyTextChanged();
    }

    /**
     * The confirm field is checked only when focus leaves it, not on each keystroke.
     */
    @OnFocusChange(R.id.edt_confirm_password)
    void onConfirmPasswordFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            validateConfirmPassword();
        }
    }

    /**
     * Rebinds after a detach has released the bindings, so a view that is removed and added again
     * gets its fields and listeners back.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (unbinder == null && binding != null) {
            unbinder = ButterKnife.bind(this, binding.getRoot());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
    /**
     * Same handling as the confirm field: clear a shown error, then tell the callback.
     */
    @OnTextChanged(R.id.edt_old_password)
    void onOldPasswordChanged() {
        if (mTxtOldPasswordError.getVisibility() == VISIBLE) {
            mTxtOldPasswordError.setVisibility(GONE);
        }
        notifyTextChanged();
    }
    @OnFocusChange(R.id.edt_old_password)
    void onOldPasswordFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            validateOldPassword();
        }
    }
    /**
     * Besides clearing a shown error and telling the callback, it refreshes the hint, which hides
     * once text is typed.
     */
    @OnTextChanged(R.id.edt_password)
    void onPasswordChanged() {
        if (mTxtPasswordError.getVisibility() == VISIBLE) {
            mTxtPasswordError.setVisibility(GONE);
        }
        notifyTextChanged();
        updatePasswordHint();
    }

    /**
     * Gaining focus also calls requestFocusFromTouch(); losing it checks the new password. Either
     * way the hint is refreshed, so it appears on entering an empty field and hides on leaving it.
     */
    @OnFocusChange(R.id.edt_password)
    void onPasswordFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            mEdtPassword.requestFocusFromTouch();
        } else {
            validateNewPassword();
        }
        updatePasswordHint();
    }

    /**
     * On a finger down in the empty password field, once configured, it focuses the field and
     * shows the hint at once. Returning false leaves the event to the EditText's own handling.
     */
    @OnTouch(R.id.edt_password)
    boolean onTouch(View view, MotionEvent event) {
        boolean touchDownEvent = event.getAction() == MotionEvent.ACTION_DOWN;
        boolean isEmpty = getTextLength((EditText) view) == 0;
        if (touchDownEvent && isEmpty && configured) {
            view.requestFocus();
            view.setFocusableInTouchMode(true);
            showPasswordHint();
        }
        return false;
    }

    /**
     * Copies the three fields as getText() reads them; no check runs here, so validate() is a
     * separate step.
     */
    public void setDataForChangePassword(ChangePasswordRequest.User user) {
        user.setCurrentPassword(getText(mEdtOldPassword));
        user.setPassword(getText(mEdtPassword));
        user.setConfirmPassword(getText(mEdtConfirmPassword));
    }

    public void setDataForResetPassword(ResetPasswordRequest.User user) {
        user.setPassword(getText(mEdtPassword));
        user.setConfirmPassword(getText(mEdtConfirmPassword));
    }

    /**
     * Leaves the user's password unchanged when no validator was injected.
     */
    public void setDataForSignIn(SignInRequestBody.User user) {
        if (validator != null) {
            user.setPassword(getText(mEdtPassword));
        }
    }

    public void setDataForSignUp(SignInRequestBody.User user) {
        if (validator != null) {
            user.setPassword(getText(mEdtPassword));
        }
    }

    /**
     * Records the mode, hint target and callback, then sets which fields show. Sign-in (0) has no
     * case, so like any unknown mode it reaches the default branch: configured turns false, hints
     * stay off, and the old and confirm fields are hidden. Sign-up and reset show the confirm
     * field, reset also swaps the new password hint text, and change-password shows the old and
     * confirm fields.
     */
    public void setup(int mode, boolean showHintView, boolean addItemSpacing, Callback callback) {
        this.mode = mode;
        configured = true;
        useHintView = showHintView;
        this.callback = callback;
        switch (mode) {
            case PasswordView.MODE_SIGN_UP: {
                mInLayConfirmPassword.setVisibility(VISIBLE);
                break;
            }
            case PasswordView.MODE_RESET_PASSWORD: {
                mInLayPassword.setHint(mNewPasswordHint);
                mInLayConfirmPassword.setVisibility(VISIBLE);
                break;
            }
            case PasswordView.MODE_CHANGE_PASSWORD: {
                mInLayOldPassword.setVisibility(VISIBLE);
                mInLayConfirmPassword.setVisibility(VISIBLE);
                break;
            }
            default: {
                configured = false;
                mInLayOldPassword.setVisibility(GONE);
                mInLayConfirmPassword.setVisibility(GONE);
            }
        }
        if (addItemSpacing) {
            applyItemSpacing();
        }
    }
    /**
     * The host implements this to hear of edits in any field, and to show or hide the hint when
     * useHintView is false.
     */
    public interface Callback {

        void setHintVisible(boolean visible);

        void onPasswordTextChanged();
    }
}
