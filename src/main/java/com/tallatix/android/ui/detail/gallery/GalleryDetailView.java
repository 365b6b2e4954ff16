/*
 * View contract adding page display and component access to CommentView.
 */
package com.tallatix.android.ui.detail.gallery;

import app.catalog.GalleryPage;
import app.mvp.CommentView;

interface GalleryDetailView extends CommentView {

    void showPage(GalleryPage page);

    GalleryDetailComponent getComponent2();
}
