/*
 * Row holder with a panelist text view and two click handlers that each post an event through the
 * presenter item.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;

import app.mvp.BaseViewHolder;

import event.NotifyMeClickEvent;
import event.PostQueryClickEvent;

public class PanelistViewHolder extends BaseViewHolder {

  @BindView(R.id.panelist) public TextView mPanelistView;

  public PanelistViewHolder(View itemView) {
    super(itemView);
  }

  @OnClick
  public void onNotifyMeClick() {
    // The event is posted only while a presenter item is attached and registered; otherwise the
    // click is dropped silently.
    if (presenterItem != null && presenterItem.isRegistered()) {
      presenterItem.post(new NotifyMeClickEvent());
    }
  }

  @OnClick
  public void onPostQueryClick() {
    if (presenterItem != null && presenterItem.isRegistered()) {
      presenterItem.post(new PostQueryClickEvent());
    }
  }


  public static int getLayoutRes() {
    return R.layout.item_panelist;
  }
}
