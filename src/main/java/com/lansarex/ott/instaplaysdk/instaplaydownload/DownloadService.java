/*
 * Downloads one media file per intent to a device path, resuming from the file's current length
 * with an HTTP Range request, and appends each 4096-byte block after an AES/CTR transform keyed
 * from strings built from the Wi-Fi MAC address. A separate HandlerThread takes control messages
 * through the static workerHandler: what 1 sets a per-content cancel flag, 3 and 4 set
 * stopRequested, 3 also sets the busy gate the read loop waits on before it finishes, and 2 asks
 * for progress. Status flows back through dispatchStatus, which snapshots the volatile counters
 * and posts to EpisodeDownloadSupervisor on the main looper. onCreate must run before any intent,
 * because it creates the handlers, the preference store and the flag map.
 */
package com.lansarex.ott.instaplaysdk.instaplaydownload;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.download.DownloadState;
import app.download.FileUtils;

public class DownloadService extends IntentService {
    public static final String                     TAG                    = DownloadService.class.getSimpleName();
    public static final String                     THREAD_NAME            = TAG + "_THREAD";
    private Handler                                mainHandler;
    /**
     * Set by the communication thread once its looper is ready and cleared in onDestroy; messages
     * sent to it are handled by the handler built in CommunicationThread.
     */
    private static Handler                         workerHandler;
    /**
     * Set from each intent and cleared when that download ends; the control handler ignores every
     * message while it is null or empty.
     */
    private volatile String                        currentContentId;
    private CommunicationThread                    communicationThread;
    /**
     * Written on the intent worker thread and read by dispatchStatus, which can also run on the
     * communication thread when message 2 asks for progress.
     */
    private volatile long                          downloadedBytes;
    /**
     * Keyed by content id; the communication thread sets an entry on message 1, and the download
     * thread reads it once per block.
     */
    private ConcurrentHashMap<String, Boolean>     cancelFlags;
    private volatile long                          totalBytes;
    private BusyGate gate                   = new BusyGate();
    /**
     * Set by messages 3 and 4, and reset at the start of each download; the read loop tests it
     * only after writing a block, so at least one more block is written.
     */
    private boolean                                stopRequested          = false;
    private SharedPreferences                      preferences;

    /**
     * Holds the download thread at the end of the read loop: awaitIdle blocks while busy is true,
     * and setBusy wakes every waiter so it can re-check.
     */
    private class BusyGate {
        private boolean busy;

        private synchronized void setBusy(boolean value) {
            busy = value;
            notifyAll();
        }

        public synchronized void awaitIdle() {
            while (busy) {
                // Interruption is swallowed; the loop re-checks busy, so the thread keeps waiting
                // until setBusy(false) is called.
                try { wait(); } catch (InterruptedException e) { /* loop handles */ }
            }
        }
    }
    /**
     * Length of the remaining range as the connection reports it, which is -1 when the server
     * sends none.
     */
    private long          contentLength;
    private InputStream   inputStream;
    private long          writtenBytes;
    private FileOutputStream outputStream;
    /**
     * True only while outputStream is open for the current run of writes; closeOutputStream closes
     * the stream only when it is true.
     */
    boolean open = false;

    private static class AesCtrCipher {

