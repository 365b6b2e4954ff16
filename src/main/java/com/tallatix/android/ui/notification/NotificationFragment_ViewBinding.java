/*
 * Connects NotificationFragment to its layout. The list and the empty container are found by id,
 * the back-home button is wired to onHomeClicked through a debouncing listener, and the toolbar
 * title string is loaded from resources. unbind reverses this once, clearing the fields and the
 * click listener; a second call throws IllegalStateException.
 */
package com.tallatix.android.ui.notification;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;

public class NotificationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NotificationFragment target;

  private View homeButton;

  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_notification, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoNotificationContainer = Utils.findRequiredViewAsType(source, R.id.lay_no_notification_container, "field 'mNoNotificationContainer'", LinearLayout.class);
    // The button is kept in a field so unbind can detach its listener later.
    homeButton = Utils.findRequiredView(source, R.id.btn_back_home_notifications, "method 'onHomeClicked'");
    // DebouncingOnClickListener drops clicks that follow one it has just handled, so a burst of
    // taps calls popFragment only once.
    homeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHomeClicked();
      }
    });

    Context context = source.getContext();
    // Filled once here; createToolbarModel and createRefreshActionModel both use it as the title.
    target.mToolbarTitle = context.getResources().getString(R.string.notifications);
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoNotificationContainer = null;

    // Removing the listener stops the button from keeping a reference to the fragment after
    // unbind.
    homeButton.setOnClickListener(null);
    homeButton = null;

    super.unbind();
  }
}
