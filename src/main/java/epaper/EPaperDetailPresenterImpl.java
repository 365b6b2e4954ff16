/*
 * Downloads the e-paper document and tells the attached EPaperDetailView either that it loaded or
 * that it failed. loadPage starts at most one download per call and does not retry by itself.
 * Failures go to ApiErrorHandler with this presenter as the ErrorCallback, and its deliverError
 * hides progress and shows the error.
 */
package epaper;

import app.logging.Logger;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;

import download.DownloadTask;

public class EPaperDetailPresenterImpl implements EPaperDetailPresenter, ErrorCallback {

    private static final String TAG = "f";
    /**
     * Set to null by onDestroy, and each use checks it first, so results that arrive after
     * teardown are dropped.
     */
    private EPaperDetailView view;

    public EPaperDetailPresenterImpl(EPaperDetailView view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void deliverError(ApiError2 error) {
        if(view != null) {
            view.hideProgress();
            view.showError(error);
        }
    }

    @Override
    public void loadPage(int noOfRetries) {
        if(view != null) {
            // Example: noOfRetries of 0, 1 or 2 starts a download, while 3 or more reports the
            // error without downloading.
            if (noOfRetries < 3) {
                view.showProgress();
                // Request code 1, with a URL made from a base read from a system property (with a
                // built-in default) plus a fixed document path.
                new DownloadTask().execute(1, System.getProperty("tallatix.epaper.url", "https://www.ets.org/") + "Media/Tests/GRE/pdf/gre_research_validity_data.pdf", new ApiResponseListener() {
                    @Override
                    public void onSuccess(Object data) {
                        Logger.debug(TAG, "onSuccess");
                        if(view != null) {
                            view.onDetailLoaded();
                        }
                    }

                    @Override
                    public void onError(ApiError2 error) {
                        Logger.debug(TAG, "onFailure");
                        // The download's own error is not passed on; the same fixed error with
                        // code 2003 that the retry limit uses is reported instead.
                        ApiErrorHandler.getInstance().handleError(new ApiError2(2003, "API_E_PAPER_DETAIL"), EPaperDetailPresenterImpl.this);
                    }
                });
            } else {
                ApiErrorHandler.getInstance().handleError(new ApiError2(2003, "API_E_PAPER_DETAIL"), this);
            }
        }
    }
}
