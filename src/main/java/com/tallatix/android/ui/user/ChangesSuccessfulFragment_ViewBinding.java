/*
 * Connects ChangesSuccessfulFragment's annotated fields to views found in the inflated layout and
 * routes clicks on the button to onBtnClicked. The constructor fills every field at once. unbind
 * clears the fields and the listener so the fragment no longer holds the view tree.
 */
package com.tallatix.android.ui.user;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;

public class ChangesSuccessfulFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChangesSuccessfulFragment target;

  private View buttonView;

  public ChangesSuccessfulFragment_ViewBinding(final ChangesSuccessfulFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change that drops one of these ids fails here.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    target.mSuccessTitle = Utils.findRequiredViewAsType(source, R.id.successTitle, "field 'mSuccessTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn, "field 'mButton' and method 'onBtnClicked'");
    target.mButton = Utils.castView(view, R.id.btn, "field 'mButton'", Button.class);
    // Kept so unbind can detach the listener; the debouncing listener drops clicks that arrive too
    // close together.
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClicked();
      }
    });
    target.mImageview = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageview'", ImageView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChangesSuccessfulFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mText1 = null;
    target.mSuccessTitle = null;
    target.mButton = null;
    target.mImageview = null;
    target.mContainer = null;

    buttonView.setOnClickListener(null);
    buttonView = null;

    super.unbind();
  }
}
