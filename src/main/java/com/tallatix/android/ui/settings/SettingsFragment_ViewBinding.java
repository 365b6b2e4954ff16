/*
 * Finds the fragment's RecyclerView and fills its string fields from resources when the fragment
 * is bound. unbind clears the view reference and then hands off to the base binding. The strings
 * are read once through the source view's context, so they reflect the resources active at binding
 * time.
 */
package com.tallatix.android.ui.settings;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;

public class SettingsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Fails with the field description when the layout has no recycler_view id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Each string is resolved here once; a later configuration change does not update these fields
    // until a new binding runs.
    target.mPushNotification = res.getString(R.string.push_notification);
    target.mNotificationCategories = res.getString(R.string.notification_categories);
    target.mToolBarTitle = res.getString(R.string.settings);
    target.mNightMode = res.getString(R.string.night_mode);
    target.mSetPreference = res.getString(R.string.set_preference_text);
    target.mFontSize = res.getString(R.string.font_size);
    target.mDoNotDisturb = res.getString(R.string.do_not_disturb);
    target.mChangeLanguage = res.getString(R.string.change_language);
    target.mMore = res.getString(R.string.more);
    target.mRateApp = res.getString(R.string.rate_the_app);
    target.mShareApp = res.getString(R.string.share_the_app);
    target.mFeedback = res.getString(R.string.feedback);
    target.mAppTour = res.getString(R.string.app_tour);
    target.mAboutUs = res.getString(R.string.about_us);
    target.mTermsOfUse = res.getString(R.string.terms_of_use);
    target.mPrivacyPolicy = res.getString(R.string.privacy_policy);
    target.mVersion = res.getString(R.string.version_string);
    target.mFrom = res.getString(R.string.from);
    target.mTo = res.getString(R.string.to);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // Guards against a second unbind, which throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view reference is cleared here; the string fields keep their values.
    target.mRecyclerView = null;

    super.unbind();
  }
}
