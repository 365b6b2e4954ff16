/*
 * Entry points that fill the injected fields of a feedback fragment or presenter.
 */
package com.tallatix.android.ui.settings.feedback;

interface FeedbackInjector {
    void injectFragment(FeedbackFragment fragment);

    void injectPresenter(FeedbackPresenterImpl presenter);
}
