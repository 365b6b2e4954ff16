/*
 * Holds one row of PendingDownloadTable, keyed by contentId, together with an in-memory listener
 * list that is never stored. The static helpers create a helper, open the database, do one
 * operation and close it on each call: saveRecord updates the row or inserts a new one,
 * findRecords reads the rows matching one column, and deleteRecord removes rows by contentId.
 * equals and hashCode use only contentId, so two records for the same content compare equal
 * whatever their progress or flags.
 */
package com.lansarex.ott.instaplaysdk.instaplaydownload;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.download.DownloadDatabaseHelper;

public class PendingDownloadRecord {
    private Long downloadQueueOrdinal = new Long(0);
    private String contentId = "";
    private String contentAdaptiveUrl = "";
    private String deviceFilepath = "";
    private Long contentLength = new Long(0);
    private Long progress = new Long(0);
    private Long timesStarted = new Long(0);
    /**
     * Not stored; records built by findRecords start with an empty list, and callers subscribe by
     * adding to the list returned by getListeners.
     */
    List<DownloadService.DownloadListener> listeners = new ArrayList<>();

    private Boolean isDownloaded = false, isCanceled = false;

    /**
     * Reassigned on every helper call and closed at its end, so it holds no open connection
     * between calls.
     */
    private static SQLiteDatabase database;
    private static DownloadDatabaseHelper dbHelper;

    public PendingDownloadRecord() {
    }

    public static void deleteRecord(PendingDownloadRecord record, Context context) {
        dbHelper = new DownloadDatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        // Removes every row with this contentId; no other field is matched.
        database.delete("PendingDownloadTable", "contentId = ? ", new String[]{record.getContentId()});
        database.close();

    }

    /**
     * colName is concatenated into the SQL and must therefore be a column name chosen by code,
     * while colVal is bound as a parameter. The result is empty when nothing matches or when an
     * exception is logged, and null only when rawQuery returns null.
     */
    public static List<PendingDownloadRecord> findRecords(String colName, String colVal, Context context) {
        List<PendingDownloadRecord> records = new ArrayList<>();
        Cursor cursor = null;
        try {
            dbHelper = new DownloadDatabaseHelper(context);
            database = dbHelper.getWritableDatabase();
            try {
                cursor = database.rawQuery("SELECT * FROM PendingDownloadTable WHERE " + colName + " = ?", new String[]{colVal});
                if (cursor == null) {
                    return null;
                }
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        PendingDownloadRecord record = new PendingDownloadRecord();
                        record.setContentId(cursor.getString(cursor.getColumnIndex("contentId")));
                        record.setContentAdaptiveUrl(cursor.getString(cursor.getColumnIndex("contentAdaptiveUrl")));
                        record.setDeviceFilepath(cursor.getString(cursor.getColumnIndex("deviceFilepath")));
                        record.setContentLength(cursor.getLong(cursor.getColumnIndex("contentLength")));
                        record.setProgress(cursor.getLong(cursor.getColumnIndex("progress")));
                        record.setTimesStarted(cursor.getLong(cursor.getColumnIndex("timesStarted")));
                        record.setDownloadQueueOrdinal(cursor.getLong(cursor.getColumnIndex("downloadQueueOrdinal")));
                        // The flags are stored as integers, and only 1 counts as true.
                        if (cursor.getInt(cursor.getColumnIndex("isDownloaded")) == 1) {
                            record.setDownloaded(true);
                        } else {
                            record.setDownloaded(false);
                        }
                        if (cursor.getInt(cursor.getColumnIndex("isCanceled")) == 1) {
                            record.setCanceled(true);
                        } else {
                            record.setCanceled(false);
                        }
                        records.add(record);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            } catch (Exception e) {
                Log.e("tle99", e.getMessage());
            }
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return records;
    }

    /**
     * Looks up the row by contentId and updates it in place, or inserts a new row when none
     * exists.
     */
    public static void saveRecord(PendingDownloadRecord record, Context context) {
        Cursor cursor = null;
        dbHelper = new DownloadDatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        String selectQuery = "SELECT * FROM PendingDownloadTable WHERE contentId = ?";
        cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(record.getContentId())});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // The two flags are written into the SQL as literal 1 or 0, and the remaining values
            // are bound in the order of the placeholders below.
            String updateQuery = "UPDATE PendingDownloadTable SET deviceFilepath = ? ," +
                    " contentAdaptiveUrl = ? ," +
                    " timesStarted = ? ," +
                    " downloadQueueOrdinal = ? ," +
                    " contentLength = ? ," +
                    " isDownloaded = " + (record.isDownloaded() ? 1 : 0) +
                    " ," +
                    " isCanceled = " + (record.isCanceled() ? 1 : 0) + " " +
                    "WHERE contentId = ?";

            database.execSQL(updateQuery, new Object[]{
                    String.valueOf(record.getDeviceFilepath()),
                    String.valueOf(record.getContentAdaptiveUrl()),
                    record.getTimesStarted(),
                    record.getDownloadQueueOrdinal(),
                    record.getContentLength(),
                    String.valueOf(record.getContentId())});
            cursor.close();
        } else {
            ContentValues values = new ContentValues();
            values.put("contentId", record.getContentId());
            values.put("deviceFilepath", record.getDeviceFilepath());
            values.put("contentAdaptiveUrl", record.getContentAdaptiveUrl());
            values.put("timesStarted", record.getTimesStarted());
            values.put("downloadQueueOrdinal", record.getDownloadQueueOrdinal());
            values.put("contentLength", record.getContentLength());
            // A newly inserted row always starts with both flags false, whatever the record holds.
            values.put("isDownloaded", Boolean.FALSE);
            values.put("isCanceled", Boolean.FALSE);
            database.insert("PendingDownloadTable", null, values);
        }
        database.close();
    }

    public Boolean isCanceled() {
        return isCanceled;
    }

    public String getContentAdaptiveUrl() {
        return contentAdaptiveUrl;
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PendingDownloadRecord that = (PendingDownloadRecord) o;
        return contentId.equals(that.contentId);
    }

    public Long getContentLength() {
        return contentLength;
    }

    public String getDeviceFilepath() {
        return deviceFilepath;
    }

    public Long getDownloadQueueOrdinal() {
        return downloadQueueOrdinal;
    }

    @Override
    public int hashCode() {
        return contentId.hashCode();
    }

    public Boolean isDownloaded() {
        return isDownloaded;
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers are seen by the
     * supervisor's next notification.
     */
    public List<DownloadService.DownloadListener> getListeners() {
        return listeners;
    }

    public Long getProgress() {
        return progress;
    }

    public Long getTimesStarted() {
        return timesStarted;
    }

    public void setCanceled(Boolean canceled) {
        isCanceled = canceled;
    }

    public void setContentAdaptiveUrl(String contentAdaptiveUrl) {
        this.contentAdaptiveUrl = contentAdaptiveUrl;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentLength(Long contentLength) {
        this.contentLength = contentLength;
    }

    public void setDeviceFilepath(String deviceFilepath) {
        this.deviceFilepath = deviceFilepath;
    }

    public void setDownloadQueueOrdinal(Long downloadQueueOrdinal) {
        this.downloadQueueOrdinal = downloadQueueOrdinal;
    }

    public void setDownloaded(Boolean downloaded) {
        isDownloaded = downloaded;
    }

    public void setProgress(Long progress) {
        this.progress = progress;
    }

    public void setTimesStarted(Long timesStarted) {
        this.timesStarted = timesStarted;
    }
}
