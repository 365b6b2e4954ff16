// Stand-in for OneSignal 3.x's OSSubscriptionState, which no registry serves here.
package com.onesignal;

/** The device's push subscription. */
public class OSSubscriptionState {

  private final boolean subscribed;

  OSSubscriptionState(boolean subscribed) {
    this.subscribed = subscribed;
  }

  /** Returns whether the subscription is on, as last set by the app; false before it is set. */
  public boolean getSubscribed() {
    return subscribed;
  }
}
