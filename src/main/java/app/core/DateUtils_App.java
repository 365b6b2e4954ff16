/*
 * Static date helpers: they parse "yyyy-MM-dd" dates and "yyyy-MM-dd HH:mm:ss" timestamps, compute
 * differences, format times as relative or absolute text, and open a date picker. Both formatters
 * print absolute dates as "dd MMM yy HH:mm" in the device time zone. They switch to relative text
 * only inside a recent time window.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.text.format.DateUtils;
import android.widget.EditText;

import app.logging.Logger;

import org.ocpsoft.prettytime.PrettyTime;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils_App {

    private static final String logTag = "v6.m";


    /**
     * Parses with an English-locale formatter, so the calendar ends at local midnight of that
     * date.
     */
    public static Calendar parseDate(String date) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date startDate = null;
        try {
            startDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            Logger.debug(logTag, e.getMessage());
        }
        calendar.setTime(startDate);
        return calendar;
    }

    /**
     * End minus start, converted from milliseconds with truncation: 90,000 ms in MINUTES gives 1.
     * The result is negative when end is earlier than start.
     */
    public static long diffTime(Date start, Date enddate, TimeUnit timeUnit) {
        long n1 = enddate.getTime();
        long n2 = start.getTime();
        return timeUnit.convert(n1 - n2, TimeUnit.MILLISECONDS);
    }

    /**
     * The input is read as GMT+5:30 wall time; a parse failure yields 0, which returns "" here.
     */
    public static String formatTimestamp(String time) {
        long timestamp = parseTimestamp(time);
        String formatted = "";
        if (timestamp == 0 || timestamp == -1) {
            return formatted;
        }
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yy HH:mm", Locale.ENGLISH);
        return DateUtils_App.formatRelative(dateFormat, timestamp);
    }

    @SuppressLint("SwitchIntDef")
    public static String formatEpochSeconds(long epochSeconds) {
        if (epochSeconds == 0 || epochSeconds == -1) {
            return "";
        }
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yy HH:mm", Locale.ENGLISH);
        dateFormat.setTimeZone(Calendar.getInstance().getTimeZone());
        // Seconds become milliseconds; the 24-hour window below is 86,400,000 ms, which fits in an
        // int.
        long diff = epochSeconds * 1000;

        // Older than one day or later than now gives the absolute format; otherwise PrettyTime's
        // English relative text.
        if (diff < System.currentTimeMillis() - (86400 * 1000) || diff > System.currentTimeMillis()) {
            String dateTime = dateFormat.format(new Date(diff));
            return dateTime;

        } else {
            PrettyTime verticalPresenter = new PrettyTime(Locale.ENGLISH);
            Date date = new Date(diff);
            return verticalPresenter.format(date);
        }

    }

    private static String formatRelative(DateFormat dateFormat, long timestamp) {
        dateFormat.setTimeZone(Calendar.getInstance().getTimeZone());
        long currentTime = System.currentTimeMillis();
        String result = "";
        // Beyond a week in the past or a day in the future prints the absolute date. Within the
        // coming day it prints "Just Now", and otherwise Android's relative span at second
        // resolution. Example: three hours ago falls into the last branch.
        if (timestamp < currentTime - (604800 * 1000L) || timestamp > currentTime + (86400 * 1000L)) { // Older than a week or more than a day ahead
            result = dateFormat.format(new Date(timestamp));
        } else if (timestamp > currentTime) { // time stamp later than current time
            result = "Just Now";
        } else {
            result = (String) DateUtils.getRelativeTimeSpanString(timestamp, currentTime, DateUtils.SECOND_IN_MILLIS, 4);

        }

        return result;
    }

    private static long parseTimestamp(String timestampStr) {
        long timestamp = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
        try {
            Date date = simpleDateFormat.parse(timestampStr);
            timestamp = date.getTime();
        } catch (ParseException e) {
            Logger.debug(logTag, e.getMessage());
        }
        return timestamp;
    }

    /**
     * When the text contains "/", it is split into day, month and year, the month is made 0-based,
     * and each part must parse as an integer; otherwise the dialog starts at today. The maximum
     * date is today plus days years, because days is added to the YEAR field.
     */
    public static void showDatePicker(Context context, EditText editText, int days, DatePickerDialog.OnDateSetListener onDateSetListener) {
        int year;
        int month;
        int day;
        Calendar calendar = Calendar.getInstance();
        if (editText.getText().toString().contains("/")) {
            String[] expiryDate = editText.getText().toString().split("/");
            day = Integer.parseInt(expiryDate[0]);
            month = Integer.parseInt(expiryDate[1]) - 1;
            year = Integer.parseInt(expiryDate[2]);
        } else {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        // A null context or listener returns without a dialog, after the text has already been
        // parsed.
        if (context == null || onDateSetListener == null)
            return;

        DatePickerDialog dp = new DatePickerDialog(context, onDateSetListener, year, month, day);

        calendar.add(Calendar.YEAR, days);
        dp.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        dp.show();

    }

}
