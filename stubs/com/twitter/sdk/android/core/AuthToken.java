// Stand-in for Twitter Kit's AuthToken, which no registry serves here.
package com.twitter.sdk.android.core;

/** A token that authorizes requests. */
public abstract class AuthToken {}
