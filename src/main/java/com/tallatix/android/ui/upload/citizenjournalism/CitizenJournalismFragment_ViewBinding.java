/*
 * Holds every view it wires so unbind can detach each listener. The constructor assigns fields,
 * hooks clicks, text and check changes to fragment methods, and reads resources. unbind clears the
 * fragment's view fields, removes the listeners, and then calls the base unbind; it may run only
 * once.
 */
package com.tallatix.android.ui.upload.citizenjournalism;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;

/**
 * Wires the layout's views, the title and description watchers, the terms checkbox and the
 * button clicks to CitizenJournalismFragment, reads its resources, and clears them on unbind.
 */
public class CitizenJournalismFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are already gone.
   */
  private CitizenJournalismFragment target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View submitView;

  private View descriptionView;

  /**
   * The watcher has to be stored, because removeTextChangedListener needs the same instance.
   */
  private TextWatcher descriptionTextWatcher;

  private View titleView;

  private TextWatcher titleTextWatcher;

  private View termsCheckboxView;

  private View termsTextView;

  private View uploadView;

  public CitizenJournalismFragment_ViewBinding(final CitizenJournalismFragment target, View source) {
    // The base binding is given the context of the source view, not the view itself.
    super(target, source.getContext());

    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has another type, so the layout must contain
    // all these ids.
    target.mMediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.media_recycler_view, "field 'mMediaRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onSubmitClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    // A debouncing listener, so a burst of taps reaches onSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.mUploadPicsContainer = Utils.findRequiredViewAsType(source, R.id.upload_pics_container, "field 'mUploadPicsContainer'", LinearLayout.class);
    target.mTitleLimit = Utils.findRequiredViewAsType(source, R.id.title_limit, "field 'mTitleLimit'", TextView.class);
    target.mDescriptionLimit = Utils.findRequiredViewAsType(source, R.id.description_limit, "field 'mDescriptionLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_view, "field 'mTitleView' and method 'onTitleChanged'");
    target.mTitleView = Utils.castView(view, R.id.title_view, "field 'mTitleView'", EditText.class);
    titleView = view;
    // Only onTextChanged forwards, with no arguments, so the fragment sees every edit, including
    // text set in code, and must read the field itself.
    titleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTitleChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(titleTextWatcher);
    view = Utils.findRequiredView(source, R.id.description, "field 'mDescription' and method 'onDescriptionChanged'");
    target.mDescription = Utils.castView(view, R.id.description, "field 'mDescription'", EditText.class);
    descriptionView = view;
    // Same pattern as the title: each change calls onDescriptionChanged with no arguments.
    descriptionTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDescriptionChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(descriptionTextWatcher);
    target.mUploadContainer = Utils.findRequiredViewAsType(source, R.id.upload_container, "field 'mUploadContainer'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    // The checkbox is not stored on the fragment; only its listener is wired.
    view = Utils.findRequiredView(source, R.id.terms_checkbox, "method 'onChecked'");
    termsCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes the new checked state, which fires on both user taps and setChecked calls.
        target.onChecked(p1);
      }
    });
    // The terms text is used only as a click target that opens OnTermsClick.
    view = Utils.findRequiredView(source, R.id.terms_text, "method 'OnTermsClick'");
    termsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnTermsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "method 'onUploadClicked'");
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resources are resolved once, at bind time, from the source view's context.
    target.mSpanCount = res.getInteger(R.integer.media_span_count);
    target.mAlertMsg = res.getString(R.string.alert);
    target.mDoneMsg = res.getString(R.string.done_txt);
    target.mUploadMandatoryMsg = res.getString(R.string.upload_mandatory_msg);
    target.mValidTitle = res.getString(R.string.valid_title);
    target.mValidDescription = res.getString(R.string.valid_description);
    target.mUploadStatus = res.getString(R.string.upload_status);
    target.mSuccessMessage = res.getString(R.string.upload_success_message);
    target.mConsultExpertTitle = res.getString(R.string.consult_your_expert);
    target.mCitizenTitle = res.getString(R.string.create_story);
  }

  @Override
  public void unbind() {
    // Read into a local so the fields can be cleared while the method still holds the fragment.
    final CitizenJournalismFragment target = this.target;
    // Unbinding twice is an error, because target is cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other work, so a second call sees null and throws.
    this.target = null;

    // The fragment's view fields become null, so fragment code that runs after unbind must check
    // them.
    target.mMediaRecyclerView = null;
    target.mBtnSubmit = null;
    target.mUploadPicsContainer = null;
    target.mTitleLimit = null;
    target.mDescriptionLimit = null;
    target.mTitleView = null;
    target.mDescription = null;
    target.mUploadContainer = null;
    target.mScrollView = null;

    // Listeners are detached so the views stop holding references to the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
    ((TextView) titleView).removeTextChangedListener(titleTextWatcher);
    titleTextWatcher = null;
    titleView = null;
    ((TextView) descriptionView).removeTextChangedListener(descriptionTextWatcher);
    descriptionTextWatcher = null;
    descriptionView = null;
    ((CompoundButton) termsCheckboxView).setOnCheckedChangeListener(null);
    termsCheckboxView = null;
    termsTextView.setOnClickListener(null);
    termsTextView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;

    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