        /** AES/CTR/NoPadding (symmetric): same key+iv will encrypt and decrypt. */
        private static byte[] aesCtrTransform(byte[] key, byte[] iv, byte[] data)
                throws Exception {

            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));
            // A new cipher is built on every call, so each 4096-byte block starts from the
            // beginning of the counter, and any block of the file can be reversed on its own with
            // the same key and iv.
            return cipher.doFinal(data);
        }

    }


    /**
     * A close failure is rethrown, but the finally nulls the field anyway, so a second call does
     * nothing.
     */
    private void closeInputStream() throws IOException {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw e;
        } finally {
            inputStream = null;
        }
    }

    /**
     * Resetting open means the next block written reopens the file in append mode.
     */
    private void closeOutputStream() throws IOException {
        try {
            if (outputStream != null && open) {
                FileUtils.flushAndClose(outputStream);
            }
        } catch (IOException e) {
            throw e;
        } finally {
            open = false;
            outputStream = null;
        }
    }

    public DownloadService() {
        super(DownloadService.THREAD_NAME);
        // If the process dies mid-download the intent is delivered again, and because
        // downloadToDevice starts from the length already on the device, the new run continues the
        // file.
        setIntentRedelivery(true);
    }

    /**
     * Runs on the IntentService worker thread, one intent at a time: it derives the key, opens a
     * ranged connection, streams, transforms and appends whole blocks while reporting progress,
     * then reports finished with a cancelled-or-failed flag.
     */
    private void downloadToDevice(String deviceFilePath, String... sUrl) {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        writtenBytes = 0L;
        stopRequested = false;
        inputStream  = null;
        outputStream = null;
        // Captured so that runnables posted later report this download even after currentContentId
        // is cleared.
        String contentId = currentContentId;

        long existing = 0L;
        boolean cancel = false;
        boolean errorWhileDownloading = false;
        try {
            // An I/O error waits for the gate, closes the streams and reports the failure; a later run resumes from the bytes already on the device
            while (true) {
                // Every path through this loop body ends in break, so the body runs once.
                try {
                    WifiManager wifiMan = (WifiManager) getApplicationContext()
                            .getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInf = wifiMan.getConnectionInfo();
                    String macAddress = (wifiInf.getMacAddress()).replace(":", "");

                    // The substituted characters are then picked by fixed index into two
                    // 16-character strings, giving 16 bytes each; a MAC address shorter than 12
                    // characters throws and is handled by the general catch below.
                    macAddress = macAddress.replace("5", "s").replace("0", "o").replace("1", "l");
                    // one character each; split("") has no leading empty string since Java 8
                    String[] s = macAddress.split("");
                    String ivkey = s[5] + s[11] + s[7] + s[2] + s[4] + s[6] + s[11] + s[7] + s[5] + s[0] + s[9] + s[1] + s[5] + s[3] + s[10] + s[8];
                    String skeyStr = s[3] + s[11] + s[6] + s[8] + s[3] + s[5] + s[10] + s[7] + s[3] + s[0] + s[9] + s[1] + s[3] + s[4] + s[10] + s[2];
                    byte[] skey = null;
                    byte[] key = null;
                    try {
                        // skey gets the bytes of ivkey and is passed as the iv; key gets the bytes
                        // of skeyStr and is the AES key.
                        skey = ivkey.getBytes("UTF-8");
                        key = skeyStr.getBytes("UTF-8");
                        // Both strings are written to the default shared preferences on the main
                        // thread, ahead of other queued work; commit writes them synchronously
                        // there.
                        mainHandler.postAtFrontOfQueue(new Runnable() {
                            @Override
                            public void run() {
                                SharedPreferences.Editor spe = preferences.edit();
                                spe.putString("ivkey", ivkey);
                                spe.putString("skey", skeyStr);
                                spe.commit();
                            }
                        });
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    existing = 0L;
                    // The bytes already on the device become the start of the Range, for example
                    // 8192 bytes on disk gives "bytes=8192-", so new data is appended after them.
                    existing = FileUtils.getFileLength(deviceFilePath);
                    URL url = new URL(sUrl[0]);
                    URLConnection ucon = url.openConnection();
                    ucon.setRequestProperty("Range", "bytes=" + existing + "-");
                    ucon.connect();
                    contentLength = ucon.getContentLength();
                    // The total counts the bytes already on disk, for example 8192 existing plus
                    // 20000 remaining gives 28192, and that total is sent to the supervisor.
                    totalBytes = contentLength + existing;
                    final long finalLength = totalBytes;
                    mainHandler.postAtFrontOfQueue(new Runnable() {
                        @Override
                        public void run() {
                            EpisodeDownloadSupervisor.INSTANCE.updateContentLength(contentId, finalLength);
                        }
                    });
                    // Progress is reported each time the download crosses into a new sixtieth of
                    // the total; with a total of 28192 each sixtieth is about 469.9 bytes, and
                    // 8192 existing bytes put the starting section at 17.
                    double div = totalBytes / 60.0d;
                    // A body shorter than one block, or one of unknown length (-1), is not read:
                    // downloadedBytes is set to the total, and the job ends as finished without
                    // writing.
                    if (contentLength >= 4096L) {
                        inputStream = ucon.getInputStream();
                        // Integer ceiling of contentLength over 4096: 20000 gives 19999 / 4096 + 1
                        // = 5 blocks, so neededBlocks is 20480 bytes.
                        long blocksTotal  = (long) Math.floor((contentLength - 1) / 4096L + 1L);
                        long neededBlocks = blocksTotal * 4096L;

                        byte[] buffer = new byte[4096];
                        long filledSection = (long) (existing / div);
                        readLoop:
                        {
                            open = false;
                            do {
                                int bytesRead = inputStream.read(buffer, 0, 4096);
                                if (bytesRead == -1) {
                                    break readLoop;
                                }
                                // The flag is looked up by the current content id, so a flag set
                                // earlier for a queued id cancels that download at its first
                                // block.
                                Boolean cancelFlag = cancelFlags.get(currentContentId);
                                cancel = cancelFlag != null && cancelFlag;
                                if (cancel) {
                                    break readLoop;
                                }
                                // A short read is topped up to a full buffer while at least one
                                // whole block is still owed, and the top-up stops at end of
                                // stream; the whole 4096-byte buffer is written either way, so
                                // writtenBytes and the file grow by whole blocks.
                                if (bytesRead < 4096L) {
                                    long missingBytes = neededBlocks - writtenBytes;
                                    if (missingBytes >= 4096L) {
                                        do {
                                            int more = inputStream.read(buffer, bytesRead, 4096 - bytesRead);
                                            if (more == -1) {
                                                break;
                                            }
                                            bytesRead += more;
                                        } while (bytesRead != 4096);
                                    }
                                }
                                writtenBytes += 4096;

                                byte[] encrypted = AesCtrCipher.aesCtrTransform(key, skey, buffer);
                                if (!open) {
                                    // The file is opened lazily in append mode, so it is reopened
                                    // here after each progress report closes it.
                                    outputStream = FileUtils.openAppendStream(deviceFilePath);
                                    open = true;
                                }
                                FileUtils.writeBytes(outputStream, encrypted);
                                long filled = (long) ((writtenBytes + existing) / div);
                                if (filled > filledSection) {
                                    filledSection = filled;
                                    // Closing flushes the blocks to the file before progress is
                                    // reported, so the reported byte count is on disk.
                                    closeOutputStream();
                                    downloadedBytes = existing + writtenBytes;
                                    notifyProgress();
                                }
                            } while (!stopRequested);
                            // If message 3 arrived with true, the thread holds here until the gate
                            // is cleared with setBusy(false).
                            gate.awaitIdle();
                            writtenBytes = 0L;
                        }
                    } else {
                        downloadedBytes = totalBytes;
                    }
                } catch (IOException e) {
                    gate.awaitIdle();
                    writtenBytes = 0L;
                    notifyFailed(e.getMessage() == null ? e.toString() : e.getMessage());
                    errorWhileDownloading = true;
                    try {
                        closeInputStream();
                    } catch (IOException ex) {
                        notifyFailed(ex.getMessage() == null ? ex.toString() : ex.getMessage());
                    }
                    try {
                        closeOutputStream();
                    } catch (IOException ex) {
                        notifyFailed(ex.getMessage() == null ? ex.toString() : ex.getMessage());
                        errorWhileDownloading = !cancel;
                    }
                    break;
                } catch (Exception e) {
                    Log.e("Error: ", e.getMessage() == null ? e.toString() : e.getMessage());
                    e.printStackTrace();
                    notifyFailed(e.getMessage() == null ? e.toString() : e.getMessage());
                    try {
                        closeInputStream();
                    } catch (IOException ex) {
                        notifyFailed(ex.getMessage() == null ? ex.toString() : ex.getMessage());
                    }
                    try {
                        closeOutputStream();
                        errorWhileDownloading = true;
                    } catch (IOException ex) {
                        notifyFailed(ex.getMessage() == null ? ex.toString() : ex.getMessage());
                        errorWhileDownloading = !cancel;
                    }
                    break;
                }
                // Normal end: both streams are closed, and a failure on the output close counts as
                // an error unless the job was cancelled.
                try {
                    closeInputStream();
                } catch (IOException ex) {
                    notifyFailed(ex.getMessage() == null ? ex.toString() : ex.getMessage());
                }
                try {
                    closeOutputStream();
                } catch (IOException ex) {
                    notifyFailed(ex.getMessage() == null ? ex.toString() : ex.getMessage());
                    errorWhileDownloading = !cancel;
                }
                break;
            }
        } catch (Throwable t) {
            try {
                closeInputStream();
            } catch (IOException ex) {
                notifyFailed(ex.getMessage() == null ? ex.toString() : ex.getMessage());
            }
            try {
                closeOutputStream();
            } catch (IOException ex) {
                notifyFailed(ex.getMessage() == null ? ex.toString() : ex.getMessage());
            }
            throw t;
        }
        // A cancelled job clears its flag and deletes the partial file, so the next start requests
        // the content from byte 0.
        if (cancel) {
            cancelFlags.remove(currentContentId);
            deleteDeviceFile(deviceFilePath);
        }
        downloadedBytes = existing + writtenBytes;
        if (!cancel && !errorWhileDownloading) {
            notifyProgress();
        }
        // The message is "true" when cancelled or failed and "false" otherwise; the supervisor
        // marks the record downloaded only on "false".
        notifyFinished(cancel || errorWhileDownloading);
        // Clearing the id makes the control handler ignore messages until the next intent sets it
        // again.
        currentContentId = null;
    }

    private class CommunicationThread extends HandlerThread {
        private Handler handler;

        CommunicationThread(String name) {
            super(name);
        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            // The handler is also published to the static workerHandler, which is how messages
            // reach this thread.
            workerHandler = handler = new Handler(getLooper()) {
                @Override
                public void handleMessage(final Message marqueMessage) {
                    if (currentContentId == null || currentContentId.isEmpty()) {
                        return;
                    }
                    switch (marqueMessage.what) {
                        // obj must be a Boolean: true holds the download thread at the gate after
                        // the loop stops, and false lets it pass.
                        case 3:
                            boolean allow = ((Boolean) marqueMessage.obj).booleanValue();
                            gate.setBusy(allow);
                            stopRequested = true;
                            break;
                        case 4:
                            stopRequested = true;
                            break;
                        // For another content id the request goes to the supervisor on the main
                        // looper, which answers from the stored record; for the current id the
                        // live counters are reported.
                        case 2:
                            Object incoming = marqueMessage.obj;
                            if (!incoming.equals(currentContentId)) {
                                final Message copy = mainHandler.obtainMessage(2, marqueMessage.obj);
                                mainHandler.postAtFrontOfQueue(new Runnable() {
                                    @Override
                                    public void run() {
                                        EpisodeDownloadSupervisor.INSTANCE.handleMessage(copy);
                                    }
                                });
                            } else {
                                notifyProgress();
                            }
                            break;
                        case 1:
                            // obj is the content id to cancel; the read loop picks the flag up at
                            // its next block.
                            cancelFlags.put((String) marqueMessage.obj, true);
                            return;
                        default:
                            return;
                    }
                }
            };
        }
    }

    private void notifyFailed(String message) {
        dispatchStatus(DownloadState.FAILED, message);
    }

    // Pass-through for end-of-job signal
    private void notifyFinished(boolean cancelled) {
        dispatchStatus(DownloadState.FINISHED, String.valueOf(cancelled));
    }

    private void notifyProgress() {
        dispatchStatus(DownloadState.PROGRESS, null);
    }

    // Single unified dispatcher
    private void dispatchStatus(final DownloadState state, final String message) {
        final String contentId = currentContentId;
        final long length = totalBytes;
        final long bytesDownloaded = downloadedBytes;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                EpisodeDownloadSupervisor.INSTANCE.updateDownload(
                        contentId, state, length, bytesDownloaded, message
                );
            }
        });
    }
    public interface DownloadListener {
        void onStatus(DownloadState state, long totalBytes, long downloadedBytes, String message);
    }

    /**
     *
     * @param deviceFilePath file path upon which to delete a file
     */
    protected void deleteDeviceFile(String deviceFilePath) {
        FileUtils.deleteFile(deviceFilePath);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        cancelFlags = new ConcurrentHashMap<>();
        mainHandler = new Handler(getMainLooper());
        // The thread starts here, but workerHandler stays null until its looper is prepared.
        communicationThread = new CommunicationThread("UICommunicationHandlerThread");
        communicationThread.start();
    }

    @Override
    public void onDestroy() {
        // The handler is cleared before the thread quits, so nothing new is queued on a dead
        // looper through this field.
        workerHandler = null;
        communicationThread.quit();
        mainHandler = null;
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The extra keys must match those EpisodeDownloadSupervisor.startDownload puts on the
        // intent.
        currentContentId = intent.getStringExtra("contentId");
        downloadToDevice(intent.getStringExtra("deviceFilepath"), intent.getStringExtra("adaptiveUrl"));
    }

    @Override
    public int onStartCommand(Intent intent, int a, int b) {
        return super.onStartCommand(intent, a, b);
    }}
