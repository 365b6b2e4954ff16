/*
 * Connects an EPaperDetailFragment to its layout. The constructor looks up three views into the
 * fragment's fields and routes taps on three image views to the page and calendar handlers; unbind
 * undoes all of it.
 */
package com.tallatix.android.ui.epaper.detail;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public class EPaperDetailFragment_ViewBinding extends BaseFragment_ViewBinding {

  private EPaperDetailFragment target;

  /**
   * Kept only so unbind can detach the listeners.
   */
  private View prevPageView;
  private View nextPageView;
  private View calendarView;

  public EPaperDetailFragment_ViewBinding(final EPaperDetailFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these ids fails at bind time.
    target.mTxtCurrentPage = Utils.findRequiredViewAsType(source, R.id.txt_page_no, "field 'mTxtCurrentPage'", EBharatTextView.class);
    target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'mTxtNoData'", EBharatTextView.class);
    target.mImgPDFViewer = Utils.findRequiredViewAsType(source, R.id.image_pdf_viewer, "field 'mImgPDFViewer'", ImageView.class);

    View view;

    view = Utils.findRequiredView(source, R.id.img_prev_page, "method 'onPrevPageClick'");
    this.prevPageView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap advances only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevPageClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.img_next_page, "method 'onNextPageClick'");
    this.nextPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextPageClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.img_e_paper_calendar, "method 'onCalendarClick'");
    this.calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarClick();
      }
    });
  }

  @Override
  public void unbind() {
    EPaperDetailFragment target = this.target;
    // A second unbind throws because target is nulled below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTxtCurrentPage = null;
    target.mTxtNoData = null;
    target.mImgPDFViewer = null;

    // Listeners are removed so the views no longer hold the fragment through the anonymous classes
    // that capture target.
    prevPageView.setOnClickListener(null);
    this.prevPageView = null;
    nextPageView.setOnClickListener(null);
    this.nextPageView = null;
    calendarView.setOnClickListener(null);
    this.calendarView = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
