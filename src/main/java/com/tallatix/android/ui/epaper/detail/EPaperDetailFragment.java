/*
 * Shows one e-paper page as a bitmap and lets the user step between pages. setupViews builds and
 * injects the component, then bindViews requests the current page; each request releases the
 * previous renderer and calls presenter.loadPage with the 1-based pageNumber. The presenter
 * answers through onDetailLoaded or showError. onDetailLoaded opens the temp PDF on the UI thread,
 * renders its first page scaled to the image view and shows it. The renderer, descriptor and open
 * page are shared state that releaseResources tears down before each reload and when the view is
 * destroyed.
 */
package com.tallatix.android.ui.epaper.detail;

import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import app.core.AppConstants;
import toolbar.ToolBarConfig;
import app.logging.Logger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import epaper.EPaperDetailComponent;
import epaper.EPaperDetailPresenter;
import epaper.EPaperDetailView;

public class EPaperDetailFragment extends BaseFragment implements EPaperDetailView {

    private final String TAG = EPaperDetailFragment.class.getSimpleName();
    @BindView(R.id.txt_page_no)
    EBharatTextView mTxtCurrentPage;
    @BindView(R.id.txt_no_data)
    EBharatTextView mTxtNoData;
    @BindView(R.id.image_pdf_viewer)
    ImageView mImgPDFViewer;
    EPaperDetailPresenter presenter;
    private EPaperDetailComponent component;
    private PdfRenderer pdfRenderer;
    private ParcelFileDescriptor fileDescriptor;
    private PdfRenderer.Page currentPage;
    /**
     * 1-based page requested from the presenter; the previous-page handler keeps it at 1 or above.
     */
    private int pageNumber = 1;
    private DatePickerDialog datePickerDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_epaper_detail;
    }

    /**
     * Each resource is nulled after closing, so a second call skips it; this matters because it
     * runs on every page change and again in onDestroyView. It also clears the image view, so it
     * needs the views still bound.
     */
    private void releaseResources() {
        if (fileDescriptor != null) {
            try {
                fileDescriptor.close();
            } catch (IOException e) {
                Logger.error(TAG, "Error while rendering pdf file : " + e.getMessage());
                e.printStackTrace();
            }
            fileDescriptor = null;
        }
        if (currentPage != null) {
            currentPage.close();
            currentPage = null;
        }
        if (pdfRenderer != null) {
            pdfRenderer.close();
            pdfRenderer = null;
        }
        mImgPDFViewer.setImageBitmap(null);
    }

    /**
     * The old page and the no-data message are cleared, and the new number is shown before the
     * load starts, so the label changes even if loading later fails.
     */
    private void showCurrentPage() {
        releaseResources();
        mTxtNoData.setVisibility(View.GONE);
        mTxtCurrentPage.setText(pageNumber + "");
        presenter.loadPage(pageNumber);
    }

    public static EPaperDetailFragment newInstance() {
        Bundle args = new Bundle();

        EPaperDetailFragment fragment = new EPaperDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void openPdf() throws IOException {
        // Opens whatever file is at the shared temp path read-only; the presenter is expected to
        // have written the requested page there before calling onDetailLoaded.
        fileDescriptor = ParcelFileDescriptor.open(new File(AppConstants.tempPdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
        pdfRenderer = new PdfRenderer(fileDescriptor);
    }

    @Override
    public void showError(ApiError2 data) {
        // Error code 2003 shows the no-data message instead of the page
        if (data.getCode() == 2003) {
            setContentVisible(false);
        }
    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void hideProgress() {
        hideLoading2();
    }

    @Override
    public void onDetailLoaded() {
        // getActivity is null once the fragment is detached, so a late callback is dropped.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again inside the posted runnable because the view can be destroyed
                // between posting and running, and renderPage needs the image view.
                if (getView() == null) {
                    return;
                }
                try {
                    openPdf();
                    renderPage();
                    // Only reached if opening and rendering both succeed; on IOException the views
                    // keep their earlier visibility, but hideLoading2 still runs.
                    setContentVisible(true);
                } catch (IOException e) {
                    Logger.error(TAG, "Error while rendering pdf file : " + e.getMessage());
                    e.printStackTrace();
                } finally {
                    // Runs both on success and on IOException, so the loading indicator is cleared
                    // either way.
                    hideLoading2();
                }
            }
        });
    }

    @Override
    protected void setupViews() {
        // presenter stays null until inject runs here, and showCurrentPage calls it.
        component = EPaperDetailComponentImpl.builder().module(new EPaperDetailModule(this)).appComponent(BaseApplication.getInstance().getAppComponent()).build();
        component.inject(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void handleEvent(Object event) {

    }

    @Override
    protected void bindViews(View view) {
        showCurrentPage();
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    private void showBitmap(Bitmap bitmap) {
        mImgPDFViewer.setImageBitmap(bitmap);
    }

    /**
     * The no-data text and the image are kept mutually exclusive: true shows the image, false
     * shows the message.
     */
    private void setContentVisible(boolean visible) {
        mTxtNoData.setVisibility(visible ? View.GONE : View.VISIBLE);
        mImgPDFViewer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showDatePicker() {
        if (getActivity() != null) {
            // c holds the moment the dialog is built; it presets the picker to today and, below,
            // caps selection at today so no later date can be picked.
            Calendar c = Calendar.getInstance();
            final int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    // The picker month is 0-based, the same as Calendar.MONTH, so it is set
                    // without adjustment. The result is formatted as two-digit day, English short
                    // month name and four-digit year and only shown in a toast; pageNumber and the
                    // loaded page do not change.
                    Calendar c = Calendar.getInstance();
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, month);
                    c.set(Calendar.DAY_OF_MONTH, day);
                    String dateStr = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(c.getTime());
                    Toast.makeText(getContext(), "Date Selected : " + dateStr, Toast.LENGTH_LONG).show();
                }
            }, year, month, day);
            datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
            datePickerDialog.show();
        }
    }

    @OnClick
    void onCalendarClick() {
        showDatePicker();
    }

    @Override
    public void onDestroyView() {
        releaseResources();
        super.onDestroyView();
    }

    @OnClick
    void onNextPageClick() {
        // No upper bound is checked here; the next number goes straight to the presenter.
        pageNumber = pageNumber + 1;
        showCurrentPage();
    }

    @OnClick
    void onPrevPageClick() {
        // At page 1 the tap does nothing and no reload happens.
        if (pageNumber > 1) {
            pageNumber = pageNumber - 1;
            showCurrentPage();
        }
    }

    private void renderPage() {
        // A file with no pages leaves the image as releaseResources cleared it.
        if (pdfRenderer.getPageCount() <= 0) {
            return;
        }

        // PdfRenderer allows only one open page at a time, so any earlier page is closed first.
        if (currentPage != null) {
            currentPage.close();
            currentPage = null;
        }

        // Use openPage to open a specific page in PDF.
        currentPage = pdfRenderer.openPage(0);

        // Index 0 is rendered whatever pageNumber is; the requested page is chosen through
        // presenter.loadPage, not here.
        int width = mImgPDFViewer.getWidth();
        int height = mImgPDFViewer.getHeight();

        int pdfWidth = currentPage.getWidth();
        int pdfHeight = currentPage.getHeight();
        // A view not laid out yet has no size: the page keeps its own then.
        if (width <= 0 || height <= 0) {
            width = pdfWidth;
            height = pdfHeight;
        }

        // Scales to fit inside the view while keeping the aspect ratio; for example, a 600x800
        // page in a 1080x1200 view gives min(1.8, 1.5) = 1.5, so the bitmap is 900x1200.
        float scaleWidth = width / (float) pdfWidth;
        float scaleHeight = height / (float) pdfHeight;

        float scale = Math.min(scaleWidth, scaleHeight);
        // The casts truncate toward zero, so a fractional size such as 1528.3 becomes 1528 and the
        // bitmap can be a pixel short of the view edge.
        int bitmapWidth = (int) (pdfWidth * scale);
        int bitmapHeight = (int) (pdfHeight * scale);

        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

        // Pass null as the clip rect means render the entire PDF page to the bitmap
        // Use RENDER_MODE_FOR_DISPLAY when rendering onto a screen.
        currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        showBitmap(bitmap);
    }
}
