// Stand-in for Firebase App Indexing's Action, which no registry serves here.
package com.google.firebase.appindexing;

/** A user action on the app's content, such as viewing it. */
public interface Action {}
