/*
 * This is an empty holder whose protected constructor passes null to the base class as its item
 * view.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import app.mvp.BaseViewHolder;

public class DrawerCategoryViewholder extends BaseViewHolder {
    protected DrawerCategoryViewholder() {
        super(null);
    }
}
