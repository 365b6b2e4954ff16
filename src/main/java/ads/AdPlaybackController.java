/*
 * Requests ads on an InstaPlayView according to an AdSchedule. The pre-roll plays when the player
 * is prepared, or when playback starts with autoPlayAds set. Mid-rolls play when the position
 * reaches a scheduled second, and the post-roll plays when less than one second remains. The
 * constructor registers the controller as the player's listener. A Handler ticker re-posts itself
 * every 1000 ms from onPrepared or onResumed until completion, error or reset removes it. Pre- and
 * post-roll URLs are nulled after use, and mid-rolls are marked true in the schedule's shared
 * playedMidRolls map, so each ad is requested once.
 */
package ads;

import android.os.Handler;
import android.util.Log;

import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdPlaybackController implements InstaPlayView.PlaybackListener {

  private InstaPlayView player;
  private AdSchedule adSchedule;
  private Handler handler;

  public AdPlaybackController(InstaPlayView player, AdSchedule schedule) {
    this.player = player;
    this.adSchedule = schedule;
    // The no-argument Handler binds to the constructing thread's Looper, so ticks run on that
    // thread; a thread without a Looper makes this throw.
    this.handler = new Handler();
    player.addPlaybackListener(this);
  }

  /**
   * Truncates the position to whole seconds and picks the latest scheduled time not after it. It
   * requests the mid-roll only if that time is in playedMidRolls and still false. Example: times
   * [30, 90] and position 95400 ms give 95 s, so 90 plays; a call at 96 s then finds 90 true and
   * does nothing. With no time at or before the position, the current second comes back, has no
   * map entry, and nothing plays.
   */
  public void playNearestMidRoll(long positionMs) {
    int seekTimeSec = (int) TimeUnit.MILLISECONDS.toSeconds(positionMs);

    if (adSchedule != null) {
      if (adSchedule.getMidRollUrl() != null) {
        // Play the closest mid-roll at or before the current position, once
        if (adSchedule.getMidRollTimes() != null && adSchedule.getMidRollTimes().size() > 0) {
          int nearestValue = findNearestMidRollTime(seekTimeSec, adSchedule.getMidRollTimes());
          if (adSchedule.playedMidRolls.get(nearestValue) != null &&
              !adSchedule.playedMidRolls.get(nearestValue)) {
            player.requestVmapAds(adSchedule.getMidRollUrl());
            adSchedule.playedMidRolls.put(nearestValue, true);
            Log.e("Values_mid_role", adSchedule.playedMidRolls.toString());
          }
        }
      }
    }
  }

  /**
   * Only times at or before currentTimeSec are considered, so the smallest difference belongs to
   * the largest such time. If none qualifies, currentTimeSec is returned unchanged.
   */
  public int findNearestMidRollTime(int currentTimeSec, List<Integer> midRollTimes) {
    int nearestMidRollTime = currentTimeSec; // Default Value
    int minDiff = Integer.MAX_VALUE;

    for (int mcTime : midRollTimes) {
      if (mcTime <= currentTimeSec) {
        int diff = Math.abs(mcTime - currentTimeSec);

        if (diff < minDiff) {
          minDiff = diff;
          nearestMidRollTime = mcTime;
        }
      }
    }

    return nearestMidRollTime;
  }

  /**
   * Under 1000 ms remaining triggers the post-roll; otherwise an exact-second mid-roll match is
   * tried. It re-posts itself even when player is null, so only stopTicker ends the loop.
   */
  private final Runnable progressTicker = new Runnable() {
    @Override
    public void run() {
      if (player != null) {
        if ((player.getDuration() - player.getCurrentPosition()) < 1000) {
          playPostRoll();
        } else {
          playMidRollAt(player.getCurrentPosition());
        }
      }
      handler.postDelayed(this, 1000);
    }
  };

  /**
   * Removing pending ticks keeps a later postDelayed from starting a second parallel loop.
   */
  private void stopTicker() {
    if (handler != null) {
      handler.removeCallbacks(progressTicker);
    }
  }

  /**
   * Nulling the URL makes the calls from both onPrepared and onPlaybackStarted request the
   * pre-roll only once.
   */
  public void playPreRoll() {
    if (adSchedule != null) {
      if (adSchedule.getPreRollUrl() != null) {
        player.requestVmapAds(adSchedule.getPreRollUrl());
        adSchedule.setPreRollUrl(null);
      }
    }
  }

  /**
   * The ticker can call this on every tick in the last second; clearing the URL limits it to one
   * request.
   */
  public void playPostRoll() {
    if (adSchedule != null) {
      if (adSchedule.getPostRollUrl() != null) {
        player.requestVmapAds(adSchedule.getPostRollUrl());
        adSchedule.setPostRollUrl(null);
      }
    }
  }

  /**
   * Fires only when the truncated second equals a scheduled time, e.g. 30999 ms gives 30 s, which
   * matches 30. Every scheduled time needs an entry in playedMidRolls, as the time-taking
   * AdSchedule constructors provide. The loop stops at the first unplayed match.
   */
  public void playMidRollAt(long positionMs) {
    long seekTimeSec = TimeUnit.MILLISECONDS.toSeconds(positionMs);

    if (adSchedule != null) {
      if (adSchedule.getMidRollUrl() != null) {
        // Loop through all midroll values to find a matching value
        if (adSchedule.getMidRollTimes() != null && adSchedule.getMidRollTimes().size() > 0) {
          for (int i = 0; i < adSchedule.getMidRollTimes().size(); i++) {
            if (seekTimeSec == adSchedule.getMidRollTimes().get(i)) {
              if (!adSchedule.playedMidRolls.get(adSchedule.getMidRollTimes().get(i))) {
                player.requestVmapAds(adSchedule.getMidRollUrl());
                adSchedule.playedMidRolls.put(adSchedule.getMidRollTimes().get(i), true);
                Log.e(DownloadService.TAG, "callMidRoleUrl: " + adSchedule.playedMidRolls.toString());
                break;
              }
            }
          }
        }
      }
    }
  }

  // PlaybackListener callbacks

  @Override
  public void onPlayerStateChanged2(int state) {

  }
  @Override
  public void onPlaybackStarted() {
    // onPrepared requests the pre-roll regardless, and the nulled URL stops a repeat here.
    if (player.autoPlayAds) {
      playPreRoll();
    }
  }

  @Override
  public void onPrepared() {
    playPreRoll();
    // The ticker starts one second after preparation.
    handler.postDelayed(progressTicker, 1000);
  }

  @Override
  public void onBuffering() {
    // nothing here
  }

  @Override
  public void onPositionChanged(long duration, long position) {
    // Remaining time comes from player.getDuration(), not the duration argument. Within the last
    // 2000 ms the nearest-mid-roll path is skipped: duration 60000 and position 58500 leave 1500
    // ms, so nothing is requested.
    if ((player.getDuration() - position) > 2000) {
      playNearestMidRoll(position);
    }
  }

  @Override
  public void onDurationChanged(long duration) {
    // nothing here
  }

  @Override
  public void onMuteChanged(boolean muted) {
    // nothing here
  }

  /**
   * Resuming restarts the ticker, clearing any pending tick first so only one loop runs.
   */
  @Override
  public void onResumed() {
    stopTicker();
    handler.postDelayed(progressTicker, 1000);
  }

  @Override
  public void onCompleted() {
    // onResumed restarts the ticker after this.
    stopTicker();
  }

  @Override
  public void onError(int code, String errorMessage) {
    stopTicker();
  }

  /**
   * Clears the schedule's URLs, times and played flags, then stops the ticker, so this schedule
   * produces no further requests.
   */
  public void reset() {
    if (adSchedule != null) {
      adSchedule.reset();
    }
    stopTicker();
  }
}
