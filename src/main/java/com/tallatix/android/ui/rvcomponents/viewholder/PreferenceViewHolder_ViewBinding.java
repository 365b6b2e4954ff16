/*
 * Binds the preference holder's tag flow layout, title and subtitle views by id. It also loads a
 * background drawable through ContextCompat from the item view's context, once per binding rather
 * than per row bind. unbind nulls the three views and leaves the drawable reference set. Like the
 * other bindings, it throws if called twice.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PreferenceViewHolder_ViewBinding implements Unbinder {
  private PreferenceViewHolder target;

  public PreferenceViewHolder_ViewBinding(PreferenceViewHolder target, View source) {
    this.target = target;

    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.pref_tagflowlayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_title_preference, "field 'mTitle'", TextView.class);
    target.mTxtSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_subtitle_preference, "field 'mTxtSubTitle'", TextView.class);
    Context context = source.getContext();
    // ContextCompat chooses the drawable lookup suited to the running API level and uses the
    // context's theme.
    target.mTagBackgroundDrawable = ContextCompat.getDrawable(context, R.drawable.com_facebook_tooltip_black_background);
  }

  @Override
  public void unbind() {
    PreferenceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagFlowLayout = null;
    target.mTitle = null;
    target.mTxtSubTitle = null;
  }
}
