/*
 * Holds the caption, title, date, description and follow views of a header row. It also keeps the
 * colours, button backgrounds and published or updated labels used to style them. setFollowActive
 * swaps the follow view between a filled background with white text and an outlined one with
 * theme-red text. It needs the binding to have filled mFollow and the four colour and drawable
 * fields first.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import com.tallatix.android.R;

import app.mvp.BaseViewHolder;

public class DetailHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_caption)
    public TextView mCaption;

    @BindView(R.id.tv_title)
    public TextView mTitle;

    @BindView(R.id.tv_date)
    public TextView mDate;

    @BindView(R.id.tv_description)
    public TextView mDescription;

    @BindView(R.id.tv_follow)
    public TextView mFollow;

    /**
     * The colour fields hold resolved colour ints, not resource ids, so they can go straight into
     * setTextColor.
     */
    @BindColor(R.color.theme_red)
    int mColorRed;

    @BindColor(R.color.white)
    int mColorWhite;

    @BindDrawable(R.drawable.button_rounded_background)
    Drawable mButtonOutline;

    @BindDrawable(R.drawable.button_rounded_filled_background)
    Drawable mButtonFilled;

    /**
     * Loaded once at bind time. These strings are public, unlike the colour and drawable fields.
     */
    @BindString(R.string.published)
    public String mPublished;

    @BindString(R.string.updated)
    public String mUpdated;

    public DetailHeaderViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * true picks the filled background with white text, and false picks the outlined one with red
     * text. The view's text itself is not changed here.
     */
    public void setFollowActive(boolean active) {
        if (active) {
            mFollow.setBackground(mButtonFilled);
            mFollow.setTextColor(mColorWhite);
        } else {
            mFollow.setBackground(mButtonOutline);
            mFollow.setTextColor(mColorRed);
        }
    }

    public static int getLayoutId() {
        return R.layout.detail_header_view;
    }
}
