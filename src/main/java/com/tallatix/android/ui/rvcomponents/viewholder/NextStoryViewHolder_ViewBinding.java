/*
 * Binds the two text views and the LinearLayout container of a NextStoryViewHolder from its item
 * view, and nulls all three on unbind.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class NextStoryViewHolder_ViewBinding implements Unbinder {
    private NextStoryViewHolder target;

    public NextStoryViewHolder_ViewBinding(NextStoryViewHolder target, View source) {
        this.target = target;

        // The lookup order does not matter, but a missing or wrongly typed id throws and leaves
        // the later fields unbound.
        target.mNextStory = Utils.findRequiredViewAsType(source, R.id.tv_next_story, "field 'mNextStory'", TextView.class);
        target.mNextStoryDesc = Utils.findRequiredViewAsType(source, R.id.tv_next_story_desc, "field 'mNextStoryDesc'", TextView.class);
        target.mNextStoryContainer = Utils.findRequiredViewAsType(source, R.id.ll_next_story_container, "field 'mNextStoryContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NextStoryViewHolder target = this.target;
        // target is nulled before the fields, so a second unbind throws rather than clearing them
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNextStory = null;
        target.mNextStoryDesc = null;
        target.mNextStoryContainer = null;
    }
}
