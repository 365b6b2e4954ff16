// Stand-in for Crashlytics Answers' LoginEvent (type only), which no registry serves here.
package com.crashlytics.android.answers;

/** An analytics event telling of a sign-in. */
public class LoginEvent {}
