/*
 * Binds the title and icon views of a CatalogWallMenuItemTileView and sends clicks on its
 * container view to the tile's onClick through a debouncing listener. unbind clears those fields
 * and the listener, and it may run only once.
 */
package com.tallatix.android.ui.customviews.tile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CatalogWallMenuItemTileView_ViewBinding implements Unbinder {
  private CatalogWallMenuItemTileView target;

  private View containerView;

  public CatalogWallMenuItemTileView_ViewBinding(final CatalogWallMenuItemTileView target,
      View source) {
    this.target = target;

    View view;
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTextViewTitle'", TextView.class);
    target.mImageViewIcon = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageViewIcon'", ImageView.class);
    // The click target is R.id.container, which has no field on the tile, so its reference is kept
    // here for unbind to detach.
    view = Utils.findRequiredView(source, R.id.container, "method 'onClick'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CatalogWallMenuItemTileView target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTitle = null;
    target.mImageViewIcon = null;

    // Removing the listener drops the anonymous class's reference to the tile.
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
