/*
 * Assigns the five views of a NewsGroupView from its inflated layout by resource id and type, with
 * no click listeners. unbind clears the stored target before touching the fields, then nulls each
 * view field, so a second call finds the target null and throws.
 */
package com.tallatix.android.ui.customviews.tile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class NewsGroupView_ViewBinding implements Unbinder {
  private NewsGroupView target;

  public NewsGroupView_ViewBinding(NewsGroupView target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", ImageView.class);
    target.mPlayView = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mPlayView'", ImageView.class);
    // The field is typed as the AndroidX CardView, so the layout must use that class at this id.
    target.mImageContainer = Utils.findRequiredViewAsType(source, R.id.cv_card_container, "field 'mImageContainer'", CardView.class);
  }

  @Override
  public void unbind() {
    NewsGroupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDate = null;
    target.mImage = null;
    target.mPlayView = null;
    target.mImageContainer = null;
  }
}
