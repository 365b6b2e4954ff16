// Stand-in for OneSignal 3.x's OneSignal, which no registry serves here. It keeps the tags and the
// subscription setting the app sends, in memory. No push service is reached: a notification arrives
// when its sender calls receiveNotification, and the app's extender service shows it.
package com.onesignal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The push notification client. */
public class OneSignal {

  /** How a notification that arrives while the app is in focus is shown. */
  public enum OSInFocusDisplayOption {
    /** As a notification in the notification shade. */
    Notification,
  }

  /** Receives the device's tags. */
  public interface GetTagsHandler {

    void tagsAvailable(JSONObject tags);
  }

  /** Receives the notifications the user opens. */
  public interface NotificationOpenedHandler {

    void notificationOpened(OSNotificationOpenResult result);
  }

  /** Sets up the client. */
  public static class Builder {

    private final Context context;
    private NotificationOpenedHandler notificationOpenedHandler;

    private Builder(Context context) {
      this.context = context;
    }

    /** Sets the handler of opened notifications; it may be set before or after init. */
    public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
      notificationOpenedHandler = handler;
      return this;
    }

    /** Starts the client with this builder's settings. */
    public void init() {
      // Only the builder is kept, for its opened-handler; nothing registers the device for push.
      initBuilder = this;
    }
  }

  private static final Handler mainHandler = new Handler(Looper.getMainLooper());
  private static final Map<String, String> tags = new LinkedHashMap<>();
  private static Builder initBuilder;
  private static OSInFocusDisplayOption inFocusDisplayOption = OSInFocusDisplayOption.Notification;
  private static Boolean userSubscriptionSetting;

  public static Builder startInit(Context context) {
    return new Builder(context.getApplicationContext());
  }

  /**
   * A notification arriving from the push service: the app's extender service (the one that takes
   * the com.onesignal.NotificationExtender action) processes it, and shows it unless it hides it.
   */
  public static void receiveNotification(Context context, String title, String body,
      JSONObject additionalData) {
    OSNotificationPayload payload = new OSNotificationPayload();
    payload.title = title;
    payload.body = body;
    payload.additionalData = additionalData;
    Intent extenderAction =
        new Intent("com.onesignal.NotificationExtender").setPackage(context.getPackageName());
    List<ResolveInfo> extenders = context.getPackageManager().queryIntentServices(extenderAction, 0);
    try {
      NotificationExtenderService extender = (NotificationExtenderService)
          Class.forName(extenders.get(0).serviceInfo.name).getDeclaredConstructor().newInstance();
      extender.process(context.getApplicationContext(), payload);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Hands an opened notification's data to the app's opened-handler, if it set one. */
  static void notificationOpened(JSONObject additionalData) {
    if (initBuilder == null || initBuilder.notificationOpenedHandler == null) {
      return;
    }
    OSNotificationOpenResult result = new OSNotificationOpenResult();
    result.notification = new OSNotification();
    result.notification.payload = new OSNotificationPayload();
    result.notification.payload.additionalData = additionalData;
    initBuilder.notificationOpenedHandler.notificationOpened(result);
  }

  public static void setInFocusDisplaying(OSInFocusDisplayOption displayOption) {
    inFocusDisplayOption = displayOption;
  }

  /** Sends the device's tags to the handler, on the main thread. */
  public static void getTags(final GetTagsHandler handler) {
    final JSONObject current = new JSONObject();
    synchronized (tags) {
      try {
        for (Map.Entry<String, String> tag : tags.entrySet()) {
          current.put(tag.getKey(), tag.getValue());
        }
      } catch (JSONException e) {
        throw new IllegalStateException(e);
      }
    }
    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            handler.tagsAvailable(current);
          }
        });
  }

  public static void sendTag(String key, String value) {
    synchronized (tags) {
      tags.put(key, value);
    }
  }

  public static void deleteTag(String key) {
    synchronized (tags) {
      tags.remove(key);
    }
  }

  public static void deleteTags(Collection<String> keys) {
    synchronized (tags) {
      for (String key : keys) {
        tags.remove(key);
      }
    }
  }

  /** Turns the device's push subscription on or off. */
  public static void setSubscription(boolean enable) {
    userSubscriptionSetting = enable;
  }

  /** Returns the device's permission and subscription state. */
  public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
    // Only the app's last setting counts; OneSignal 3.x also needs notification permission, a user
    // id and a push token before reporting subscribed.
    return new OSPermissionSubscriptionState(
        new OSSubscriptionState(Boolean.TRUE.equals(userSubscriptionSetting)));
  }
}
