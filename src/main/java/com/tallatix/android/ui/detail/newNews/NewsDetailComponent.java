/*
 * Declares the two injection targets of the news detail graph: fragment and presenter.
 */
package com.tallatix.android.ui.detail.newNews;

interface NewsDetailComponent {

    void inject(NewsDetailFragment fragment);

    void inject(NewsDetailPresenterImpl newsDetailPresenter);

}
