/*
 * Binds the fragment's four views and two resource values from the inflated layout, and clears the
 * view fields on unbind. findRequiredViewAsType receives each field's description for its failure
 * message. The color and string are copied once and left in place on unbind.
 */
package com.tallatix.android.ui.detail.gallery;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.CustomViewPager;
import com.tallatix.android.ui.customviews.ExpandableTextView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

public class GalleryDetailFragment_ViewBinding extends BaseFragment_ViewBinding {

  private GalleryDetailFragment target;

  public GalleryDetailFragment_ViewBinding(GalleryDetailFragment target, View source) {
    // The base binding receives the context so it can bind the base fragment's own members first.
    super(target, source.getContext());

    this.target = target;

    target.mCustomViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_gallery_detail, "field 'mCustomViewPager'", CustomViewPager.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.txt_description_gallery_detail, "field 'mDescription'", ExpandableTextView.class);
    target.mDescriptionContainer = Utils.findRequiredViewAsType(source, R.id.lay_description_gallery_detail, "field 'mDescriptionContainer'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar_gallery_detail, "field 'mToolbar'", CommonToolBar.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    // ContextCompat.getColor resolves the color through the view's context.
    target.mToolBarColor = ContextCompat.getColor(context, R.color.black_three_80_opacity);
    target.mShareErrorMessage = res.getString(R.string.share_error_message);
  }

  @Override
  public void unbind() {
    GalleryDetailFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the cleared state is recorded even though the
    // nulling steps follow.
    this.target = null;

    target.mCustomViewPager = null;
    target.mDescription = null;
    target.mDescriptionContainer = null;
    target.mToolbar = null;

    // The base class unbinds after this class's fields are nulled.
    super.unbind();
  }
}
