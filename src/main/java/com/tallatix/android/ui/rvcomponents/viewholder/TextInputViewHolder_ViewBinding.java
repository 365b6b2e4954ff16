/*
 * Looks up the holder's container and its TextView by id in the item view, and releases both
 * references on unbind.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class TextInputViewHolder_ViewBinding implements Unbinder {
    private TextInputViewHolder target;

    public TextInputViewHolder_ViewBinding(TextInputViewHolder target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainer'", LinearLayout.class);
        // The layout view behind edt_select_view only has to be a TextView; any subclass of
        // TextView passes this check.
        target.mSelectView = Utils.findRequiredViewAsType(source, R.id.edt_select_view, "field 'mSelectView'", TextView.class);
    }

    @Override
    public void unbind() {
        TextInputViewHolder target = this.target;
        // The target is read and then nulled first, so unbind() works exactly once and throws
        // after that.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
        target.mSelectView = null;
    }
}
