/*
 * What the vertical list presenter needs from its screen, including the component that injects the
 * presenter.
 */
package com.tallatix.android.ui.home.vertical;

import app.catalog.SectionBuilder;
import app.mvp.CommentView;

interface VerticalListView extends CommentView {

  void showData(SectionBuilder response);

  void showEmpty();

  void showProgress3();

  VerticalFragmentComponent getComponent();
}
