/*
 * Contract the fragment uses to submit a post model, adding submitPost to what LifecycleListener
 * declares.
 */
package com.tallatix.android.ui.home.bharatspeak;

import app.mvp.LifecycleListener;

import com.tallatix.android.io.model.PostQueryPostModel;

interface PostQueryPresenter extends LifecycleListener {

    void submitPost(PostQueryPostModel model);
}
