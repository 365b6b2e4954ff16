/*
 * Binds GalleryFragment's views and resource values from an inflated layout, and clears the view
 * references again on unbind. The constructor looks up the recycler view and toolbar by id and
 * type, then reads the white color and two integers from the view's resources.
 */
package com.tallatix.android.ui.upload.gallery;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

public class GalleryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private GalleryFragment target;

  public GalleryFragment_ViewBinding(GalleryFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without either view fails at binding time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.gallery_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar_gallery, "field 'mToolbar'", CommonToolBar.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorWhite = ContextCompat.getColor(context, R.color.white);
    target.mSpanCount = res.getInteger(R.integer.gallery_span_count);
    target.mMaxFileSize = res.getInteger(R.integer.file_max_size);
  }

  @Override
  public void unbind() {
    GalleryFragment target = this.target;
    // A second unbind throws. Only the two views are cleared; the color and integer values stay on
    // the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mToolbar = null;

    super.unbind();
  }
}
