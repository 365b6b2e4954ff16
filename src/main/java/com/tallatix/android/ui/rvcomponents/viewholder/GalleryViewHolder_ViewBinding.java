/*
 * Assigns the holder's GalleryItemView from the item view and clears it in unbind. Calling unbind
 * twice throws IllegalStateException, since the target is already null.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.GalleryItemView;

public class GalleryViewHolder_ViewBinding implements Unbinder {
  private GalleryViewHolder target;

  public GalleryViewHolder_ViewBinding(GalleryViewHolder target, View source) {
    this.target = target;

    // Throws if gallery_view is missing from source or has a type other than GalleryItemView.
    target.mGalleryView = Utils
        .findRequiredViewAsType(source, R.id.gallery_view, "field 'mGalleryView'", GalleryItemView.class);
  }

  @Override
  public void unbind() {
    GalleryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGalleryView = null;
  }
}
