/*
 * Assigns the six property views of a PropertyTileView by id, each cast to its field type, when
 * ButterKnife.bind runs on the inflated root, and nulls them all in unbind. unbind clears the
 * target reference before the fields, so a second call throws IllegalStateException. No listeners
 * are attached here, so unbind has nothing else to detach.
 */
package com.tallatix.android.ui.customviews.tile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatix.android.R;

public class PropertyTileView_ViewBinding implements Unbinder {
    private PropertyTileView target;

    public PropertyTileView_ViewBinding(PropertyTileView target, View source) {
        this.target = target;

        // Lookups are required, so an id missing from the layout raises an error that names the
        // quoted field.
        target.mPropertyImageView = Utils.findRequiredViewAsType(source, R.id.iv_property, "field 'mPropertyImageView'", ImageView.class);
        target.mPropertyTitle = Utils.findRequiredViewAsType(source, R.id.tv_property_title, "field 'mPropertyTitle'", TextView.class);
        target.mPropertyCreator = Utils.findRequiredViewAsType(source, R.id.tv_property_creator, "field 'mPropertyCreator'", TextView.class);
        target.mPropertyAddress = Utils.findRequiredViewAsType(source, R.id.tv_property_address, "field 'mPropertyAddress'", TextView.class);
        target.mPropertyMeasure = Utils.findRequiredViewAsType(source, R.id.tv_property_measure, "field 'mPropertyMeasure'", TextView.class);
        target.mPropertyPrice = Utils.findRequiredViewAsType(source, R.id.tv_property_price, "field 'mPropertyPrice'", TextView.class);

    }

    @Override
    public void unbind() {
        PropertyTileView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPropertyImageView = null;
        target.mPropertyTitle = null;
        target.mPropertyCreator = null;
        target.mPropertyAddress = null;
        target.mPropertyMeasure = null;
        target.mPropertyPrice = null;
    }
}
