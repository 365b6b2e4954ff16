/*
 * Attaches a TopNewsSmallTileView to nine required views of its layout and forwards card clicks to
 * onContainerClick; unbind detaches both. Each lookup throws if its id is missing. The card
 * container is both cast into mCardView and given a debouncing click listener that ignores rapid
 * repeat taps. unbind may run only once: it sets every view field to null, removes the listener
 * through the separately kept viewCardContainer, and throws IllegalStateException on a second
 * call.
 */
package com.tallatix.android.ui.customviews.tile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public class TopNewsSmallTileView_ViewBinding implements Unbinder {
  private TopNewsSmallTileView target;

  /**
   * Holds the clickable view apart from target.mCardView, which unbind clears before it removes
   * the listener.
   */
  private View viewCardContainer;

  public TopNewsSmallTileView_ViewBinding(final TopNewsSmallTileView target, View source) {
    this.target = target;

    View view;
    target.mTxtTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_top_news_item_title_small, "field 'mTxtTitle'", EBharatTextView.class);
    target.mTxtDesc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_top_news_item_desc_small, "field 'mTxtDesc'", EBharatTextView.class);
    target.mThumbnail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_top_news_item_small, "field 'mThumbnail'", ImageView.class);
    target.mlowerplate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_top_news_item_lower_plate, "field 'mlowerplate'", ImageView.class);
    target.mBottomLayout = butterknife.internal.Utils.findRequiredView(source, R.id.top_news_item_bottom_layout, "field 'mBottomLayout'");
    // The message names both the field and the click method, because this one lookup serves both.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.cv_card_container, "field 'mCardView' and method 'onContainerClick'");
    target.mCardView = butterknife.internal.Utils.castView(view, R.id.cv_card_container, "field 'mCardView'", CardView.class);
    viewCardContainer = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContainerClick();
      }
    });
    target.mImageContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mImageContainer'", FrameLayout.class);
    target.mPlay = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mPlay'", ImageView.class);
    target.mImageViewLiveIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'mImageViewLiveIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopNewsSmallTileView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above instead of touching the
    // views again.
    this.target = null;

    target.mTxtTitle = null;
    target.mTxtDesc = null;
    target.mThumbnail = null;
    target.mlowerplate = null;
    target.mBottomLayout = null;
    target.mCardView = null;
    target.mImageContainer = null;
    target.mPlay = null;
    target.mImageViewLiveIcon = null;

    viewCardContainer.setOnClickListener(null);
    viewCardContainer = null;
  }
}
