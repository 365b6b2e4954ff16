/*
 * A ButterKnife binding looks up each required view of RightDrawerFragment by id, casts it and
 * stores it in the fragment's fields. It attaches debounced click listeners to the profile header
 * and the change-language text, calling the fragment's two handlers. It also reads one dimension
 * and three strings from resources. unbind reverses this: it clears the view fields, detaches the
 * listeners and then defers to the base binding. A second unbind throws.
 */
package com.tallatix.android.ui.base.drawer;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;

public class RightDrawerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RightDrawerFragment target;

  private View profileHeaderView;

  private View changeLanguageView;

  public RightDrawerFragment_ViewBinding(final RightDrawerFragment target, View source) {
    // The base binding receives the context, not the root view.
    super(target, source.getContext());

    this.target = target;

    View view;
    // Each lookup throws with the quoted field description when the id is missing or the view has
    // the wrong type, so layout mismatches fail here at bind time.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_base, "field 'mProgressBar'", ProgressBar.class);
    target.mMenuListView = Utils.findRequiredViewAsType(source, R.id.elv_menu_list, "field 'mMenuListView'", ExpandableListView.class);
    target.mLangContainer = Utils.findRequiredViewAsType(source, R.id.language_container, "field 'mLangContainer'", RelativeLayout.class);
    // The view is looked up once so the same object can be cast into the field and also receive
    // the listener. It is kept so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.profile_header, "field 'mProfContainer' and method 'onLoginProfileContainerClick'");
    target.mProfContainer = Utils.castView(view, R.id.profile_header, "field 'mProfContainer'", FrameLayout.class);
    profileHeaderView = view;
    // The debouncing listener collapses rapid repeat clicks into one call of the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginProfileContainerClick();
      }
    });
    target.mSelectedLanguageView = Utils.findRequiredViewAsType(source, R.id.tv_selected_language, "field 'mSelectedLanguageView'", TextView.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mStateView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_change_language, "field 'mChangeLanguage' and method 'onChangeLanguageClick'");
    target.mChangeLanguage = Utils.castView(view, R.id.txt_change_language, "field 'mChangeLanguage'", TextView.class);
    changeLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeLanguageClick();
      }
    });
    target.mProfileName = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'mProfileName'", TextView.class);
    target.mProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'mProfilePic'", ImageView.class);

    // Resources are read once, at bind time.
    Resources res = source.getContext().getResources();
    target.mDrawerItemBottomPadding = res.getDimensionPixelSize(R.dimen.right_drawer_parent_item_padding);
    target.mNotificationsTitle = res.getString(R.string.notifications);
    target.mCricketLive = res.getString(R.string.cricket_live);
    target.mSettingTitle = res.getString(R.string.settings);
  }

  @Override
  public void unbind() {
    RightDrawerFragment target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mMenuListView = null;
    target.mLangContainer = null;
    target.mProfContainer = null;
    target.mSelectedLanguageView = null;
    target.mStateView = null;
    target.mChangeLanguage = null;
    target.mProfileName = null;
    target.mProfilePic = null;

    // Detaching the listeners stops the views from holding a path back to the fragment after
    // unbinding.
    profileHeaderView.setOnClickListener(null);
    profileHeaderView = null;
    changeLanguageView.setOnClickListener(null);
    changeLanguageView = null;

    super.unbind();
  }
}
