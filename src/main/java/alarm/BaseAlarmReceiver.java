/*
 * Schedules nothing itself. It builds the pending intent that a subclass's alarm fires, tells
 * whether that alarm still exists, and tears it down. A pending intent is matched by request code
 * plus the intent's action and package. So getPendingIntent, isAlarmActive and cancel all rebuild
 * the same intent and reach the same alarm, even from a fresh instance. cancel also undoes
 * register, and the fields record what this instance did.
 */
package alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * A receiver woken by a repeating alarm. The alarm broadcasts the receiver's own action inside the
 * app's package, so it reaches both the manifest entry and an instance registered at run time
 * with {@link #register(Context)}. Subclasses give the request code that keeps their pending
 * intent apart from the other alarms.
 */
public abstract class BaseAlarmReceiver extends BroadcastReceiver {

    protected AlarmManager alarmManager;
    protected PendingIntent pendingIntent;
    protected boolean alarmScheduled;
    protected boolean alarmCancelled;
    private boolean registered;

    protected abstract int getRequestCode();

    /**
     * The action the alarm broadcasts: the receiver's class name.
     */
    protected String getAction() {
        return getClass().getName();
    }

    protected AlarmManager getAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private Intent getAlarmIntent(Context context) {
        return new Intent(getAction()).setPackage(context.getPackageName());
    }

    protected PendingIntent getPendingIntent(Context context) {
        // FLAG_UPDATE_CURRENT reuses a matching pending intent instead of creating a second one;
        // Android 12 and later require a mutability flag, and IMMUTABLE is the one given.
        return PendingIntent.getBroadcast(context, getRequestCode(), getAlarmIntent(context),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * True when the alarm's pending intent still exists, that is, the alarm was set and not
     * cancelled, also by an earlier process.
     */
    protected boolean isAlarmActive(Context context) {
        // FLAG_NO_CREATE returns null instead of creating a pending intent, so this check leaves
        // none behind.
        return PendingIntent.getBroadcast(context, getRequestCode(), getAlarmIntent(context),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null;
    }

    /**
     * Cancels the alarm and its pending intent, and unregisters the receiver if it was registered.
     */
    public void cancel(Context context) {
        if (alarmManager == null) {
            alarmManager = getAlarmManager(context);
        }
        // Builds the pending intent when this instance holds none, so cancel also works on an
        // instance that never scheduled the alarm.
        if (pendingIntent == null) {
            pendingIntent = getPendingIntent(context);
        }
        alarmManager.cancel(pendingIntent);
        // Cancelling the pending intent itself, not just the alarm, makes isAlarmActive report
        // false afterwards.
        pendingIntent.cancel();
        pendingIntent = null;
        alarmScheduled = false;
        alarmCancelled = true;
        if (registered) {
            // Unregisters from the application context, so register must have been given that same
            // context.
            context.getApplicationContext().unregisterReceiver(this);
            registered = false;
        }
    }

    public boolean isCancelled() {
        return alarmCancelled;
    }

    /**
     * Registers this instance for the alarm's action on the given (application) context.
     */
    public void register(Context appContext) {
        IntentFilter filter = new IntentFilter(getAction());
        // Android 13 added the exported flag; NOT_EXPORTED accepts only this app's own broadcasts,
        // and the package-scoped alarm intent is one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            appContext.registerReceiver(this, filter);
        }
        registered = true;
    }

    public boolean isRegistered() {
        return registered;
    }
}
