/*
 * Holds the views of one related-item tile: its image, play icon, title, date and their
 * LinearLayout container. It also keeps the margin_10dp dimension, already converted to pixels by
 * the binding. getLayoutId names the layout the binding reads these ids from.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindDimen;
import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import app.mvp.BaseViewHolder;

public class DetailRelatedViewHolder extends BaseViewHolder{

    @BindView(R.id.img_detail_related)
    public ImageView mImgDetailRelated;

    @BindView(R.id.lay_related_container)
    public LinearLayout mContainer;

    @BindView(R.id.img_play_icon_detail_related)
    public ImageView mImgPlayIcon;

    @BindView(R.id.txt_title_detail_related)
    public EBharatTextView mTxtTitle;

    @BindView(R.id.txt_date_detail_related)
    public EBharatTextView mTxtDate;

    /**
     * This is a pixel value stored as a float. A caller that needs integer layout parameters must
     * round or cast it.
     */
    @BindDimen(R.dimen.margin_10dp)
    public float mMargin;

    public DetailRelatedViewHolder(View itemView) {
        super(itemView);
    }

    public static int getLayoutId() {
        return R.layout.view_detail_related;
    }

}
