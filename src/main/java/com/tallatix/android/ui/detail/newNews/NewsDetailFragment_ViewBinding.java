/*
 * Binds the news detail fragment's views and string resources from its inflated layout, and clears
 * the view references on unbind. The base binding receives the target and context first, so
 * base-class fields are bound before the detail ones.
 */
package com.tallatix.android.ui.detail.newNews;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

public class NewsDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
    private NewsDetailFragment target;

    public NewsDetailFragment_ViewBinding(NewsDetailFragment target, View source) {
        super(target, source.getContext());
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException if the id is absent from source or
        // the view has another type, so the layout must contain all four ids.
        target.mFramePlayerContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.frame_player_news_detail, "field 'mFramePlayerContainer'", FrameLayout.class);
        target.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rec_news_detail, "field 'mRecyclerView'", RecyclerView.class);
        target.mCommonToolBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.common_toolbar_news_detail, "field 'mCommonToolBar'", CommonToolBar.class);
        target.mFullScreenErrorView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.full_screen_error_news_detail, "field 'mFullScreenErrorView'", FullScreenErrorView.class);
        // The strings are read once at bind time, and unbind does not clear them.
        Resources resources = source.getContext().getResources();
        target.mRelatedHeaderTitle = resources.getString(R.string.related_videos);
        target.mShareErrorMessage = resources.getString(R.string.share_error_message);
    }

    @Override
    public void unbind() {
        NewsDetailFragment target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mFramePlayerContainer = null;
        target.mRecyclerView = null;
        target.mCommonToolBar = null;
        target.mFullScreenErrorView = null;
        // Base bindings are released after this class's fields, the reverse of construction.
        super.unbind();
    }
}
