/*
 * The constructor looks up elv_menu_list as an ExpandableListView from source and keeps it only in
 * a local variable. It then throws a NullPointerException. No target is ever stored, so unbind
 * always throws IllegalStateException.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class DrawerCategoryViewholder_ViewBinding implements Unbinder {

  public DrawerCategoryViewholder_ViewBinding(DrawerCategoryViewholder target, View source) {
    ExpandableListView listView = Utils
        .findRequiredViewAsType(source, R.id.elv_menu_list, "field 'mExpandableListView'",
            ExpandableListView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
