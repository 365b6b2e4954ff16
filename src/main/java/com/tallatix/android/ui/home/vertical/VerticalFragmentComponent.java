/*
 * Injection entry points for the vertical list screen: the fragment, its list presenter and an
 * EmptyView.
 */
package com.tallatix.android.ui.home.vertical;

import app.loader.EmptyView;

public interface VerticalFragmentComponent {
  void inject(VerticalFragment fragment);

  void injectPresenter(VerticalListPresenterImpl presenter);

  void injectEmpty(EmptyView emptyView);
}
