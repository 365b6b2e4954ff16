/*
 * Holds the two text views and their container for the next story view, and names its layout
 * through getLayoutRes.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mvp.BaseViewHolder;

import butterknife.BindView;

import com.tallatix.android.R;

/**
 * A simple {@link BaseViewHolder} that renders the next story view
 */
public class NextStoryViewHolder extends BaseViewHolder {


  @BindView(R.id.tv_next_story_desc)
  public TextView mNextStoryDesc;

  @BindView(R.id.tv_next_story)
  public TextView mNextStory;

  /**
   * The container is typed as a LinearLayout, so the view under this id must be one for binding to
   * succeed.
   */
  @BindView(R.id.ll_next_story_container)
  public LinearLayout mNextStoryContainer;

  public NextStoryViewHolder(View itemView) {
    super(itemView);
  }

  public static int getLayoutRes() {
    return R.layout.layout_next_story;
  }
}
