/*
 * Binds the fragment's views and one string. The list, toolbar and submit button are looked up in
 * the inflated layout and stored in the fragment's fields. Button clicks reach onClick through
 * ButterKnife's debouncing listener, and the change_ingredients text is read from resources.
 * unbind clears those fields and the click listener, and it may run only once per binding.
 */
package com.tallatix.android.ui.detail.food;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

public class IngredientDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
    private IngredientDetailFragment target;

    private View submitView;

    public IngredientDetailFragment_ViewBinding(final IngredientDetailFragment target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mCommonToolBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mCommonToolBar'", CommonToolBar.class);
        View view;
        // The view is fetched untyped first, so the same view can be cast to Button and also kept
        // in submitView for unbind to detach.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_submit, "field 'mSubmit' and method 'onClick'");
        target.mSubmit = butterknife.internal.Utils.castView(view, R.id.btn_submit, "field 'mSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        Context context = source.getContext();
        target.mChangeIngredients = context.getResources().getString(R.string.change_ingredients);
    }

    @Override
    public void unbind() {
        IngredientDetailFragment ingredientDetailFragment = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (ingredientDetailFragment != null) {
            this.target = null;
            ingredientDetailFragment.mRecyclerView = null;
            ingredientDetailFragment.mCommonToolBar = null;
            ingredientDetailFragment.mSubmit = null;
            // Removing the listener drops its captured reference to the fragment.
            submitView.setOnClickListener(null);
            submitView = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
