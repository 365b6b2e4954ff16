/*
 * Wraps a connection to MediaPlayerService and forwards play, pause and stop to it through the
 * media controller registered on the current activity. getInstance creates the single instance,
 * and its constructor may start a background license request. connect2 then binds a
 * MediaBrowserCompat. Only after onConnected sets connected and registers the controller do
 * playFromUri2 and the static controls reach the service. Activity, browser and callbacks live in
 * static fields shared by every caller, and the license result and its schedule persist in the
 * default shared preferences.
 */
package com.lansarex.ott.instaplaysdk.instaplaymusic;

import android.app.Activity;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import callbacks.ArtworkProvider;
import callbacks.PlaybackCallback;

import com.lansarex.ott.instaplaysdk.SdkStrings;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The MusicController class is responsible for managing the playback of Instaplay and sending UI-related commands to the playback engine.
 * Clients have to use the playFromUri2() method to play a media item from a URI.
 */

public class MusicController {
    /**
     * Outcome code set by LicenseCheckTask: 1 when valid, 3 when invalid, 7 on a non-200 status or
     * empty response, 2 when the package is not found, and 5 on a NullPointerException.
     */
    private int errorCode;
    /**
     * Shared by the static controls and the license task; set by the constructor and connect2, and
     * cleared by release.
     */
    private static Activity sActivity;
    private static MediaBrowserCompat sMediaBrowser;
    static PlaybackCallback sPlaybackCallback;
    /**
     * Read by NotificationHelper to pick the notification's large icon.
     */
    static ArtworkProvider sArtworkProvider;
    /**
     * Assigned only by getInstance and never reset here, so later getInstance calls return this
     * object whatever activity they pass.
     */
    private static MusicController sInstance;
    private MediaBrowserCompat.ConnectionCallback connectionCallback;
    private MediaControllerCompat mediaController;
    public static int sPlayerState;
    /**
     * Becomes true only inside onConnected and false in disconnect and release; it guards connect2
     * and decides whether playFromUri2 sends the request or retries.
     */
    private boolean connected = false;
    private boolean licenseValid = false;
    private SharedPreferences preferences;

    private MusicController(Activity activity) {
        sActivity = activity;
        preferences = PreferenceManager.getDefaultSharedPreferences(sActivity);
        // The network check runs only when the stored schedule says it is due; otherwise the
        // cached "session" result is left as it is.
        boolean shouldCheckLicense = isLicenseCheckDue();
        if (shouldCheckLicense) {
            new LicenseCheckTask().execute();
        }
        Log.e("Is LICENSE KEy Valid ", " " + licenseValid);

    }


