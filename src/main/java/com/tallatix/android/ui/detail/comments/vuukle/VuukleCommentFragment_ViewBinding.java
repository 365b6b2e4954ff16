/*
 * Binds the fragment's views and title string from the inflated layout. The constructor looks up
 * the WebView and the container by id, requiring each to exist with the expected type, and reads
 * the comment string resource. unbind clears both view fields once and then lets the base binding
 * clear its own state.
 */
package com.tallatix.android.ui.detail.comments.vuukle;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;

public class VuukleCommentFragment_ViewBinding extends BaseFragment_ViewBinding {

    private VuukleCommentFragment target;

    public VuukleCommentFragment_ViewBinding(VuukleCommentFragment target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.mWebViewComment = Utils.findRequiredViewAsType(source, R.id.web_vuukle_comment, "field 'mWebViewComment'", WebView.class);
         target.mContainer = Utils.findRequiredViewAsType(source, R.id.vuukle_container, "field 'mContainer'", LinearLayout.class);
        Context context = source.getContext();
        target.mToolbarTitle = context.getResources().getString(R.string.comment);
    }

    @Override
    public void unbind() {
        VuukleCommentFragment target = this.target;
        // target is set to null on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebViewComment = null;
        target.mContainer = null;

        super.unbind();
    }
}
