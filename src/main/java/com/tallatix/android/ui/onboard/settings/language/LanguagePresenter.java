/*
 * Loads the language list for a LanguageContract view. refresh shows progress, runs the injected
 * LanguageListRequest and, on success, hands the titles to the view; failures and an empty list go
 * through ApiErrorHandler back to deliverError. The model is set by injection from the
 * constructor. onDestroy drops both view and model, so late callbacks and later refresh calls do
 * nothing.
 */
package com.tallatix.android.ui.onboard.settings.language;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import app.catalog.LanguageTitleList;
import app.onboard.language.LanguageContract;
import app.onboard.language.LanguageView;
import app.logging.Logger;
import app.language.LanguageListRequest;

/**
 * Presenter class
 */

public class LanguagePresenter implements LanguageView, ErrorCallback {

    private final String tag = LanguagePresenter.class.getSimpleName();
    /**
     * Package-private so that LanguagePresenterMembersInjector can set it. It is null until
     * injection and becomes null again after onDestroy.
     */
    LanguageListRequest model;
    private LanguageContract view;

    /**
     * Injects itself through the view's component, which sets the model; without a component the
     * model stays null and refresh does nothing.
     */
    LanguagePresenter(LanguageContract mView) {
        this.view = mView;
        if (mView.getInjector() != null)
            this.view.getInjector().injectSelection(this);

    }

    /**
     * Hands the error to the shared ApiErrorHandler with this presenter as the ErrorCallback, so
     * the view is updated in deliverError rather than here.
     */
    private void showError(ApiError2 error) {
        ApiErrorHandler.getInstance().handleError(error, this);
    }

    @Override
    public void deliverError(ApiError2 error) {
        // view is null after onDestroy, so errors that arrive later are dropped without touching
        // the UI.
        if (view != null) {
            view.hideProgress();
            view.showError(error);
        }
    }

    @Override
    public void refresh() {
        if (model != null) {

            if (view != null) {
                view.showProgress();
            }
            // Results that are not a LanguageTitleList are ignored and leave the progress
            // indicator as it is. When view is null, the whole success branch is skipped.
            model.execute(1, null, new ApiResponseListener() {

                @Override
                public void onSuccess(final Object result) {
                    if (result instanceof LanguageTitleList) {
                        if (view != null) {
                            view.hideProgress();
                            Logger.log(tag, "onSuccess : getLanguages");
                            LanguageTitleList langList = (LanguageTitleList) result;
                            // An empty list is turned into an ApiError2 and routed like a server
                            // error, so the view gets showError instead of an empty list.
                            if (!langList.isEmpty()) {
                                view.showLanguages(langList.getTitles());
                            } else {
                                showError(new ApiError2(2003, "API_LANGUAGES"));
                            }
                        }
                    }
                }

                @Override
                public void onError(final ApiError2 error) {
                    Logger.log(tag, "onFailure : getLanguages");
                    showError(error);
                }
            });
        }

    }

    @Override
    public void onDestroy() {
        // The view is cleared first, so a response that lands afterwards sees null and skips the
        // UI. Then the model's unSubscribe is called and the field is set to null, which makes
        // refresh a no-op.
        view = null;
        if (model != null) {
            model.unSubscribe();
            model = null;
        }
    }
}
