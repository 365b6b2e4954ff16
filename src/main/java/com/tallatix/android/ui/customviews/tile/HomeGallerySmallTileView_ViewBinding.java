/*
 * Connects a HomeGallerySmallTileView to its inflated layout. The constructor fills the view
 * fields and pixel dimensions on the target, and unbind reverses only the view part. The container
 * is kept in viewSource because it is the only view with a listener, and unbind needs it to remove
 * that listener.
 */
package com.tallatix.android.ui.customviews.tile;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tallatix.android.R;

/**
 * Binds four views and routes container clicks to onClick through a DebouncingOnClickListener. It
 * also reads three dimensions as whole pixels.
 */
public class HomeGallerySmallTileView_ViewBinding implements Unbinder {
  private HomeGallerySmallTileView target;

  private View viewSource;

  public HomeGallerySmallTileView_ViewBinding(final HomeGallerySmallTileView target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // One lookup serves both the mCardView field and the click handler, and castView then checks
    // that the container is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.container, "field 'mCardView' and method 'onClick'");
    target.mCardView = Utils.castView(view, R.id.container, "field 'mCardView'", FrameLayout.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick();
      }
    });
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_small_gallery, "field 'mImage'", ImageView.class);
    target.mPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mPlay'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    // getDimensionPixelSize rounds each dimension to whole pixels and gives at least 1 for any
    // nonzero value, which fits the int fields.
    target.mGalleryTileMargin = res.getDimensionPixelSize(R.dimen.gallery_tile_margin);
    target.mGalleryRecyclerMargin = res.getDimensionPixelSize(R.dimen.top_news_recycler_view_margin);
    target.mRadius = res.getDimensionPixelSize(R.dimen.top_news_small_tile_radius);
  }

  @Override
  public void unbind() {
    HomeGallerySmallTileView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dimension fields are left as they are; only the view references and the listener are
    // released.
    target.mTitle = null;
    target.mCardView = null;
    target.mImage = null;
    target.mPlay = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
