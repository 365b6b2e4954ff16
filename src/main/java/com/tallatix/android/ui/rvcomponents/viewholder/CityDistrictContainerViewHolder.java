/*
 * Shows a list of selected regions with a title and an add or update button. The constructor
 * builds a vertical, non-nesting list with spacing and a region adapter that starts empty, so the
 * bound fields must be set before it runs. updateAddButton picks the button text and prefers a
 * screen-specific string from the ad manager over the plain resource.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import app.core.AdManager;
import app.mvp.BaseViewHolder;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseItemAdapter;

import app.regions.RegionListAdapter;

import java.util.ArrayList;

import ui.SpacingItemDecoration;

public class CityDistrictContainerViewHolder extends BaseViewHolder {
  private static final String TAG = CityDistrictContainerViewHolder.class.getSimpleName();
  @BindView(R.id.rec_region_selected) public RecyclerView mRecRegionSelected;
  @BindView(R.id.tv_add) public TextView mAddButton;
  @BindView(R.id.tv_selection_title) public TextView mSelectionTitle;
  /**
   * Gap in pixels between region items, fed to the spacing decoration in the constructor.
   */
  @BindDimen(R.dimen.margin_15dp) int mItemSpace;
  @BindString(R.string.add_txt) String mAddText;
  @BindString(R.string.update) String mUpdateText;

  public CityDistrictContainerViewHolder(View itemView) {
    super(itemView);

    mRecRegionSelected.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));

    ArrayList<BaseItemAdapter.ListItem> items = new ArrayList<>();
    RegionListAdapter adapter = new RegionListAdapter(items, TAG);
    mRecRegionSelected.setAdapter(adapter);

    mRecRegionSelected.setHasFixedSize(true);
    mRecRegionSelected.setNestedScrollingEnabled(false);

    final ItemDecoration itemDecoration = new SpacingItemDecoration(mItemSpace);
    mRecRegionSelected.addItemDecoration(itemDecoration);
  }

  public static int getLayoutRes() {
    return R.layout.selection_layout;
  }

  /**
   * Falls back to the plain resource when the screen name is empty, the manager is null or the
   * resolved string is empty. For example, with isUpdate true and an empty screen name, the button
   * shows the update string unchanged. With a screen name and a non-empty resolved value, that
   * value is shown instead.
   */
  public void updateAddButton(AdManager adManager, String screenName, boolean isUpdate) {
    Context context = mAddButton.getContext();
    String mButtonText = context.getResources().getString(isUpdate? R.string.update:R.string.add_txt);
    if (!TextUtils.isEmpty(screenName) && adManager != null) {
      String temp = adManager.resolveString(context, isUpdate ? R.string.update : R.string.add_txt, screenName);
      mButtonText = (TextUtils.isEmpty(temp) ? mButtonText : temp);
    }
    mAddButton.setText(mButtonText);

  }
}
