/*
 * Drives the horoscope screen. Each load method shows progress on the view and starts one
 * horoscope task. When the task calls back, it hides progress and then either passes the data to
 * the view or sends the error through the shared ApiErrorHandler, which is given this presenter as
 * its callback. The view reference is the only state: onDestroy clears it, and every callback
 * checks it again, so responses that arrive late touch no view. The list loader forwards the whole
 * key-value list, while the daily, weekly and monthly loaders show only the first item.
 */
package horoscope;

import app.catalog.HoroscopeItem;
import app.catalog.KeyValuePair;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.horoscope.HoroScopeRequest;

import horoscopeapi.DailyHoroscopeTask;
import horoscopeapi.HoroscopeListTask;
import horoscopeapi.MonthlyHoroscopeTask;
import horoscopeapi.WeeklyHoroscopeTask;

import java.util.List;

/**
 * ErrorCallback lets this presenter be passed to ApiErrorHandler.handleError as the target for
 * errors.
 */
public class HoroscopePresenter implements HoroscopePresenterContract, ErrorCallback {
    /**
     * Set to null by onDestroy, so every use must check it first.
     */
    private HoroscopeViewContract view;

    public HoroscopePresenter(HoroscopeViewContract view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    /**
     * Shows the error only while a view is still attached.
     */
    @Override
    public void deliverError(ApiError2 data) {
        if (view != null) {
            view.showError(data);
        }
    }

    @Override
    public void loadHoroscopeList(HoroScopeRequest request) {

        if (view != null) {
            view.showProgress();
        }
        // Passes 1 as the action argument, as every loader here does, and each call creates a
        // fresh task instance.
        new HoroscopeListTask().execute(1, request, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 data) {
                if (view != null) {
                    view.hideProgress();
                }
                // This runs even when the view is gone, and deliverError makes its own null check
                // before it shows anything.
                ApiErrorHandler.getInstance().handleError(data,HoroscopePresenter.this);
            }

            @Override
            public void onSuccess(Object data) {
                if (view != null) {

                    view.hideProgress();
                    // Unchecked cast, so a reply of another type fails here with
                    // ClassCastException.
                    List<KeyValuePair> list = (List<KeyValuePair>) data;
                    // A null or empty list hides the progress but leaves the view's earlier
                    // content untouched.
                    if (list!=null && list.size()>0)
                        view.showHoroscopeList(list);
                }
            }
        });

    }

    @Override
    public void loadDailyHoroscope(HoroScopeRequest request) {

        if (view != null) {
            view.showProgress();
        }
        new DailyHoroscopeTask().execute(1, request, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 data) {
                if (view != null) {
                    view.hideProgress();
                }
                ApiErrorHandler.getInstance().handleError(data,HoroscopePresenter.this);
            }

            @Override
            public void onSuccess(Object data) {
                if (view != null) {

                    view.hideProgress();
                    // Only the first element is shown, so a reply of three items displays item 0
                    // and drops the rest.
                    List<HoroscopeItem> list = (List<HoroscopeItem>) data;
                    if (list != null && list.size() > 0)
                        view.showDailyHoroscope(list.get(0));
                }
            }
        });

    }

    @Override
    public void loadWeeklyHoroscope(HoroScopeRequest request) {

        if (view != null) {
            view.showProgress();
        }
        new WeeklyHoroscopeTask().execute(1, request, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 data) {
                if (view != null) {
                    view.hideProgress();
                }
                ApiErrorHandler.getInstance().handleError(data,HoroscopePresenter.this);
            }

            @Override
            public void onSuccess(Object data) {
                if (view != null) {

                    view.hideProgress();
                    // Uses the same first-item rule as the daily loader.
                    List<HoroscopeItem> list = (List<HoroscopeItem>) data;
                    if (list != null && list.size() > 0)
                        view.showWeeklyHoroscope(list.get(0));
                }
            }
        });

    }

    @Override
    public void loadMonthlyHoroscope(HoroScopeRequest request) {

        if (view != null) {
            view.showProgress();
        }
        new MonthlyHoroscopeTask().execute(1, request, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 data) {
                if (view != null) {
                    view.hideProgress();
                }
                ApiErrorHandler.getInstance().handleError(data,HoroscopePresenter.this);
            }

            @Override
            public void onSuccess(Object data) {
                if (view != null) {

                    view.hideProgress();
                    // Uses the same first-item rule, so an empty reply shows nothing.
                    List<HoroscopeItem> list = (List<HoroscopeItem>) data;
                    if (list != null && list.size() > 0)
                        view.showMonthlyHoroscope(list.get(0));
                }
            }
        });

    }
}
