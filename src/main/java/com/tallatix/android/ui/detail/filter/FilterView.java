/*
 * Screen callbacks the presenter drives: receiving filter sections and exposing the injector.
 */
package com.tallatix.android.ui.detail.filter;

import app.catalog.SectionBuilder;
import app.mvp.CommentView;

interface FilterView extends CommentView {
    void showFilters(SectionBuilder response);

    FilterInjector getInjector();
}
