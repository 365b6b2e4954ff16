/*
 * Adds component access and a success callback to CommentView, the view side that
 * PostQueryPresenterImpl reports to.
 */
package com.tallatix.android.ui.home.bharatspeak;

import app.mvp.CommentView;

interface PostQueryView extends CommentView {

    PostQueryComponent getComponent();

    void onPostSuccess();
}
