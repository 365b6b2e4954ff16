/*
 * Binds the three views of a HoroscopeView and makes its image the tap target. The image is looked
 * up once, stored as mThumbNail and given a listener that calls onClick. unbind nulls the fields
 * and removes that listener through viewSource.
 */
package com.tallatix.android.ui.customviews.tile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class HoroscopeView_ViewBinding implements Unbinder {
  private HoroscopeView target;

  private View viewSource;

  public HoroscopeView_ViewBinding(final HoroscopeView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_horoscope, "field 'mThumbNail' and method 'onClick'");
    target.mThumbNail = Utils.castView(view, R.id.img_horoscope, "field 'mThumbNail'", ImageView.class);
    viewSource = view;
    // The debouncing listener drops repeat taps that arrive before the main thread re-enables
    // clicks, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick();
      }
    });
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_horoscope_name, "field 'mTxtName'", TextView.class);
    target.mTxtDateRange = Utils.findRequiredViewAsType(source, R.id.txt_horoscope_date_range, "field 'mTxtDateRange'", TextView.class);
  }

  @Override
  public void unbind() {
    HoroscopeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumbNail = null;
    target.mTxtName = null;
    target.mTxtDateRange = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