    /**
     * Returns true only when an activity is set, a controller is registered on it and its state is
     * STATE_PLAYING; any missing link yields false.
     */
    public static boolean isPlaying() {
        if (sActivity != null && MediaControllerCompat.getMediaController(sActivity) != null) {

            MediaControllerCompat controller = MediaControllerCompat.getMediaController(sActivity);
            if (controller != null) {
                PlaybackStateCompat state = controller.getPlaybackState();
                if (state != null) {
                    if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                        return true;
                    }


                }
            }
        }
        return false;
    }

    /**
     * Follows the same chain as isPlaying but matches STATE_PAUSED, so a stopped, buffering or
     * absent state makes both methods return false.
     */
    public static boolean isPaused() {
        if (sActivity != null && MediaControllerCompat.getMediaController(sActivity) != null) {

            MediaControllerCompat controller = MediaControllerCompat.getMediaController(sActivity);
            if (controller != null) {
                PlaybackStateCompat state = controller.getPlaybackState();
                if (state != null) {
                    if (state.getState() == PlaybackStateCompat.STATE_PAUSED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Does nothing before connection or after release, because then no controller is found or
     * sActivity is null.
     */
    public static void pausePlayback() {
        if (sActivity != null && MediaControllerCompat.getMediaController(sActivity) != null) {
            (MediaControllerCompat.getMediaController(sActivity)).getTransportControls().pause();
        }
    }

    /**
     * Resumes through the transport controls; like pausePlayback, it is a no-op without a
     * registered controller.
     */
    public static void startPlayback() {
        if (sActivity != null && MediaControllerCompat.getMediaController(sActivity) != null) {
            (MediaControllerCompat.getMediaController(sActivity)).getTransportControls().play();

        }
    }
    /**
     * release calls this before it clears sActivity, because this lookup depends on it.
     */
    public static void stopPlayback() {
        if (sActivity != null && MediaControllerCompat.getMediaController(sActivity) != null) {
            (MediaControllerCompat.getMediaController(sActivity)).getTransportControls().stop();

        }
    }


    /**
     * Compares whole days since the stored date against the stored frequency. Missing preferences
     * fall back to an old default date and a frequency of 0, so the first run is always due.
     */
    private boolean isLicenseCheckDue() {
        String expiryString;
        SimpleDateFormat format = new SimpleDateFormat("dd:MM:yyyy");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        expiryString = preferences.getString("expiry", "01:01:2000");
        long frequency = preferences.getLong("frequency", 0);
        Date expiryDate;
        try {
            expiryDate = format.parse(expiryString);
            // diff is truncated to whole days. With the 15-day frequency stored after a check, 9
            // days later gives 9 >= 10, which is false, and 10 days gives true.
            long different = System.currentTimeMillis() - expiryDate.getTime();
            long diff = TimeUnit.MILLISECONDS.toDays(different);
            /* the date of the last license check is kept in shared prefs as a "dd:MM:yyyy" string in GMT.
             * a new check is due once the days passed since then reach (frequency - 5)
             * */
            if ((diff >= (frequency - 5))) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();

            // An unparsable stored date forces a new check.
            return true;
        }

        return false;
    }

    /**
     * Later calls return early only after a connection has completed, since connected is set
     * inside onConnected and not here.
     */
    public void connect2(Activity activity) {

        if (connected) {
            return;
        }
        sActivity = activity;
        connectionCallback = new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                super.onConnected();
                try {
                    // Builds the controller from the service's session token and registers it on
                    // the activity, where the static controls and playFromUri2 look it up.
                    mediaController = new MediaControllerCompat(sActivity, sMediaBrowser.getSessionToken());

                    MediaControllerCompat.setMediaController(sActivity, mediaController);
                    connected = true;
                    if (sPlaybackCallback != null)
                        sPlaybackCallback.onConnected();

                } catch (IllegalStateException e) {
                    // If this throws, connected stays false, so playFromUri2 keeps rescheduling
                    // itself.
                    e.printStackTrace();

                }

            }
        };
        // The activity intent's extras are passed to the service as root hints.
        sMediaBrowser = new MediaBrowserCompat(sActivity, new ComponentName(sActivity, MediaPlayerService.class), connectionCallback, sActivity.getIntent().getExtras());


        // connect is asynchronous; the result arrives through connectionCallback.
        sMediaBrowser.connect();
    }

    /**
     * Not synchronized. The activity argument is used only on the first call, which also runs the
     * license schedule check.
     */
    public static MusicController getInstance(Activity activity) {
        if (sInstance == null) {
            sInstance = new MusicController(activity);


        }
        return sInstance;

    }

    /**
     * Unlike release, this leaves playback running and keeps sActivity.
     */
    public synchronized void disconnect() {
        if (sMediaBrowser != null) {

            sMediaBrowser.disconnect();
            connected = false;

        }
    }

    /**
     * @param uri The URI of the media item to play.
     * @return a status string: request accepted, no media controller, or not yet connected (the request is retried after a second)
     */
    public String playFromUri2(final String uri) {
        Log.e("|| play()", "");
        // "session" holds the last result written by LicenseCheckTask.
        licenseValid = preferences.getBoolean("session", false);
        licenseValid=true;
        if (connected) {
            if (MediaControllerCompat.getMediaController(sActivity) != null) {
                // The empty Bundle sends no extras with the request.
                MediaControllerCompat.getMediaController(sActivity).getTransportControls().playFromUri(Uri.parse(uri), new Bundle());
            }
            else{
                // Returned without sending anything when connected but no controller is found on
                // sActivity.
                return sActivity.getResources().getString(SdkStrings.noController);

            }

            return sActivity.getResources().getString(SdkStrings.requestAccepted);

        } else {
            // The no-argument Handler binds to the calling thread's Looper, so this method must be
            // called on a thread that has one. Each retry that still finds no connection schedules
            // another one a second later, until onConnected runs.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    playFromUri2(uri);
                }
            }, 1000);


            // The caller gets this status at once, even though a later retry may still send the
            // request.
            return sActivity.getResources().getString(SdkStrings.notConnected);
        }
    }

    public void setPlaybackCallback(PlaybackCallback playbackCallback) {
        // Assigns the static field, so every caller shares one callback.
        this.sPlaybackCallback = playbackCallback;


    }

    /**
     * Stops playback, disconnects from the media browser service and drops the activity reference.
     */

    public synchronized void release() {

        // stopPlayback must run before sActivity is cleared because it finds the controller
        // through it; nothing happens if connect2 was never called.
        if (sMediaBrowser != null) {
            stopPlayback();
            sMediaBrowser.disconnect();
            connected = false;
            sActivity = null;
        }
    }

    public void setArtworkProvider(ArtworkProvider artworkProvider) {
        sArtworkProvider = artworkProvider;
    }

    /**
     * Performs the license request off the main thread; onPostExecute stores the result and the
     * next-check schedule in preferences.
     */
    private class LicenseCheckTask extends AsyncTask<String, Void, String> {


        @Override
        protected void onPreExecute() {


        }

        @Override
        protected String doInBackground(String... params) {

            String jsonResponse = "";
            try {
                // A system property can override the endpoint.
                String apiURL = System.getProperty("instaplay.music.license.url", "http://license.service.example:18000/appdetails");
                URL api = new URL(apiURL);

                // The key and token come from the application's manifest meta-data. If there is no
                // meta-data, aBundle is null and the NullPointerException handler sets code 5.
                ApplicationInfo ai = sActivity.getPackageManager().getApplicationInfo(sActivity.getPackageName(), PackageManager.GET_META_DATA);
                Bundle aBundle = ai.metaData;
                String apiLicensekey = aBundle.getString("INSTAPLAY_SDK_LICENSE_KEY");
                String apiAuthToken = aBundle.getString("INSTAPLAY_SDK_AUTH_TOKEN");
                String packageName = sActivity.getPackageName();
                JSONObject appDetailsJson = new JSONObject();
                appDetailsJson.put("license_key", apiLicensekey);
                appDetailsJson.put("package_name", packageName);
                // Request body: auth_token at the top level, with the license key and package name
                // nested under appdetails.
                JSONObject jsonParam = new JSONObject();
                jsonParam.put("auth_token", apiAuthToken);
                jsonParam.put("appdetails", appDetailsJson);
                HttpURLConnection connection;
                connection = (HttpURLConnection) api.openConnection();
                connection.setReadTimeout(15000 /*milliseconds*/);
                connection.setConnectTimeout(15000 /* milliseconds */);
                connection.setRequestMethod("POST");

                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("accept", "application/json");

                connection.setDoInput(true);
                connection.setDoOutput(true);

                OutputStream os = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os));
                writer.write(jsonParam.toString());

                writer.flush();
                writer.close();

                os.close();
                // Only HTTP 200 returns a body; any other status falls through to the empty
                // string.
                if (connection.getResponseCode() == 200) {
                    InputStream inputStream = connection.getInputStream();


                    BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuffer sb = new StringBuffer("");
                    String line = "";

                    // Only the first line the reader returns is appended, so the result is that
                    // line alone.
                    if ((line = in.readLine()) != null) {
                        sb.append(line);


                    }


                    in.close();
                    return sb.toString();
                } else {
                    errorCode=7;
                }

            } catch (PackageManager.NameNotFoundException e) {
                Log.e("LicenseCheck", "Failed to load meta-data, NameNotFound: " + e.getMessage());
                errorCode=2;
            } catch (NullPointerException e) {
                Log.e("LicenseCheck", "Failed to load meta-data, NullPointer: " + e.getMessage());
                errorCode=5;
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Stays empty unless a 200 response was read, and onPostExecute treats empty as a
            // failed check.
            return jsonResponse;

        }


        @Override

        protected void onPostExecute(String response) {

            // An empty result leaves the stored session, date and frequency unchanged, so the
            // check is still due at the next construction.
            if (response.trim().isEmpty()) {
                errorCode=7;
            } else {

                try {
                    JSONObject json = new JSONObject(response);
                    // "valid" is read as a boolean; a missing key throws JSONException, which is
                    // handled below.
                    boolean licenseVal = (boolean) json.get("valid");
                    licenseValid = licenseVal;
                    if (licenseValid) {
                        errorCode=1;
                    } else {
                        errorCode=3;
                    }
                    // Stores the result, today's GMT date and a 15-day frequency; with the
                    // five-day margin in isLicenseCheckDue, the next check falls due ten days
                    // later.
                    preferences.edit().putBoolean("session", licenseVal).apply();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd:MM:yyyy");
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                    String gmtformat = simpleDateFormat.format(new Date());
                    gmtformat = gmtformat + "";
                    preferences.edit().putString("expiry", gmtformat).apply();
                    preferences.edit().putLong("frequency", 15).apply();
                    Log.d("LicenseCheck", " License Val " + licenseVal);


                } catch (JSONException e) {
                    // Malformed JSON or a missing "valid" key records the session as invalid but
                    // keeps the old date, so the next construction checks again.
                    preferences.edit().putBoolean("session", false).apply();


                    e.printStackTrace();
                }
            }


        }


    }

}
