/*
 * Wires a FullScreenErrorView to its inflated layout. The constructor looks up four required child
 * views and routes taps on the retry button to onRetryClick. It also loads the colors, drawables
 * and strings the view uses for its server-error and no-internet states. unbind undoes the view
 * lookups and the click listener but leaves the resource values in place. The binding holds the
 * target until unbind, which may run only once.
 */
package com.tallatix.android.ui.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class FullScreenErrorView_ViewBinding implements Unbinder {
  private FullScreenErrorView target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View retryButton;

  public FullScreenErrorView_ViewBinding(final FullScreenErrorView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.mImgErrorDialog = Utils.findRequiredViewAsType(source, R.id.img_error_dialog, "field 'mImgErrorDialog'", ImageView.class);
    target.mTxtErrorTitle = Utils.findRequiredViewAsType(source, R.id.txt_error_dialog_title, "field 'mTxtErrorTitle'", TextView.class);
    target.mTxtErrorMessage = Utils.findRequiredViewAsType(source, R.id.txt_error_dialog_message, "field 'mTxtErrorMessage'", TextView.class);
    target.mLayContainer = Utils.findRequiredViewAsType(source, R.id.layout_error_view_container, "field 'mLayContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_error_dialog_retry, "method 'onRetryClick'");
    retryButton = view;
    // The debouncing listener collapses rapid repeat taps, so one burst of taps does not run
    // onRetryClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();

    target.mSnackBarBackground = ContextCompat.getColor(context, R.color.black);
    target.mSnackBarTextColor = ContextCompat.getColor(context, R.color.white);
    target.mServerErrorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_icn_server_fails);
    target.mNoInternetErrorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_icn_no_internet);
    target.mServerErrorTitle = res.getString(R.string.something_went_wrong);
    target.mServerErrorMessage = res.getString(R.string.server_error_message);
    target.mNoInternetErrorTitle = res.getString(R.string.no_internet_error_title);
    target.mNoInternetErrorMessage = res.getString(R.string.no_internet_error_message);
  }

  @Override
  public void unbind() {
    FullScreenErrorView target = this.target;
    // A second unbind finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgErrorDialog = null;
    target.mTxtErrorTitle = null;
    target.mTxtErrorMessage = null;
    target.mLayContainer = null;

    retryButton.setOnClickListener(null);
    retryButton = null;
  }
}
