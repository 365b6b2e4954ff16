/*
 * View holder for the divider row; getLayoutId is static so the layout can be picked before any
 * holder exists.
 */
package viewholder;

import android.view.View;

import com.tallatix.android.R;

import app.mvp.BaseViewHolder;

/**
 * List header row from item_horizontal_divider; its binding carries the item model only.
 */
public class ListHeaderViewHolder extends BaseViewHolder {

    public ListHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public static int getLayoutId() {
        return R.layout.item_horizontal_divider;
    }
}
