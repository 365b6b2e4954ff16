/*
 * Supplies TagFlowLayout with one cell per id string. It inflates the tag layout through the
 * binder's inflater and sets the text. It then posts a PreferenceTagLayoutRunnable that registers
 * the cell with the tile cache and loads its image later on the UI thread. The adapter keeps the
 * binder, the flow layout and the CatalogSelection so that runnable can reach them.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallatix.android.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import preference.CatalogSelection;

import java.util.List;

class PreferenceTagAdapter extends TagAdapter<String> {

    /**
     * Package-private fields; PreferenceTagLayoutRunnable reads binder and selection directly.
     */
    final PreferenceBinder binder;
    final TagFlowLayout tagFlowLayout;

    final CatalogSelection selection;

    PreferenceTagAdapter(final PreferenceBinder binder, List<String> items, TagFlowLayout flowLayout, CatalogSelection selection) {
        super(items);
        this.binder = binder;
        this.tagFlowLayout = flowLayout;
        this.selection = selection;

    }


    @Override
    public View getView(FlowLayout parent, int position, String item) {

        // Needs the binder's inflater, which is set only in createViewHolder; before that it is
        // null.
        RelativeLayout cell = (RelativeLayout) PreferenceBinder.getInflater(binder).inflate(R.layout.tv_preference_tag_layout,
                tagFlowLayout, false);
        TextView text = cell.findViewById(R.id.txt_preference_item);
        text.setText(item);
        // Posting queues the work on the cell's UI thread, so it runs after getView has returned
        // rather than while the cell is still being built.
        cell.post(new PreferenceTagLayoutRunnable(this, cell, position));
        return cell;
    }

}
