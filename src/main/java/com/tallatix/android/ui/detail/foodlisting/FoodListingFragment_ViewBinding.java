/*
 * Binds the fragment's recycler view to the view with id in_rec_state on top of the base class
 * bindings, and clears that field on unbind.
 */
package com.tallatix.android.ui.detail.foodlisting;

import android.view.View;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.IndexedRecyclerView;

import butterknife.internal.Utils;

public class FoodListingFragment_ViewBinding extends BaseFragment_ViewBinding {
    private FoodListingFragment target;

    public FoodListingFragment_ViewBinding(FoodListingFragment target, View source) {
        super(target, source.getContext());

        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the view is missing or of another type,
        // so a layout without this id fails at bind time.
        target.mIndexedRecyclerView = Utils.findRequiredViewAsType(source, R.id.in_rec_state, "field 'mIndexedRecyclerView'", IndexedRecyclerView.class);
    }

    @Override
    public void unbind() {
        FoodListingFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIndexedRecyclerView = null;

        // The fragment's own field is cleared before the base class releases its bindings.
        super.unbind();
    }
}
