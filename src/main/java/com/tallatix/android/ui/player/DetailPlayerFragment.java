/*
 * Plays one ContentItem passed through the fragment arguments under the key media_detail.
 * readArguments loads the item, and bindViews gives the bound container to the base class and then
 * asks it to show the item.
 */
package com.tallatix.android.ui.player;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import app.catalog.ContentItem;
import app.mvp.OrientationVideoFragment;

import com.tallatix.android.R;

public class DetailPlayerFragment extends OrientationVideoFragment {

    @BindView(R.id.rl_player_container)
    protected RelativeLayout mPlayerContainer;
    /**
     * Stays null if the fragment was created without arguments, in which case showVideo receives
     * null.
     */
    private ContentItem mediaDetail;

    public static DetailPlayerFragment newInstance(ContentItem detail) {
        Bundle args = new Bundle();
        args.putParcelable("media_detail", detail);
        DetailPlayerFragment fragment = new DetailPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_portrait_player;
    }

    @Override
    protected void readArguments() {
        if (getArguments() != null) {
            mediaDetail = getArguments().getParcelable("media_detail");
        }
    }

    @Override
    protected void bindViews(View view) {
        // The container is set before showVideo uses it, and both steps run before the base
        // bindViews.
        setPlayerContainer(mPlayerContainer);
        showVideo(mediaDetail);
        super.bindViews(view);
    }
}
