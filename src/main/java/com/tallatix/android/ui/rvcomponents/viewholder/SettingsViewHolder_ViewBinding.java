/*
 * Binds the settings row holder's views and styling resources from its inflated item view, and
 * lets them be cleared again. The constructor looks up seven views by id and assigns them straight
 * into the holder's fields. It then resolves two colours and five pixel sizes once, from the
 * view's context. unbind() may run only once per binding, and it clears only the view references.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class SettingsViewHolder_ViewBinding implements Unbinder {
    private SettingsViewHolder target;

    public SettingsViewHolder_ViewBinding(SettingsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type, and the field name is placed in the message, so a layout change fails here at bind
        // time.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mContainer'", RelativeLayout.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_setting, "field 'mSwitch'", SwitchCompat.class);
        target.mArrowContainer = Utils.findRequiredViewAsType(source, R.id.ll_right_arrow, "field 'mArrowContainer'", LinearLayout.class);
        target.mOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'mOption'", TextView.class);
        target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'mSubTitle'", TextView.class);
        // mDivider is fetched without a type check because it is used as a plain View.
        target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");

        // Colours and sizes are read from the item view's own context, so they follow that
        // context's theme and configuration; getDimensionPixelSize rounds each dimension to whole
        // pixels.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mGreyishColor = ContextCompat.getColor(context, R.color.greyish_color);
        target.mTransparentColor = ContextCompat.getColor(context, R.color.transparent);
        target.mTopBottomPaddingSmall = res.getDimensionPixelSize(R.dimen.margin_10dp);
        target.mTopBottomPaddingLarge = res.getDimensionPixelSize(R.dimen.settings_item_top_bottom_padding);
        target.mStartPadding = res.getDimensionPixelSize(R.dimen.settings_item_start_padding);
        target.mSubItemTextSize = res.getDimensionPixelSize(R.dimen.settings_option_text_size);
        target.mItemTextSize = res.getDimensionPixelSize(R.dimen.settings_item_text_size);
    }

    @Override
    public void unbind() {
        SettingsViewHolder target = this.target;
        // Clearing the target before the fields are nulled makes a second unbind() throw instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
        target.mTitleView = null;
        target.mSwitch = null;
        target.mArrowContainer = null;
        target.mOption = null;
        target.mSubTitle = null;
        // The colour and size ints are primitives, so they are left as they are.
        target.mDivider = null;
    }
}
