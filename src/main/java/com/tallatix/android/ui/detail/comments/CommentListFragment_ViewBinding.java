/*
 * Fills two resource fields of CommentListFragment from the view's context: the divider drawable
 * and the empty-list message. All other bindings are left to the base binding.
 */
package com.tallatix.android.ui.detail.comments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseVerticalFragment_ViewBinding;

/**
 * UI binding for CommentListFragment
 */
public class CommentListFragment_ViewBinding extends BaseVerticalFragment_ViewBinding {

    public CommentListFragment_ViewBinding(CommentListFragment detailFragment, View view) {
        super(detailFragment, view);

        Context context = view.getContext();
        Resources resources = context.getResources();

        // ContextCompat resolves the drawable against the context's current theme.
        detailFragment.mDividerDecoration = ContextCompat.getDrawable(context, R.drawable.divider_item_decoration);

        detailFragment.mEmptyCommentListMessage = resources.getString(R.string.empty_comment_list);
    }
}
