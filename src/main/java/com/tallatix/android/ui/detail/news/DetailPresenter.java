/*
 * Presenter contract for the detail screen, adding nothing beyond LifecycleListener.
 */
package com.tallatix.android.ui.detail.news;

import app.mvp.LifecycleListener;

interface DetailPresenter
    extends LifecycleListener {
}
