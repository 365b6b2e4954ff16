/*
 * Binds a DetailHeaderViewHolder. The constructor finds the five required text views, then loads
 * two colours, two button backgrounds and two strings from the item view's context. unbind
 * releases only the view references and may be called once.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class DetailHeaderViewHolder_ViewBinding implements Unbinder {
  private DetailHeaderViewHolder target;

  public DetailHeaderViewHolder_ViewBinding(DetailHeaderViewHolder target, View source) {
    this.target = target;

    target.mCaption = Utils
        .findRequiredViewAsType(source, R.id.tv_caption, "field 'mCaption'", TextView.class);
    target.mTitle = Utils
        .findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mDate = Utils
        .findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", TextView.class);
    target.mDescription = Utils
        .findRequiredViewAsType(source, R.id.tv_description, "field 'mDescription'", TextView.class);
    target.mFollow = Utils
        .findRequiredViewAsType(source, R.id.tv_follow, "field 'mFollow'", TextView.class);

    // Resources come from the context of source, so they resolve against the inflated row's
    // configuration and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns the resolved ARGB int, which is the form setFollowActive
    // later passes to setTextColor.
    target.mColorRed = ContextCompat.getColor(context, R.color.theme_red);
    target.mColorWhite = ContextCompat.getColor(context, R.color.white);
    target.mButtonOutline = ContextCompat.getDrawable(context, R.drawable.button_rounded_background);
    target.mButtonFilled = ContextCompat.getDrawable(context, R.drawable.button_rounded_filled_background);
    target.mPublished = res.getString(R.string.published);
    target.mUpdated = res.getString(R.string.updated);
  }

  @Override
  public void unbind() {
    DetailHeaderViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Colours, drawables and strings are left on the holder. Only the view references are dropped.
    target.mCaption = null;
    target.mTitle = null;
    target.mDate = null;
    target.mDescription = null;
    target.mFollow = null;
  }
}
