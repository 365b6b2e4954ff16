/*
 * Binds the activity's caption field and container to their views by id, and clears both
 * references again on unbind.
 */
package com.tallatix.android.ui.upload.caption;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class AddCaptionActivity_ViewBinding implements Unbinder {

    private AddCaptionActivity target;

    /**
     * Each lookup fails if the id is missing or the view has another type, so a layout change
     * surfaces when the activity binds.
     */
    public AddCaptionActivity_ViewBinding(AddCaptionActivity target, View source) {

        this.target = target;
        target.mCaptionView = Utils.findRequiredViewAsType(source, R.id.ed_media_cation, "field 'mCaptionView'", EditText.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {

        AddCaptionActivity target = this.target;
        // Unbinding twice throws; the target reference doubles as the bound flag.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.mCaptionView = null;
        target.mContainer = null;
    }
}
