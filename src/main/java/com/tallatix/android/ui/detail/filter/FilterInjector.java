/*
 * Injection entry points for the filter presenter and the cuisine fragment.
 */
package com.tallatix.android.ui.detail.filter;

interface FilterInjector {

    void injectPresenter(FilterPresenter item);

    void injectFragment(ChangeCuisineFragment fragment);
}
