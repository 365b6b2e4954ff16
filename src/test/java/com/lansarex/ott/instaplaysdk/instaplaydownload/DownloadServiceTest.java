/*
 * Runs an offline download end to end. download builds a PendingDownloadRecord and hands it to
 * EpisodeDownloadSupervisor. It then creates DownloadService from the intent that call left with
 * Robolectric and pumps the looper until a FINISHED status arrives. Its listener adds each status
 * to statuses and, on progress, the content length saved on the persisted record to
 * recordedLengths. The tests compare the stored file with what the server serves, and play the
 * file back through InstaPlayView with keys taken from the default preferences.
 */
package com.lansarex.ott.instaplaysdk.instaplaydownload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.ott.instaplaysdk.MediaItemSpec;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.download.DownloadState;
import stubserver.StubServer;

/**
 * Offline download as a caller runs it: the supervisor starts DownloadService for a record, the
 * file is stored encrypted and played back through the player's secure data source.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadServiceTest {

  private String base;
  private Application app;
  private final List<String> statuses = new ArrayList<>();
  private final List<Long> recordedLengths = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    base = StubServer.start();
    app = RuntimeEnvironment.getApplication();
  }

  @Test
  public void aVideoIsDownloadedEncryptedRecordedAndPlayedBackDecrypted() throws Exception {
    File file = new File(app.getFilesDir(), "home-4.mp4");
    download("home-4", file);
    assertEquals("FINISHED false", statuses.get(statuses.size() - 1));
    assertTrue(statuses.contains("PROGRESS"));
    byte[] served;
    try (InputStream in = new URL(base + "cdn/media/home-4/video.mp4").openStream()) {
      served = in.readAllBytes();
    }
    // while it ran, the pending download was recorded with the server's length
    assertEquals(Long.valueOf(served.length), recordedLengths.get(0));
    // The record is gone once the download finishes, although the listener found it during every
    // progress call.
    assertTrue(PendingDownloadRecord.findRecords("contentId", "home-4", app).isEmpty());
    byte[] stored = Files.readAllBytes(file.toPath());
    // The stored file is made of whole 4096-byte blocks. A 10,000-byte video would have to be
    // stored as 8,192 or 12,288 bytes, never as 10,000.
    assertEquals(0, stored.length % 4096);
    // The leading bytes differ from what the server sends, so the content is not stored as served.
    assertFalse(Arrays.equals(served, Arrays.copyOf(stored, served.length)));

    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    InstaPlayView player = new InstaPlayView(activity);
    activity.setContentView(player);
    // A local path with the second argument true and the two preference values as key bytes.
    // Playback reaching the known duration shows these are the bytes the file was written with.
    player.setMediaItem(new MediaItemSpec(file.getPath(), true,
        prefs.getString("skey", "").getBytes(StandardCharsets.UTF_8),
        prefs.getString("ivkey", "").getBytes(StandardCharsets.UTF_8), null, null, false, null));
    player.prepare();
    player.resumePlayback();
    // the MP4 header is read from the decrypted file
    assertTrue(runUntil(() -> player.getDuration() == 135_000 && player.isPlaying()));
  }

  @Test
  public void anInterruptedDownloadResumesFromTheBytesOnTheDevice() throws Exception {
    File whole = new File(app.getFilesDir(), "whole.mp4");
    download("india-4", whole);
    byte[] complete = Files.readAllBytes(whole.toPath());
    // the download stopped after two blocks
    File part = new File(app.getFilesDir(), "part.mp4");
    // The first 8,192 bytes of a complete stored file, as a run that stopped on a block boundary
    // would leave them.
    Files.write(part.toPath(), Arrays.copyOf(complete, 2 * 4096));
    // Only the second run's statuses count below. recordedLengths keeps entries from both runs,
    // but only index 0 is ever read.
    statuses.clear();
    download("india-4", part);
    assertEquals("FINISHED false", statuses.get(statuses.size() - 1));
    // Byte-for-byte equality means the resumed run kept both blocks and wrote the rest exactly as
    // an uninterrupted run does.
    assertArrayEquals(complete, Files.readAllBytes(part.toPath()));
  }

  /** Starts the download through the supervisor, runs the service it starts and waits for the end. */
  private void download(String contentId, File file) throws Exception {
    PendingDownloadRecord record = new PendingDownloadRecord();
    record.setContentId(contentId);
    record.setContentAdaptiveUrl(base + "cdn/media/" + contentId + "/video.mp4");
    record.setDeviceFilepath(file.getPath());
    record.getListeners().add((state, total, downloaded, message) -> {
      // PROGRESS for each progress call; otherwise the state followed by the message, such as
      // "FINISHED false".
      statuses.add(state == DownloadState.PROGRESS ? "PROGRESS" : state + " " + message);
      if (state == DownloadState.PROGRESS) {
        // Looked up while the download runs, so the record must already be persisted before the
        // first progress call.
        recordedLengths.add(PendingDownloadRecord.findRecords("contentId", contentId, app).get(0).getContentLength());
      }
    });
    // Under Robolectric this only records the service start. getNextStartedService takes that
    // intent, and the service is created and started by hand with start id 1.
    EpisodeDownloadSupervisor.INSTANCE.startDownload(app, record);
    Robolectric.buildService(DownloadService.class, shadowOf(app).getNextStartedService())
        .create().startCommand(0, 1);
    // The assertion sits in the helper, so a download that never finishes fails the test right
    // here.
    assertTrue(runUntil(() -> statuses.stream().anyMatch(s -> s.startsWith("FINISHED"))));
  }

  /**
   * Same loop as the player test's but with 100 ms steps, so at most 20 s of looper time.
   */
  private static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
    }
    return condition.getAsBoolean();
  }
}
