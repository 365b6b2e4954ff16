/*
 * Holder for a blank list row: the constructor only passes the view to BaseViewHolder, and
 * getLayoutId names the layout to inflate for it.
 */
package app.ui.viewholder;

import android.view.View;

import com.tallatix.android.R;

import app.mvp.BaseViewHolder;

/**
 * Empty row from item_placeholder that keeps a slot in the list; nothing is bound into it.
 */
public class PlaceholderViewHolder extends BaseViewHolder {

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }

    public static int getLayoutId() {
        return R.layout.item_placeholder;
    }
}
