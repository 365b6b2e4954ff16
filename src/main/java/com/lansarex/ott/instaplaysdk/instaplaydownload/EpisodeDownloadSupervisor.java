/*
 * Keeps PendingDownloadRecords per content id in memory and in the database, starts
 * DownloadService for them, and turns the service's status posts into record updates and listener
 * callbacks on the main looper. startDownload must come first, because it stores the application
 * context that every later database call uses, and updateDownload acts only on records in the map.
 * Each start raises the record's start count and each FINISHED lowers it; the record is removed
 * when the count reaches zero or the record is downloaded.
 */
package com.lansarex.ott.instaplaysdk.instaplaydownload;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.download.DownloadState;

public class EpisodeDownloadSupervisor {
    public static final EpisodeDownloadSupervisor INSTANCE = new EpisodeDownloadSupervisor();
    /**
     * A plain HashMap; the service reaches it only through runnables posted to the main looper.
     */
    private Map<String, PendingDownloadRecord> recordsByContentId;
    Context context;
    private EpisodeDownloadSupervisor() {
        this.recordsByContentId = new HashMap();
    }

    /**
     * Looks in memory first, then in the database; a record loaded from the database has an empty
     * listener list, and more than one row for an id throws.
     */
    private PendingDownloadRecord findRecord(String contentId) {
        PendingDownloadRecord record = (PendingDownloadRecord) this.recordsByContentId.get(contentId);
        if (record != null) {
            return record;
        }
        List<PendingDownloadRecord> records = PendingDownloadRecord.findRecords("contentId", contentId, context);
        if (records != null && !records.isEmpty()) {
            if (records.size() == 1) {
                return (PendingDownloadRecord) records.get(0);
            }
            throw new RuntimeException("Example app internal error - EpisodeDownloaSupervisor - More than one PendingDownloadTable record for episode contentId");
        }
        return null;
    }

    /**
     * Reports the stored progress and content length, not the service's live counters.
     */
    private void dispatchProgress(PendingDownloadRecord record) {
        List<DownloadService.DownloadListener> listeners = record.getListeners();
        if (listeners != null && !listeners.isEmpty()) {
            for (DownloadService.DownloadListener listener: listeners) {
                listener.onStatus(DownloadState.PROGRESS,
                        record.getContentLength(),
                        record.getProgress(),
                        null);
            }
        }
    }

    public void handleMessage(Message marqueMessage) {
        if (marqueMessage.what == 2) {
            PendingDownloadRecord record = findRecord((String) marqueMessage.obj);
            if (record == null) {
                return;
            }
            dispatchProgress(record);
        }
    }

    /**
     * Starts downloading the record's media to its device file: the record, with its listeners, is
     * kept and saved as started once more, and DownloadService is started for it.
     */
    public void startDownload(Context context, PendingDownloadRecord record) {
        this.context = context.getApplicationContext();
        // The count is raised before saving, so the stored count matches the number of intents
        // queued for this content.
        record.setTimesStarted(record.getTimesStarted() + 1);
        recordsByContentId.put(record.getContentId(), record);
        PendingDownloadRecord.saveRecord(record, this.context);
        context.startService(new Intent(context, DownloadService.class)
                .putExtra("contentId", record.getContentId())
                .putExtra("deviceFilepath", record.getDeviceFilepath())
                .putExtra("adaptiveUrl", record.getContentAdaptiveUrl()));
    }

    public void updateDownload(String contentId, DownloadState state, long totalBytes, long downloadedBytes, String message) {
        PendingDownloadRecord record = this.recordsByContentId.get(contentId);
        if (record == null) {
            return;
        }
        // Every status, including failures, overwrites the record's progress with the bytes the
        // service reported.
        record.setProgress(Long.valueOf(downloadedBytes));
        PendingDownloadRecord.saveRecord(record, context);
        // Iterating over a copy lets a listener unsubscribe during its callback; the contains
        // check below then skips any listener removed by an earlier callback.
        List<DownloadService.DownloadListener> listeners = new ArrayList();
        listeners.addAll(record.getListeners());
        if (!record.isDownloaded() && state == DownloadState.FINISHED && message.equals(String.valueOf(false))) {
            record.setDownloaded(Boolean.TRUE);
        }
        if (state == DownloadState.FINISHED) {
            // Each FINISHED undoes one start; when none remain the record is dropped, and an
            // unknown length (-1) turns the state reported to listeners into FAILED.
            record.setTimesStarted(Long.valueOf(record.getTimesStarted().longValue() - 1));
            if (record.getTimesStarted().longValue() == 0) {
                recordsByContentId.remove(contentId);
                PendingDownloadRecord.deleteRecord(record, context);
                if (record.getContentLength() == -1L) {
                    state = DownloadState.FAILED;
                }
            }

            // A completed download is dropped even while other starts for it are still counted.
            if (record.isDownloaded()) {
                recordsByContentId.remove(contentId);
                PendingDownloadRecord.deleteRecord(record, context);
            }
        }
        for (DownloadService.DownloadListener listener : listeners) {
            if (record.getListeners().contains(listener)) {
                listener.onStatus(state, totalBytes, downloadedBytes, message);
            }
        }
    }

    public void updateContentLength(String contentId, Long contentLength) {
        // findRecord also reaches records that exist only in the database, but that path needs the
        // context set by startDownload.
        PendingDownloadRecord record = findRecord(contentId);
        if (record == null) {
            return;
        }
        record.setContentLength(contentLength);
        PendingDownloadRecord.saveRecord(record, context);
    }
}
