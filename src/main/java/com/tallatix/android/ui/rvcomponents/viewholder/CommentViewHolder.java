/*
 * Holds the views of one comment row and switches its like and dislike icons between plain and
 * active images. The matching binding class fills the annotated fields from the layout returned by
 * getLayoutId. Every view and drawable must therefore be bound before setLikeActive or
 * setDislikeActive is called. Each setter also disables its icon while it is active, so an active
 * icon stops taking clicks until it is set inactive again.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.ExpandableTextView;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import app.mvp.BaseViewHolder;

public class CommentViewHolder extends BaseViewHolder {

    @BindView(R.id.txt_user_profile_comment_item)
    public EBharatTextView mTxtUserProfile;

    @BindView(R.id.txt_user_name_comment_item)
    public EBharatTextView mTxtUserName;

    @BindView(R.id.txt_time_comment_item)
    public EBharatTextView mTxtTime;

    @BindView(R.id.txt_message_comment_item)
    public ExpandableTextView mTxtMessage;

    @BindView(R.id.img_like_comment_item)
    public ImageView mImgLike;

    @BindView(R.id.txt_like_count_comment_item)
    public EBharatTextView mTxtLikeCount;

    @BindView(R.id.txt_un_like_count_comment_item)
    public EBharatTextView mTxtUnLikeCount;

    @BindView(R.id.img_dislike_comment_item)
    public ImageView mImgDislike;

    /**
     * The four drawables are package-private, so only code in this package, such as the binding
     * class, can assign them.
     */
    @BindDrawable(R.drawable.ic_icn_dislike)
    Drawable mDislikeDrawable;

    @BindDrawable(R.drawable.ic_like)
    Drawable mLikeDrawable;

    @BindDrawable(R.drawable.ic_icn_dislike_active)
    Drawable mDislikeActiveDrawable;

    @BindDrawable(R.drawable.ic_like_active)
    Drawable mLikeActiveDrawable;

    public CommentViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * true shows the active dislike image and disables the icon, and false restores the plain
     * image and enables it. The like icon is left alone, so the caller decides whether to reset
     * it.
     */
    public void setDislikeActive(boolean isActive) {
        mImgDislike.setImageDrawable(isActive ? mDislikeActiveDrawable : mDislikeDrawable);
        mImgDislike.setEnabled(!isActive);
    }

    /**
     * Mirrors setDislikeActive for the like icon only. For example, setLikeActive(true) shows the
     * active like image and makes the icon stop responding to clicks.
     */
    public void setLikeActive(boolean isActive) {
        mImgLike.setImageDrawable(isActive ? mLikeActiveDrawable : mLikeDrawable);
        mImgLike.setEnabled(!isActive);
    }

    public static int getLayoutId() {
        return R.layout.item_comment;
    }
}
