/*
 * View contract that also exposes the detail component for presenter injection.
 */
package com.tallatix.android.ui.detail.news;

import app.mvp.CommentView;

interface DetailView
    extends CommentView {
  DetailComponent getComponent();
}
