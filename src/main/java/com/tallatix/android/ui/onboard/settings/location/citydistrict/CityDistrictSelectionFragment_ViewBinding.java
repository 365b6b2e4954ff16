/*
 * Binds the two views of the city/district layout to the fragment's fields. The constructor looks
 * each view up by id with its required type, and unbind clears both fields before handing off to
 * the base binding.
 */
package com.tallatix.android.ui.onboard.settings.location.citydistrict;

import butterknife.internal.Utils;

import android.view.View;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.IndexedRecyclerView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

public class CityDistrictSelectionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CityDistrictSelectionFragment target;

  /**
   * findRequiredViewAsType throws when the id is missing from the layout or the view is of another
   * class, so a layout change fails here rather than later.
   */
  public CityDistrictSelectionFragment_ViewBinding(CityDistrictSelectionFragment target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    target.mIndexedRecyclerView = Utils.findRequiredViewAsType(source, R.id.in_rec_city_district, "field 'mIndexedRecyclerView'", IndexedRecyclerView.class);
    target.mCommonToolBar = Utils.findRequiredViewAsType(source, R.id.common_toolbar_city_district, "field 'mCommonToolBar'", CommonToolBar.class);
  }

  /**
   * A second unbind throws because target is already null. After unbind, mIndexedRecyclerView is
   * null, which showRegionList checks for.
   */
  @Override
  public void unbind() {
    CityDistrictSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexedRecyclerView = null;
    target.mCommonToolBar = null;

    super.unbind();
  }
}
