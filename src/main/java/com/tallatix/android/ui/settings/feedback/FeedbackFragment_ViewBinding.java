/*
 * Connects a FeedbackFragment to its inflated layout. The constructor looks up every bound view
 * and assigns it to the fragment's fields, attaches focus, text and click listeners that forward
 * to the fragment's handler methods, and copies the string resources into the fragment. It keeps
 * its own references to the four views that carry listeners, so unbind can detach those listeners
 * after the fragment's fields are nulled. unbind works only once; a second call throws.
 */
package com.tallatix.android.ui.settings.feedback;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.google.android.material.textfield.TextInputLayout;

public class FeedbackFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private FeedbackFragment target;

  /**
   * Held apart from the fragment's field so its listeners can still be removed during unbind.
   */
  private View userNameView;

  private TextWatcher userNameWatcher;

  private View emailView;

  private TextWatcher emailWatcher;

  private View commentView;

  private TextWatcher commentWatcher;

  private View submitView;

  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has the wrong type, so a bad layout fails at bind time rather than later.
    target.mUserNameContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.inlay_user_name, "field 'mUserNameContainer'", TextInputLayout.class);
    target.mEmailContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.inlay_email, "field 'mEmailContainer'", TextInputLayout.class);
    // One view serves the field and two handlers, so it is looked up once and then cast
    // separately; castView throws if it is not an EditText.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.edt_user_name, "field 'mUserNameView', method 'onNameFocusChanged', and method 'onTextChanged'");
    target.mUserNameView = butterknife.internal.Utils.castView(view, R.id.edt_user_name, "field 'mUserNameView'", EditText.class);
    userNameView = view;
    // Forwards only the new focus state; onNameFocusChanged validates when focus is lost.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onNameFocusChanged(p1);
      }
    });
    // Only afterTextChanged forwards, once per edit, after the text has been updated.
    userNameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(userNameWatcher);
    target.mUserNameError = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_user_name_error, "field 'mUserNameError'", EBharatTextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.edt_email, "field 'mEmailView', method 'onEmailFocusChanged', and method 'onTextChanged'");
    target.mEmailView = butterknife.internal.Utils.castView(view, R.id.edt_email, "field 'mEmailView'", EditText.class);
    emailView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onEmailFocusChanged(p1);
      }
    });
    // The email watcher calls the same onTextChanged as the name watcher, so an edit to either
    // field refreshes the submit button.
    emailWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(emailWatcher);
    target.mEmailError = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_email_error, "field 'mEmailError'", EBharatTextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.et_comments, "field 'mCommentView', method 'onCommentFocusChanged', and method 'onCommentTextChanged'");
    target.mCommentView = butterknife.internal.Utils.castView(view, R.id.et_comments, "field 'mCommentView'", EditText.class);
    commentView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onCommentFocusChanged(p1);
      }
    });
    // Unlike the other two fields, comment edits go to onCommentTextChanged, which also refreshes
    // the character counter.
    commentWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onCommentTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(commentWatcher);
    target.mCommentErrorView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_comment_error, "field 'mCommentErrorView'", EBharatTextView.class);
    target.mDescriptionLimit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.max_description_limit, "field 'mDescriptionLimit'", EBharatTextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_submit, "field 'mSubmitView' and method 'postFeedbackDetails'");
    target.mSubmitView = butterknife.internal.Utils.castView(view, R.id.btn_submit, "field 'mSubmitView'", Button.class);
    submitView = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a fast
    // double tap submits once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postFeedbackDetails();
      }
    });

    // The strings are read once, at bind time, from the resources of the layout's context.
    Resources resources = source.getContext().getResources();
    target.mNameString = resources.getString(R.string.name);
    target.mToolBarTitle = resources.getString(R.string.feedback);
    target.mValidationErrorNameInvalid = resources.getString(R.string.validation_error_name_invalid);
    target.mValidationErrorNameEmpty = resources.getString(R.string.validation_error_name_empty);
    target.mValidationErrorEmailInvalid = resources.getString(R.string.validation_error_email_invalid);
    target.mValidationErrorEmailEmpty = resources.getString(R.string.validation_error_email_empty);
    target.mValidationErrorCommentEmpty = resources.getString(R.string.comments_error);
  }

  @Override
  public void unbind() {
    FeedbackFragment target = this.target;
    // Guards against unbinding twice; the target is read into a local first so it can be nulled on
    // the binding before the fragment's fields are cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.mUserNameContainer = null;
    target.mEmailContainer = null;
    target.mUserNameView = null;
    target.mUserNameError = null;
    target.mEmailView = null;
    target.mEmailError = null;
    target.mCommentView = null;
    target.mCommentErrorView = null;
    target.mDescriptionLimit = null;
    target.mSubmitView = null;

    // The listeners are removed so that these views, if they outlive the binding, no longer call
    // into the fragment.
    userNameView.setOnFocusChangeListener(null);
    ((TextView) userNameView).removeTextChangedListener(userNameWatcher);
    userNameWatcher = null;

    userNameView = null;

    emailView.setOnFocusChangeListener(null);
    ((TextView) emailView).removeTextChangedListener(emailWatcher);
    emailWatcher = null;

    emailView = null;

    commentView.setOnFocusChangeListener(null);
    ((TextView) commentView).removeTextChangedListener(commentWatcher);
    commentWatcher = null;

    commentView = null;

    submitView.setOnClickListener(null);
    submitView = null;

    // The base binding is released last, after this class's own views and listeners.
    super.unbind();
  }
}
