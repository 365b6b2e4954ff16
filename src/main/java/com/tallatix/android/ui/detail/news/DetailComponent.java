/*
 * Declares the two injection entry points, one for the presenter and one for the fragment.
 */
package com.tallatix.android.ui.detail.news;

interface DetailComponent {
  void injectPresenterImpl(DetailPresenterImpl presenter);
  void injectFragment(DetailFragment fragment);
}
