// Stand-in for Crashlytics Answers' ShareEvent (type only), which no registry serves here.
package com.crashlytics.android.answers;

/** An analytics event telling of a share. */
public class ShareEvent {}
