/*
 * Binds VerticalFragment's change-location text, its empty-choice layout and the follow-now
 * button, wiring two debounced click handlers. It also copies nine string resources into fields,
 * after the base binding has run on the same source view. unbind nulls the two view fields,
 * detaches both listeners and then calls the base unbind.
 */
package com.tallatix.android.ui.home.vertical;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseVerticalFragment_ViewBinding;

public class VerticalFragment_ViewBinding extends BaseVerticalFragment_ViewBinding {
  private VerticalFragment target;

  /**
   * Kept so unbind can detach the listener after the fragment's field is cleared.
   */
  private View changeLocationView;

  /**
   * The follow-now view has no fragment field, so this is its only reference.
   */
  private View followNowView;

  public VerticalFragment_ViewBinding(final VerticalFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_change_location, "field 'mChangeLocation' and method 'onChangeCityClick'");
    target.mChangeLocation = Utils.castView(view, R.id.tv_change_location, "field 'mChangeLocation'", TextView.class);
    changeLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeCityClick();
      }
    });
    target.mChoiceEmptyView = Utils.findRequiredViewAsType(source, R.id.my_choice_empty_view, "field 'mChoiceEmptyView'", LinearLayout.class);
    // Only a click method is bound for this id, so the view is not cast.
    view = Utils.findRequiredView(source, R.id.txt_follow_now_my_choice, "method 'onFollowNowClick'");
    followNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFollowNowClick();
      }
    });

    // Strings are read once at bind time and unbind leaves them set.
    Resources res = source.getContext().getResources();
    target.mChangeCity = res.getString(R.string.change_city);
    target.mChangeState = res.getString(R.string.change_state);
    target.mLogin = res.getString(R.string.login_caps);
    target.mCreateStory = res.getString(R.string.create_story);
    target.mConsultYourExpert = res.getString(R.string.consult_your_expert);
    target.mEditPreference = res.getString(R.string.edit_preference);
    target.mCity = res.getString(R.string.city);
    target.mState = res.getString(R.string.state);
    target.mDistrict = res.getString(R.string.district);
  }

  @Override
  public void unbind() {
    VerticalFragment target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangeLocation = null;
    target.mChoiceEmptyView = null;

    changeLocationView.setOnClickListener(null);
    changeLocationView = null;
    followNowView.setOnClickListener(null);
    followNowView = null;

    super.unbind();
  }
}
