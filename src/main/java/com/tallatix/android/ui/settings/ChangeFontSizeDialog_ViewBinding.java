/*
 * Binds the dialog's three font-choice TextViews from the inflated layout and routes their clicks
 * to ChangeFontSizeDialog.onClick; unbind reverses all of it. Each view is stored both in the
 * dialog's field and in a field here, so unbind can still clear the click listener after the
 * dialog's fields are nulled.
 */
package com.tallatix.android.ui.settings;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class ChangeFontSizeDialog_ViewBinding implements Unbinder {
  private ChangeFontSizeDialog target;

  private View viewSmallFont;

  private View viewNormalFont;

  private View viewLargeFont;

  public ChangeFontSizeDialog_ViewBinding(ChangeFontSizeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the layout lacks the id, so a renamed
    // view shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.tv_smallFont, "field 'mSmallFont' and method 'onClick'");
    target.mSmallFont = Utils.castView(view, R.id.tv_smallFont, "field 'mSmallFont'", TextView.class);
    viewSmallFont = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a quick
    // double tap does not send two events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_normalFont, "field 'mNormalFont' and method 'onClick'");
    target.mNormalFont = Utils.castView(view, R.id.tv_normalFont, "field 'mNormalFont'", TextView.class);
    viewNormalFont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_largeFont, "field 'mLargeFont' and method 'onClick'");
    target.mLargeFont = Utils.castView(view, R.id.tv_largeFont, "field 'mLargeFont'", TextView.class);
    viewLargeFont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeFontSizeDialog target = this.target;
    // A second call throws, which is why the dialog nulls its Unbinder after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmallFont = null;
    target.mNormalFont = null;
    target.mLargeFont = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold this
    // binding and through it reach the dialog.
    viewSmallFont.setOnClickListener(null);
    viewSmallFont = null;
    viewNormalFont.setOnClickListener(null);
    viewNormalFont = null;
    viewLargeFont.setOnClickListener(null);
    viewLargeFont = null;
  }
}
