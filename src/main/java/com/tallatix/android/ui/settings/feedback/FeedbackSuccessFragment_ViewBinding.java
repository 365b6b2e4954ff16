/*
 * Binds the done button of a FeedbackSuccessFragment and forwards its debounced clicks to
 * onDoneClicked; unbind clears the field and the listener once and throws if called again.
 */
package com.tallatix.android.ui.settings.feedback;

import android.view.View;
import android.widget.Button;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;

public class FeedbackSuccessFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FeedbackSuccessFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field is nulled.
   */
  private View doneView;

  public FeedbackSuccessFragment_ViewBinding(final FeedbackSuccessFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_done, "field 'mDone' and method 'onDoneClicked'");
    target.mDone = butterknife.internal.Utils.castView(view, R.id.btn_done, "field 'mDone'", Button.class);
    doneView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });

  }

  @Override
  public void unbind() {
    FeedbackSuccessFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.mDone = null;

    // Removing the listener stops a late click from reaching a fragment that is no longer bound.
    doneView.setOnClickListener(null);
    doneView = null;

    super.unbind();
  }
}
