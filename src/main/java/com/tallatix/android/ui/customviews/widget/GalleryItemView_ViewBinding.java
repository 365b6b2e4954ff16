/*
 * Binds GalleryItemView's child views by id. Each required view is found in the source view, cast
 * to its field type and assigned, and the image also gets a debouncing click listener that calls
 * onClick. unbind clears those fields and the listener, and may run only once.
 */
package com.tallatix.android.ui.customviews.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatix.android.R;

public class GalleryItemView_ViewBinding implements Unbinder {
  private GalleryItemView target;

  private View clickView;

  public GalleryItemView_ViewBinding(GalleryItemView target, View source) {
    this.target = target;

    View view;
    // The same view fills mImage and receives the click listener; clickView keeps it so unbind can
    // detach the listener after mImage is nulled.
    view = Utils.findRequiredView(source, R.id.img_gallery, "field 'mImage' and method 'onClick'");
    target.mImage = Utils.castView(view, R.id.img_gallery, "field 'mImage'", ImageView.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mImageContainer = Utils.findRequiredViewAsType(source, R.id.gallery_container, "field 'mImageContainer'", RelativeLayout.class);
    target.mSelector = Utils.findRequiredView(source, R.id.selector, "field 'mSelector'");
    target.mImgVideo = Utils.findRequiredView(source, R.id.img_video, "field 'mImgVideo'");
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    GalleryItemView target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mImageContainer = null;
    target.mSelector = null;
    target.mImgVideo = null;
    target.mTvCount = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
