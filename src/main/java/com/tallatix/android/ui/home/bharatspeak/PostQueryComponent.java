/*
 * Declares the two injection targets, the fragment and its presenter, that
 * DaggerPostQueryComponent fills.
 */
package com.tallatix.android.ui.home.bharatspeak;

interface PostQueryComponent {

    void inject(PostQueryFragment fragment);

    void inject(PostQueryPresenterImpl presenterImpl);
}
