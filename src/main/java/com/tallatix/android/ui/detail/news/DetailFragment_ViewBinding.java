/*
 * Looks up the toolbar and list views in the inflated layout, assigns them to the fragment, and
 * clears them again on unbind. Each lookup is required, so a missing id or a wrong view type fails
 * in the constructor.
 */
package com.tallatix.android.ui.detail.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

public class DetailFragment_ViewBinding
        extends BaseFragment_ViewBinding
{
    private DetailFragment target;

    public DetailFragment_ViewBinding(DetailFragment target, View source)
    {
        super(target, source.getContext());

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mCommonToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mCommonToolBar'", CommonToolBar.class);
    }

    @Override
    public void unbind()
    {
        DetailFragment target = this.target;
        // A second unbind throws, since the first one clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRecyclerView = null;
        target.mCommonToolBar = null;

        super.unbind();
    }
}
