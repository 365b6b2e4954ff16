/*
 * Assigns the holder's text view and container from the item view by id, and nulls both when
 * unbound.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class StateSelectionViewHolder_ViewBinding implements Unbinder {
    private StateSelectionViewHolder target;

    public StateSelectionViewHolder_ViewBinding(StateSelectionViewHolder target, View source) {
        this.target = target;

        target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'mTxtName'", TextView.class);
        // A plain View is requested here, so this lookup only fails when the id is missing; no
        // type check is made.
        target.mContainer = Utils.findRequiredView(source, R.id.state_sel_view_container, "field 'mContainer'");
    }

    @Override
    public void unbind() {
        StateSelectionViewHolder target = this.target;
        // A repeated unbind() throws because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtName = null;
        target.mContainer = null;
    }
}
