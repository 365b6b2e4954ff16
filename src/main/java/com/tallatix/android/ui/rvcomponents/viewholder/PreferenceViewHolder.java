/*
 * Preference list header holder. bindHeader sets a title and a subtitle. Each one uses the ad
 * manager's selection text for the given entity name when that text is available, and a fixed
 * string resource otherwise. The tag flow layout is public for use by other code.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.tallatix.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.mvp.BaseViewHolder;

import app.core.AdManager;

public class PreferenceViewHolder extends BaseViewHolder {

  @BindView(R.id.pref_tagflowlayout) public TagFlowLayout mTagFlowLayout;
  @BindView(R.id.txt_title_preference) TextView mTitle;
  @BindView(R.id.txt_subtitle_preference) TextView mTxtSubTitle;

  @BindDrawable(R.drawable.com_facebook_tooltip_black_background) Drawable mTagBackgroundDrawable;

  public PreferenceViewHolder(View itemView) {
    super(itemView);
  }

  private void bindSubTitle(AdManager adManager, String entityName) {
    bindTextOrDefault(adManager, entityName, mTxtSubTitle, R.string.max_category_selection);
  }

  /**
   * Starts from the resource string and replaces it only when entityName is non-empty, adManager
   * is non-null and the returned text is non-empty. For example, a null entity name always shows
   * the resource text.
   */
  private void bindTextOrDefault(AdManager adManager, String entityName, TextView view, int resId) {
    Context context = view.getContext();
    String message = context.getResources().getString(resId);

    if (!TextUtils.isEmpty(entityName) && adManager != null) {
      String msg = adManager.getSelectionText(context, resId, entityName);
      if (!TextUtils.isEmpty(msg)) {
        message = msg;
      }
    }
    view.setText(message);
  }

  private void bindTitle(AdManager adManager, String entityName) {
    bindTextOrDefault(adManager, entityName, mTitle, R.string.select_categories);
  }

  public static int getLayoutRes() {
    return R.layout.item_preference;
  }

  public void bindHeader(AdManager adManager, String entityName) {
    bindTitle(adManager, entityName);
    bindSubTitle(adManager, entityName);
  }
}
