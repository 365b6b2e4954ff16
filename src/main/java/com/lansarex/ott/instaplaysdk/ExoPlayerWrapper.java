/*
 * Wraps a single SimpleExoPlayer and its PlayerView, choosing a media source from a per-item
 * config and reporting player events as simpler callbacks. setConfig must run before initialize,
 * because it picks the user agent and one of the two data source factories that buildMediaSource
 * reads. createPlayerView must also run first, because initialize attaches the new player to that
 * view. Tracks are named by three-digit strings (renderer, group, track): getTracks builds these
 * ids and overrideTrack parses them back. PlayerEventListener turns ExoPlayer events into
 * PlayerCallback calls with track lists, selected tracks, durations and numeric error codes, while
 * ExternalListener receives seek requests and ID3 TXXX text.
 */
package com.lansarex.ott.instaplaysdk;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import datasource.SecureDataSourceFactory;
import tracks.AudioTrack;
import tracks.CaptionTrack;
import tracks.VideoTrack;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ExoPlayerWrapper {
  private Context context;
  private Handler handler;
  /**
   * Replaced in the constructor by the class name plus this instance's hash, so log lines from
   * several wrappers can be told apart.
   */
  private String logTag = "ExoWrapper";
  /**
   * These three ids are written by getTracks as a side effect whenever it meets a selected track,
   * so they reflect the last getTracks call for each type.
   */
  private String selectedAudioTrackId = null;
  private String selectedVideoTrackId = null;
  private String selectedTextTrackId = null;
  /**
   * Set true by onTracksChanged and reset by initialize and release.
   */
  private boolean tracksAvailable = false;
  /**
   * Both buffer limits are static, so they are shared by every instance and are read only when
   * initialize builds the load control; a change affects the next initialize, not a player that is
   * already running.
   */
  public static int minBufferMs = 15 * 1000; // 15 seconds
  public static int maxBufferMs = 50 * 1000; // 50 seconds
  /**
   * Updated from onDownstreamFormatChanged; the video format's id is what getTracks receives when
   * audio tracks are listed.
   */
  private Format selectedVideoFormat = null;
  private Format selectedAudioFormat = null;
  private Format selectedTextFormat = null;
  private DefaultTrackSelector trackSelector;
  private SimpleExoPlayer player;

  private ExternalListener externalListener;

  /**
   * One object is used both as the player listener and as the media-source event listener that
   * buildMediaSource casts from this field, so it must be assigned before buildMediaSource runs.
   */
  private ExoPlayer.EventListener playerListener;
  /**
   * setConfig fills only one of these two, depending on the config's secure flag.
   */
  private DataSource.Factory dataSourceFactory;
  private DataSource.Factory cacheDataSourceFactory;
  /**
   * Shared by all instances; it feeds adaptive track selection and observes transfers from the
   * metered data sources.
   */
  private static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
  private PlayerCallback callback;
  private static final CookieManager cookieManager = new CookieManager();

  static {
    // Cookies are accepted only from the server that sent them; the manager is installed as the
    // process-wide default in the constructor.
    cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
  }

  private PlayerView playerView;
  private String userAgent;
  /**
   * Must be set through setConfig before initialize, since buildMediaSource reads its secure flag
   * and uri.
   */
  private MediaItemSpec playerConfig;

  protected ExoPlayerWrapper(Context context) {
    this.context = context;
    // A Handler made with no arguments is bound to the looper of the constructing thread, and
    // media-source events are posted to it.
    handler = new Handler();
    String instanceID = "@" + Integer.toHexString(hashCode());
    logTag = ExoPlayerWrapper.class.getSimpleName() + instanceID;
    CookieHandler currentHandler = CookieHandler.getDefault();
    // The identity check installs the shared cookie manager only once, even when many wrappers are
    // created.
    if (currentHandler != cookieManager) {
      CookieHandler.setDefault(cookieManager);
    }
  }

  /**
   * Parses the id into indexes and installs a selection override for that one track on that
   * renderer. For example, "102" gives renderer 1, group 0, track 2. The renderer is also
   * re-enabled, which undoes an earlier "Mute" or "OFF". Because getTracks joins the indexes as
   * decimal strings, an index of 10 or more yields a longer id, which the length check rejects
   * without any change.
   */
  private void overrideTrack(int trackType, String trackId) {
    // trackId is three digits: renderer index, group index, track index
    if (trackId == null || trackId.length() != 3)
      return;
    int mappedTrackGroup = Character.getNumericValue(trackId.charAt(0));
    int trackGroup = Character.getNumericValue(trackId.charAt(1));
    int track = Character.getNumericValue(trackId.charAt(2));
    MappingTrackSelector.MappedTrackInfo mappedTrackInfo =
        trackSelector.getCurrentMappedTrackInfo();
    // Mapped info is null until the selector has mapped tracks for the current media, so nothing
    // can be overridden yet.
    if (mappedTrackInfo == null) {
      log("|||Set Track Returning NULL");
      return;
    }
    TrackSelectionArray trackSelections = player.getCurrentTrackSelections();
    DefaultTrackSelector.SelectionOverride override;
    TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(mappedTrackGroup);
    override = new DefaultTrackSelector.SelectionOverride(trackGroup, track);
    // buildUponParameters starts from the current parameters, so the overrides and disabled flags
    // of other renderers are kept.
    trackSelector.setParameters(
        trackSelector
            .buildUponParameters()
            .setRendererDisabled(mappedTrackGroup, false)
            .setSelectionOverride(mappedTrackGroup, trackGroups, override));
  }

  private void log(String message) {
    Log.d(logTag, message);
  }

  /**
   * With useBandwidthMeter false, a null meter is passed, so those transfers do not feed the
   * shared estimate; buildMediaSource uses this for DASH and SmoothStreaming manifests.
   */
  private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
    DefaultBandwidthMeter bandwidthMeter = null;
    if (useBandwidthMeter) {
        bandwidthMeter = ExoPlayerWrapper.bandwidthMeter;
    }
    DataSource.Factory http = new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter);
    // DefaultDataSourceFactory serves local schemes such as file, asset and content itself and
    // hands http(s) URIs to the given HTTP factory.
    return new DefaultDataSourceFactory(this.context, bandwidthMeter, http);
  }

  /**
   * Same metering choice as buildDataSourceFactory, but the factory is a SecureDataSourceFactory
   * that also receives the config's keyBytes and ivBytes.
   */
  private DataSource.Factory buildCacheDataSourceFactory(boolean useBandwidthMeter) {
    DefaultBandwidthMeter bandwidthMeter = null;
    if (useBandwidthMeter) {
        bandwidthMeter = ExoPlayerWrapper.bandwidthMeter;
    }
    DefaultHttpDataSourceFactory http = new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter);
    return new SecureDataSourceFactory(
        this.context, bandwidthMeter, http, this.playerConfig.keyBytes, this.playerConfig.ivBytes);
  }

  private MediaSource buildMediaSource(Uri uri, String overrideExtension) {
    // Secure items are always played as a progressive ExtractorMediaSource through
    // cacheDataSourceFactory, with no inference of the stream type.
    if (this.playerConfig.secure) {
      return new ExtractorMediaSource(
          uri,
          cacheDataSourceFactory,
          new DefaultExtractorsFactory(),
          this.handler,
          (ExtractorMediaSource.EventListener) playerListener);
    }
    // The type comes from the override extension when one is given, otherwise from the last path
    // segment. For example, an override of "mpd" becomes ".mpd" and gives DASH, a segment
    // "master.m3u8" gives HLS, and anything unrecognised is TYPE_OTHER.
    int type =
        Util.inferContentType(
            !TextUtils.isEmpty(overrideExtension)
                ? "." + overrideExtension
                : uri.getLastPathSegment());
    switch (type) {
      case C.TYPE_DASH:
        // For DASH and SmoothStreaming, the manifest is loaded through a non-metered factory,
        // while the media chunks go through the metered dataSourceFactory.
        return new DashMediaSource(
            uri,
            buildDataSourceFactory(false),
            new DefaultDashChunkSource.Factory(dataSourceFactory),
            this.handler,
            (AdaptiveMediaSourceEventListener) playerListener);
      case C.TYPE_SS:
        return new SsMediaSource(
            uri,
            buildDataSourceFactory(false),
            new DefaultSsChunkSource.Factory(dataSourceFactory),
            this.handler,
            (AdaptiveMediaSourceEventListener) playerListener);
      case C.TYPE_HLS:
        return new HlsMediaSource(
            uri,
            dataSourceFactory,
            this.handler,
            (AdaptiveMediaSourceEventListener) playerListener);
      case C.TYPE_OTHER:
        return new ExtractorMediaSource(
            uri,
            dataSourceFactory,
            new DefaultExtractorsFactory(),
            this.handler,
            (ExtractorMediaSource.EventListener) playerListener);
      // Reached only if inferContentType returns a constant other than the four handled.
      default:
        {
          throw new IllegalStateException("Unsupported type: " + type);
        }
    }
  }

  /**
   * The parameter is used as a renderer index, which is what getTracks passes. The method returns
   * the first selected format it finds. If nothing is selected, format has been overwritten on
   * each pass, so the last format scanned is returned. For example, with groups of 3 and 2 tracks
   * and no selection, the result is group 1, track 1. If the renderer has no groups, the result is
   * null.
   */
  private Format getSelectedFormat(int trackType) {
    MappingTrackSelector.MappedTrackInfo mappedTrackInfo =
        trackSelector.getCurrentMappedTrackInfo();
    TrackSelectionArray trackSelections = player.getCurrentTrackSelections();
    Format format = null;

    TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(trackType);
    TrackSelection trackSelection = trackSelections.get(trackType);
    for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
      TrackGroup group = trackGroups.get(groupIndex);
      for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
        format = group.getFormat(trackIndex);
        if (isTrackSelected(trackSelection, group, trackIndex)) {
          return format;
        }
      }
    }
    return format;
  }

  /**
   * A null selection, as for a disabled renderer, counts as not selected; the group is compared by
   * identity with the selection's group.
   */
  private static boolean isTrackSelected(
      TrackSelection selection, TrackGroup group, int formatIndex) {
    return selection != null
        && selection.getTrackGroup() == group
        && selection.indexOf(formatIndex) != C.INDEX_UNSET;
  }

  /**
   * Lists tracks of one type across every renderer of that type, as AudioTrack, VideoTrack or
   * CaptionTrack objects. It returns an empty list before the selector or mapped info exists, and
   * also when the player is null.
   */
  private List getTracks(int trackType, String formatId) {
    String trackId = formatId;
    if (trackSelector == null) {
      return Collections.emptyList();
    }
    MappingTrackSelector.MappedTrackInfo mappedTrackInfo =
        trackSelector.getCurrentMappedTrackInfo();
    if (mappedTrackInfo == null) {
      return Collections.emptyList();
    }
    // Only the list matching trackType is ever filled; the other two stay empty.
    List listAudioFormats = new ArrayList();
    List listVideoFormats = new ArrayList();
    List listTextFormats = new ArrayList();

    if (player != null) {
      TrackSelectionArray trackSelections = player.getCurrentTrackSelections();
      final int rendererCount = mappedTrackInfo.length;
      int videoSelectedCount = 0;
      for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
        // The renderer type comes from the player, so each renderer index here must match the
        // player's renderer order, which the mapped info follows.
        int type = player.getRendererType(rendererIndex);
        if (trackType == type) {
          TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
          TrackSelection trackSelection = trackSelections.get(rendererIndex);
          if (trackGroups.length > 0) {
            for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
              TrackGroup group = trackGroups.get(groupIndex);
              for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                // The id is a concatenation of decimal indexes; for example, renderer 1, group 0,
                // track 2 gives "102", the form overrideTrack parses.
                String id = "" + rendererIndex + groupIndex + trackIndex;
                Format format = group.getFormat(trackIndex);
                switch (trackType) {
                  case C.TRACK_TYPE_AUDIO:
                    if (trackId == null) {
                      trackId = getSelectedFormat(rendererIndex).id;
                    }
                    boolean isSelected = isTrackSelected(trackSelection, group, trackIndex);
                    if (isSelected) {
                      selectedAudioTrackId = id;
                      selectedAudioFormat = format;
                    }
                    listAudioFormats.add(
                        new AudioTrack(
                            id,
                            format.language,
                            format.sampleMimeType,
                            format.sampleRate,
                            format.channelCount,
                            format.bitrate,
                            format.id,
                            isTrackSelected(trackSelection, group, trackIndex)));
                    break;
                  case C.TRACK_TYPE_VIDEO:
                    // Adaptive selection can select several tracks in one group. Once more than
                    // one selected track has been counted across the video renderers in this call,
                    // the id becomes "Auto", matching the value setVideoTrack treats as "clear
                    // overrides".
                    boolean trackSelected = isTrackSelected(trackSelection, group, trackIndex);
                    if (trackSelected) {
                      videoSelectedCount += 1;
                      selectedVideoTrackId = id;
                    }
                    if (videoSelectedCount > 1) {
                      selectedVideoTrackId = "Auto";
                    }
                    listVideoFormats.add(
                        new VideoTrack(
                            id,
                            format.sampleMimeType,
                            format.codecs,
                            format.bitrate,
                            format.frameRate,
                            format.width,
                            format.height,
                            format.id,
                            trackSelected));
                    break;
                  case C.TRACK_TYPE_TEXT:
                    boolean selected = isTrackSelected(trackSelection, group, trackIndex);
                    if (selected) {
                      selectedTextTrackId = id;
                    }
                    // Only WebVTT tracks are listed, but a selected track of another text format
                    // still updates selectedTextTrackId above.
                    if (format.sampleMimeType.equals(MimeTypes.TEXT_VTT)) {
                      listTextFormats.add(
                          new CaptionTrack(
                              id, format.language, format.sampleMimeType, format.id, selected));
                    }
                    break;
                }
              }
            }
          }
        }
      }
    }
    switch (trackType) {
      case C.TRACK_TYPE_AUDIO:
        return listAudioFormats;
      case C.TRACK_TYPE_VIDEO:
        return listVideoFormats;
      case C.TRACK_TYPE_TEXT:
        return listTextFormats;
    }
    // A trackType that is not audio, video or text falls through to the video list, which is empty
    // in that case.
    return listVideoFormats;
  }

  /**
   * Rebuilds playback from scratch: it clears the cached formats, releases any existing player,
   * then creates the selector, load control and player, and prepares the configured uri.
   */
  protected void initialize(boolean playWhenReady) {
    selectedAudioFormat = null;
    selectedVideoFormat = null;
    selectedTextFormat = null;
    tracksAvailable = false;
    if (player != null) {
      release();
    }
    // Always true here, because release sets player to null.
    if (player == null) {
      TrackSelection.Factory videoTrackSelectionFactory =
          new AdaptiveTrackSelection.Factory(bandwidthMeter);
      trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
      // Arguments in order are: an allocator that trims on reset, the static min and max buffer,
      // 2500 ms buffered before playback starts, 5000 ms after a rebuffer, a target byte size left
      // unset so the load control derives it, and a flag that makes the time thresholds win over
      // the size threshold.
      DefaultLoadControl loadControl =
          new DefaultLoadControl(
              new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE),
              minBufferMs,
              maxBufferMs,
              2500,
              5000,
              C.LENGTH_UNSET,
              true);
      // The null DRM session manager means protected content is not handled by this player.
      player =
          ExoPlayerFactory.newSimpleInstance(
              new DefaultRenderersFactory(this.context),
              trackSelector,
              loadControl,
              null);

      playerView.setPlayer(player);
      // The built-in controls are turned off in createPlayerView, but any dispatch through the
      // view still comes here. When an external listener is set, a seek is handed to it instead of
      // being performed. Repeat, shuffle and stop return false and do nothing.
      playerView.setControlDispatcher(
          new ControlDispatcher() {
            @Override
            public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs) {
              if (externalListener != null) {
                externalListener.onSeekRequested(windowIndex, positionMs);
              } else {
                player.seekTo(windowIndex, positionMs);
              }
              return true;
            }

            @Override
            public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
              player.setPlayWhenReady(playWhenReady);
              return true;
            }

            @Override
            public boolean dispatchSetRepeatMode(Player player, int repeatMode) {
              return false;
            }

            @Override
            public boolean dispatchSetShuffleModeEnabled(Player player, boolean shuffleModeEnabled) {
              return false;
            }

            @Override
            public boolean dispatchStop(Player player, boolean reset) {
              return false;
            }
          });
      playerView.getSubtitleView().setVisibility(View.VISIBLE);
      // The listener must exist before buildMediaSource, which casts playerListener for the media
      // source's event callbacks.
      playerListener = new PlayerEventListener();
      player.addListener(playerListener);
      // Set before prepare, so playback starts on its own once buffered only when the caller asked
      // for it.
      player.setPlayWhenReady(playWhenReady);
      MediaSource mediaSource = buildMediaSource(playerConfig.uri, null);
      // Both reset flags make the player start from the default position and drop any timeline or
      // manifest from earlier media.
      player.prepare(mediaSource, true, true);
      // Only ID3 TextInformationFrame entries whose id is "TXXX" are forwarded; all other metadata
      // entries are ignored.
      player.addMetadataOutput(new MetadataOutput() {
        @Override
        public void onMetadata(Metadata metadata) {
          for (int i = 0; i < metadata.length(); i++) {
            Metadata.Entry entry = metadata.get(i);

            if (entry instanceof TextInformationFrame) {
              TextInformationFrame txxxFrame = (TextInformationFrame) entry;

              if ("TXXX".equals(txxxFrame.id)) {
                String userText = txxxFrame.value;
                Log.d(logTag, "Received user text: " + userText);
                if (externalListener != null) {
                  externalListener.onUserTextReceived(userText);
                }
              }
            }
          }
        }
      });
    }
  }

  /**
   * Reports false when there is no player, the same as paused.
   */
  protected boolean isPlayWhenReady() {
    if (player != null) {
      return player.getPlayWhenReady();
    }
    return false;
  }

  protected void pause() {
    if (player != null) {
      player.setPlayWhenReady(false);
    }
  }

  protected void play() {
    if (player != null) {
      player.setPlayWhenReady(true);
    }
  }

  /**
   * The view is detached first, so it stops referencing the player before the player is stopped
   * and released. Afterwards player is null, so the other controls become no-ops until initialize
   * runs again.
   */
  protected void release() {
    if (player != null) {
      setTextTrack("disable");
      playerView.setPlayer(null);
      player.stop();
      player.release();
      player.removeListener(playerListener);
      playerListener = null;
      player = null;
      selectedAudioFormat = null;
      selectedVideoFormat = null;
      selectedTextFormat = null;
      tracksAvailable = false;
    }
  }

  /**
   * Seeks within the current window; ignored when there is no player.
   */
  protected void seekTo(long positionMs) {
    if (player != null) {
      player.seekTo(positionMs);
    }
  }

  /**
   * "Mute" disables the audio renderer and clears its overrides. If several audio renderers exist,
   * the last one found is the one muted, and index 0 is used if none is found. Any other id goes
   * to overrideTrack, which re-enables the renderer.
   */
  protected void setAudioTrack(String trackId) {
    if (player != null && trackId != null) {
      if (trackId.equals("Mute")) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo =
            trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
          return;
        }
        TrackSelectionArray trackSelections = player.getCurrentTrackSelections();
        if (trackSelections == null) {
          return;
        }
        int audioRendererIndex = 0;
        final int rendererCount = mappedTrackInfo.length;
        for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
          int type = player.getRendererType(rendererIndex);
          if (C.TRACK_TYPE_AUDIO == type) {
            audioRendererIndex = rendererIndex;
          }
        }
        trackSelector.setParameters(
            trackSelector.buildUponParameters()
                .setRendererDisabled(audioRendererIndex, true)
                .clearSelectionOverrides(audioRendererIndex));
      } else {
        overrideTrack(C.TRACK_TYPE_AUDIO, trackId);
      }
    }
  }

  /**
   * A non-positive value leaves that limit unchanged; for example, (20000, 0) sets min to 20 s and
   * keeps max. The fields are static, so the change reaches every instance at its next initialize.
   */
  protected void setBufferSizes(int minBuffer, int maxBuffer) {
    if (minBuffer > 0) {
      minBufferMs = minBuffer;
    }
    if (maxBuffer > 0) {
      maxBufferMs = maxBuffer;
    }
  }

  /**
   * "OFF" disables the last text renderer found, or renderer 0 if none is found, and clears its
   * overrides; any other id goes to overrideTrack.
   */
  protected void setTextTrack(String trackId) {
    if (player != null && trackId != null) {
      if (trackId.equals("OFF")) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo =
            trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
          return;
        }
        TrackSelectionArray trackSelections = player.getCurrentTrackSelections();
        if (trackSelections == null) {
          return;
        }
        int captionRendererIndex = 0;
        final int rendererCount = mappedTrackInfo.length;
        for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
          int type = player.getRendererType(rendererIndex);
          if (C.TRACK_TYPE_TEXT == type) {
            captionRendererIndex = rendererIndex;
          }
        }
        trackSelector.setParameters(
            trackSelector.buildUponParameters()
                .setRendererDisabled(captionRendererIndex, true)
                .clearSelectionOverrides(captionRendererIndex));
      } else {
        overrideTrack(C.TRACK_TYPE_TEXT, trackId);
      }
    }
  }

  protected void setCallback(PlayerCallback callback) {
    this.callback = callback;
  }

  /**
   * The config is stored, then only the data source factory matching its secure flag is built,
   * with bandwidth metering on. Changing the config therefore needs setConfig again before the
   * next initialize.
   */
  protected void setConfig(MediaItemSpec config) {
    this.playerConfig = config;
    userAgent = Util.getUserAgent(context, "InstaPlay Android SDK");
    if (playerConfig.secure) {
      cacheDataSourceFactory = buildCacheDataSourceFactory(true);
    } else {
      dataSourceFactory = buildDataSourceFactory(true);
    }
  }

  public void setExternalListener(ExternalListener callback) {
    this.externalListener = callback;
  }

  protected void setVideoTrack(String trackId) {
    if (player != null && trackId != null) {
      // "Auto" clears overrides on every video renderer so adaptive selection resumes; like the
      // other setters, nothing is done while player is null.
      if ("Auto".equals(trackId)) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo =
            trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
          return;
        }
        TrackSelectionArray trackSelections = player.getCurrentTrackSelections();
        if (trackSelections == null) {
          return;
        }
        // Each setParameters call builds upon the parameters left by the previous one, so clearing
        // accumulates across all video renderers. Unlike "Mute" and "OFF", the renderer's disabled
        // flag is left untouched.
        final int rendererCount = mappedTrackInfo.length;
        for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
          int type = player.getRendererType(rendererIndex);

          if (C.TRACK_TYPE_VIDEO == type) {
            trackSelector.setParameters(
                trackSelector.buildUponParameters().clearSelectionOverrides(rendererIndex));
          }
        }
      } else {
        overrideTrack(C.TRACK_TYPE_VIDEO, trackId);
      }
    }
  }

  /**
   * Stopping releases the player entirely, so playback needs initialize again.
   */
  protected void stop() {
    if (player != null) {
      release();
    }
  }

  protected void togglePlayPause() {
    if (player != null) {
      player.setPlayWhenReady(!player.getPlayWhenReady());
    }
  }

  /**
   * Must be called before initialize, which attaches the player to this view. The view fills its
   * parent, and its own controller is off, so playback is driven through this class.
   */
  protected PlayerView createPlayerView() {
    playerView = new PlayerView(this.context);
    FrameLayout.LayoutParams fl =
        new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    playerView.setLayoutParams(fl);
    playerView.setUseController(false);
    return playerView;
  }

  /**
   * These position getters return 0 when there is no player. While the player exists, getDuration
   * passes through the player's value, which may be C.TIME_UNSET while the duration is unknown.
   */
  public long getBufferedPosition() {
    if (player != null) {
      return player.getBufferedPosition();
    }
    return 0;
  }

  protected long getCurrentPosition() {
    if (player != null) {
      return player.getCurrentPosition();
    }
    return 0;
  }

  protected long getDuration() {
    if (player != null) {
      return player.getDuration();
    }
    return 0;
  }

  /**
   * Null before initialize and after release or stop.
   */
  protected SimpleExoPlayer getPlayer() {
    return player;
  }

  /**
   * Besides returning the list, this refreshes the selected-id field for that type.
   */
  protected List getTracksByType(int trackType) {
    return getTracks(trackType, null);
  }

  /**
   * Called from PlayerEventListener; error codes are the numbers chosen in onPlayerError, plus 10
   * from the extractor load error.
   */
  protected interface PlayerCallback {

    void onAudioTrackSelected(AudioTrack selectedTrack);

    void onAudioTracksChanged(List<AudioTrack> audioTracks);

    void onDurationChanged(long duration);

    void onError(int code, String error);

    void onPlayerStateChanged(boolean playWhenReady, int state);

    void onPositionDiscontinuity2();

    void onTextTrackSelected(CaptionTrack selectedTrack);

    void onTextTracksChanged(List<CaptionTrack> audioTracks);

    void onVideoTrackSelected(VideoTrack selectedTrack);

    void onVideoTracksChanged(List<VideoTrack> audioTracks);
  }

  /**
   * A single instance is registered with the player and also passed to the media source, so it
   * receives both player events and load events.
   */
  private class PlayerEventListener
      implements ExoPlayer.EventListener,
          ExtractorMediaSource.EventListener,
          AdaptiveMediaSourceEventListener {
    @Override
    public void onLoadError(IOException error) {
      if (callback != null) {
        callback.onError(10, "Source Loading Error");
      }
    }

    @Override
    public void onDownstreamFormatChanged(
        int trackType,
        MediaSource.MediaPeriodId mediaPeriodId,
        MediaSourceEventListener.MediaLoadData mediaLoadData) {
      log(
          "|||On DownStream group ID : "
              + trackType
              + " Format : "
              + mediaPeriodId
              + " Reason : "
              + mediaLoadData);
      int type = mediaLoadData.trackType;
      // The switch uses the load data's track type. The default type is treated as video, which
      // covers streams whose chunks are not split by type.
      switch (type) {
        case C.TRACK_TYPE_DEFAULT:
        case C.TRACK_TYPE_VIDEO:
          selectedVideoFormat = mediaLoadData.trackFormat;
          List audioTracks = getTracks(C.TRACK_TYPE_VIDEO, null);

          // Reports each active video track whose bitrate equals the new format's bitrate, so two
          // active tracks with the same bitrate produce two callbacks.
          for (int i = 0; i < audioTracks.size(); i++) {
            VideoTrack track = (VideoTrack) audioTracks.get(i);
            if (!track.active || track.bitrate != selectedVideoFormat.bitrate) {
              continue;
            }
            log(
                "| Selected Video "
                    + track.formatId
                    + "Track ID :"
                    + track.trackId
                    + " Resolution : "
                    + track.width
                    + " x "
                    + track.height
                    + " Bitrate : "
                    + track.bitrate);
            if (callback != null) {
              callback.onVideoTrackSelected(track);
            }
          }
          // When the new video format's id differs from the current audio format's id, the code
          // looks for an audio track in the same language whose formatId equals the video format
          // id, and switches to it. For example, with video id "v1" and audio in "en", the "en"
          // audio track with formatId "v1" is selected.
          if (selectedAudioFormat != null
              && selectedVideoFormat.id != null
              && selectedAudioFormat.id != null
              && !selectedVideoFormat.id.equals(selectedAudioFormat.id)) {
            audioTracks = getTracks(C.TRACK_TYPE_AUDIO, selectedVideoFormat.id);
            for (int i = 0; i < audioTracks.size(); i++) {
              // Any exception while checking one track is caught, and that track is skipped, so
              // the loop goes on.
              try {
                AudioTrack track = (AudioTrack) audioTracks.get(i);
                if (track.language.equals(selectedAudioFormat.language)
                    && track.formatId.equals(selectedVideoFormat.id)) {
                  setAudioTrack(track.trackId);
                  Log.d(logTag, "In IF : Track ID :" + track.formatId);
                  log(
                      "||| Change Audio Track ID :"
                          + track.trackId
                          + " Language Type : "
                          + track.language
                          + "Group ID "
                          + track.formatId);
                } else Log.d(logTag, "ELse : Track ID :" + track.formatId + " mCurr" + selectedVideoFormat.id);
              } catch (Exception e) {
              }
            }
          }
          break;
        case C.TRACK_TYPE_AUDIO:
          // The new audio format is recorded, then every active audio track is reported.
          selectedAudioFormat = mediaLoadData.trackFormat;
          List trackFormats;
          if (selectedVideoFormat != null) {
            trackFormats = getTracks(C.TRACK_TYPE_AUDIO, selectedVideoFormat.id);
          } else {
            trackFormats = getTracks(C.TRACK_TYPE_AUDIO, null);
          }
          for (int i = 0; i < trackFormats.size(); i++) {
            AudioTrack track = (AudioTrack) trackFormats.get(i);
            if (track.active) {
              log(
                  "||| Audio Track ID :"
                      + track.trackId
                      + " MimeType : "
                      + track.mimeType
                      + " Language Type : "
                      + track.language
                      + " Channel Count "
                      + track.channelCount
                      + " SampleRate  : "
                      + track.sampleRate
                      + " Bitrate "
                      + track.bitrate
                      + " Active "
                      + track.active);
              if (callback != null) {
                callback.onAudioTrackSelected(track);
              }
            }
          }
          break;
        case C.TRACK_TYPE_TEXT:
          // Every active caption track in the WebVTT list is reported.
          List<CaptionTrack> captionTracks = getTracks(C.TRACK_TYPE_TEXT, null);
          for (int i = 0; i < captionTracks.size(); i++) {
            CaptionTrack track = (CaptionTrack) captionTracks.get(i);
            if (track.active) {
              log(
                  "||| Caption Track ID :"
                      + track.trackId
                      + " MimeType : "
                      + track.mimeType
                      + " Language Type : "
                      + track.language
                      + " Name "
                      + track.name
                      + " Active "
                      + track.active);
              if (callback != null) {
                callback.onTextTrackSelected(track);
              }
            }
          }
          break;
      }
    }

    /**
     * These load, media-period and player hooks are required by the interfaces but take no action
     * here.
     */
    @Override
    public void onLoadCanceled(
        int windowIndex,
        MediaSource.MediaPeriodId mediaPeriodId,
        MediaSourceEventListener.LoadEventInfo loadEventInfo,
        MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    @Override
    public void onLoadCompleted(
        int windowIndex,
        MediaSource.MediaPeriodId mediaPeriodId,
        MediaSourceEventListener.LoadEventInfo loadEventInfo,
        MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    @Override
    public void onLoadError(
        int windowIndex,
        MediaSource.MediaPeriodId mediaPeriodId,
        MediaSourceEventListener.LoadEventInfo loadEventInfo,
        MediaSourceEventListener.MediaLoadData mediaLoadData,
        IOException error,
        boolean wasCanceled) {
    }

    @Override
    public void onLoadStarted(
        int windowIndex,
        MediaSource.MediaPeriodId mediaPeriodId,
        MediaSourceEventListener.LoadEventInfo loadEventInfo,
        MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onMediaPeriodCreated(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Override
    public void onMediaPeriodReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    /**
     * Maps the exception to a code and message. Source errors are classified by the cause's class
     * name: 2, 3 or 4 for file errors, 5 or 6 for HTTP errors, 7 for a bad response code, and -1
     * otherwise. A renderer error gives 8 with "Decoding Error". A source error with no cause
     * gives -1 with "Unknown".
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {

      int errorCode;
      String errorMessage = null;
      switch (error.type) {
        case ExoPlaybackException.TYPE_SOURCE:
          errorCode = -1;
          Throwable cause = error.getSourceException();
          if (cause != null) {

            String causeCanonicalName = cause.getClass().getCanonicalName();
            String causeLocalized = cause.getMessage();

            // The canonical name's last dot segment is the simple class name, including for nested
            // classes. Matching is by exact name, so an InvalidResponseCodeException reaches case
            // 1 even though it is an HTTP data source exception.
            String[] splitClassName = causeCanonicalName.split("\\.");
            String className = splitClassName[splitClassName.length - 1];
            // 0: file source, 1: bad response code, 2: http source, -1: other
            int exceptionKind = -1;
            switch (className) {
              case "HttpDataSourceException":
                exceptionKind = 2;
                break;
              case "FileDataSourceException":
                exceptionKind = 0;
                break;
              case "InvalidResponseCodeException":
                exceptionKind = 1;
                break;
            }

            switch (exceptionKind) {
              case 0:
                boolean isFileNotFound = causeLocalized.toLowerCase().contains("No such file or directory".toLowerCase());
                // -1 is the value of PackageManager.PERMISSION_DENIED. The permission check runs
                // before the not-found test, so a denied permission yields code 3 even when the
                // file is also missing.
                boolean isReadPermissionDenied = context.checkCallingOrSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) == -1;
                if (isReadPermissionDenied) {
                  errorCode = 3;
                  errorMessage = "Read External Storage Permission Denied";
                } else if (isFileNotFound) {
                  errorCode = 2;
                  errorMessage = cause.getLocalizedMessage();
                  // The localized message is replaced by fixed text, so callers always see "File
                  // Not Found" for code 2.
                  errorMessage = "File Not Found";

                } else {
                  errorCode = 4;
                  errorMessage = cause.getLocalizedMessage();
                }
                break;
              case 2:
                boolean isNetworkPermissionDenied = false;
                boolean isNetworkHostUnKnown = false;
                errorCode = -1;
                // The searched text is the string form of the HTTP exception's own cause, meaning
                // its class name plus message.
                causeLocalized = cause.getCause().toString();
                isNetworkPermissionDenied = causeLocalized.toLowerCase().contains("(Permission denied)".toLowerCase());
                isNetworkHostUnKnown = causeLocalized.toLowerCase().contains("UnknownHostException".toLowerCase());
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.INTERNET) == -1 || isNetworkPermissionDenied) {
                  errorCode = 6;
                  errorMessage = "Internet Access Permission Denied";
                }
                // The unknown-host check comes second, so code 5 wins when both it and a
                // permission condition match. When neither matches, the code stays -1 and the
                // message stays null.
                if (isNetworkHostUnKnown) {
                  errorCode = 5;
                  errorMessage = "No Internet Connection";
                }
                break;
              case -1:
                errorCode = -1;
                break;
              case 1:
                errorCode = 7;
                errorMessage = "Media Stream Not Found";
                break;
            }
          } else {
            errorMessage = "Unknown";
          }
          break;
        case ExoPlaybackException.TYPE_RENDERER:
          errorCode = 8;
          errorMessage = "Decoding Error";
          break;
        case ExoPlaybackException.TYPE_UNEXPECTED:
          errorCode = -1;
          errorMessage = "Unknown Error";
          break;
        default:
          errorCode = -1;
      }
      if (callback != null) {
        callback.onError(errorCode, errorMessage);
      }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
      if (callback != null) {
        callback.onPlayerStateChanged(playWhenReady, playbackState);
      }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
      if (callback != null) {
        callback.onPositionDiscontinuity2();
      }
    }

    @Override
    public void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
      // C.TIME_UNSET is negative, so an unknown duration is not reported; only a known value
      // reaches the callback.
      if (player.getDuration() >= 0) {
        if (callback != null) {
          callback.onDurationChanged(player.getDuration());
        }
      }
    }

    /**
     * tracksAvailable is set even when no callback is registered. The lists are sent in order:
     * video, then audio, then text. Audio is listed with the current video format id when one is
     * known.
     */
    @Override
    public void onTracksChanged(
        TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
      log("||| On TracksChanged");
      tracksAvailable = true;
      if (callback != null) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
          return;
        }
        TrackSelectionArray trackSelectionsArray = player.getCurrentTrackSelections();
        if (trackSelectionsArray == null) {
          return;
        }
        List trackFormats = getTracks(C.TRACK_TYPE_VIDEO, null);
        callback.onVideoTracksChanged(trackFormats);
        trackFormats = getTracks(C.TRACK_TYPE_AUDIO, (selectedVideoFormat != null && selectedVideoFormat.id != null ? selectedVideoFormat.id : null));
        log("||| Tracks Changed OnAUdioTracks Callback");

        callback.onAudioTracksChanged(trackFormats);
        trackFormats = getTracks(C.TRACK_TYPE_TEXT, null);
        callback.onTextTracksChanged(trackFormats);
      }
    }

    @Override
    public void onUpstreamDiscarded(
        int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }
  }

  /**
   * When set, onSeekRequested replaces the actual seek from the player view, so the implementer
   * must seek. onUserTextReceived gets each ID3 TXXX frame's value.
   */
  public interface ExternalListener {
    public void onSeekRequested(int windowIndex, long position);

    public void onUserTextReceived(String value);
  }

}
