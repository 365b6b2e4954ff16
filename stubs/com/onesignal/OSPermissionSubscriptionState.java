// Stand-in for OneSignal 3.x's OSPermissionSubscriptionState, which no registry serves here.
package com.onesignal;

/** The device's permission and subscription state. */
public class OSPermissionSubscriptionState {

  private final OSSubscriptionState subscriptionStatus;

  OSPermissionSubscriptionState(OSSubscriptionState subscriptionStatus) {
    this.subscriptionStatus = subscriptionStatus;
  }

  public OSSubscriptionState getSubscriptionStatus() {
    return subscriptionStatus;
  }
}
