/*
 * Wires a TopNewsBigTileView to its inflated layout. The constructor finds each required view by
 * id, casts it to the field's type, attaches a click listener to the card container, and reads
 * colors, dimensions and drawables from the resources of the source view's context. unbind may run
 * only once; it clears the view fields and the listener so the layout no longer refers to the
 * target.
 */
package com.tallatix.android.ui.customviews.tile;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public class TopNewsBigTileView_ViewBinding implements Unbinder {
  private TopNewsBigTileView target;

  private View viewCardContainer;

  public TopNewsBigTileView_ViewBinding(final TopNewsBigTileView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and its message names both the
    // field and the method. A layout without cv_card_container therefore fails here rather than
    // later.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.cv_card_container, "field 'mCardView' and method 'onClick'");
    target.mCardView = butterknife.internal.Utils.castView(view, R.id.cv_card_container, "field 'mCardView'", CardView.class);
    // Kept so that unbind can remove the click listener from this same view after target.mCardView
    // has been set to null.
    viewCardContainer = view;
    // The debouncing listener suppresses rapid repeat clicks before it forwards a click to
    // target.onClick().
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mTxtTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_top_news_item_title_big, "field 'mTxtTitle'", EBharatTextView.class);
    target.mThumbnail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_top_news_item, "field 'mThumbnail'", ImageView.class);
    target.mBottomBG = butterknife.internal.Utils.findRequiredView(source, R.id.layout_bottom_text, "field 'mBottomBG'");
    target.mPlay = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mPlay'", ImageView.class);
    target.mLiveTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_bharat_live, "field 'mLiveTextView'", TextView.class);
    target.mContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mContainer'", FrameLayout.class);
    target.mLiveView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'mLiveView'", ImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mBlackColor = ContextCompat.getColor(context, R.color.smoky_black);
    target.mWhiteColor = ContextCompat.getColor(context, R.color.white);
    // getDimensionPixelSize rounds the margins to whole pixel counts. The corner radius is read
    // with getDimension and keeps its float value.
    target.mGalleryRecyclerMargin = res.getDimensionPixelSize(R.dimen.gallery_tile_margin);
    target.mHorizontalMargin = res.getDimensionPixelSize(R.dimen.app_item_horizontal_space);
    target.mRadius = res.getDimension(R.dimen.top_news_item_corner_radius);
    target.mGalleryGradient = ContextCompat.getDrawable(context, R.drawable.gallery_item_gradient);
    target.mNewsGradient = ContextCompat.getDrawable(context, R.drawable.top_news_item_gradient);
  }

  @Override
  public void unbind() {
    TopNewsBigTileView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared. The color, margin, radius and gradient fields keep the
    // values set in the constructor.
    target.mCardView = null;
    target.mTxtTitle = null;
    target.mThumbnail = null;
    target.mBottomBG = null;
    target.mPlay = null;
    target.mLiveTextView = null;
    target.mContainer = null;
    target.mLiveView = null;

    viewCardContainer.setOnClickListener(null);
    viewCardContainer = null;
  }
}
