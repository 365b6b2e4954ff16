/*
 * Schedules a repeating wake-up alarm and, when it fires, hands the work to ThemeSchedulingService
 * as a JobIntentService job. scheduleAlarm does nothing if the base receiver reports the alarm
 * active. Otherwise it fills the inherited alarmManager and pendingIntent fields, then sets
 * alarmScheduled and clears alarmCancelled.
 */
package com.tallatix.android.utils.services.theme;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;

public class ThemeChangeReceiver extends alarm.BaseAlarmReceiver {
  private static final String TAG = ThemeChangeReceiver.class.getSimpleName();

  public void scheduleAlarm(Context context) {
    if (isAlarmActive(context)) {
      Log.d(TAG, "Alarm is already active");
    } else {
      Log.d(TAG, "Alarm not active");
      alarmManager = getAlarmManager(context);
      pendingIntent = getPendingIntent(context);

      Calendar calendar = Calendar.getInstance();
      calendar.set(Calendar.HOUR_OF_DAY, 6);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);

      // The repeat interval is 18:00 minus 06:00 on the same day, normally 43,200,000 ms (twelve
      // hours).
      Calendar calendarForNight = Calendar.getInstance();
      calendarForNight.set(Calendar.HOUR_OF_DAY, 18);
      calendarForNight.set(Calendar.MINUTE, 0);
      calendarForNight.set(Calendar.SECOND, 0);
      // Fires at 06:00 and every twelve hours after, at 18:00 and 06:00; the first fire is today
      // at 06:00, which may already be past.
      alarmManager.setRepeating(
        AlarmManager.RTC_WAKEUP,
        calendar.getTimeInMillis(),
        calendarForNight.getTimeInMillis() - calendar.getTimeInMillis(),
        pendingIntent
      );
      alarmScheduled = true;
      alarmCancelled = false;
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The intent carries no extras; the service only checks that it is not null before acting.
    Intent work = new Intent(context, ThemeSchedulingService.class);
    Log.d(TAG, "onReceive: ");
    // The update runs as enqueued background work rather than inside this callback.
    ThemeSchedulingService.enqueueWork(context, work);
  }

  @Override
  protected int getRequestCode() {
    return 222222;
  }
}
