/*
 * Wraps OneSignal tag and subscription calls: it reads the device's tag keys, replaces the whole
 * tag set with a NotificationTagMap, toggles a "dnd" tag and reports states through
 * TagStateCallback. Tag reads are asynchronous, so results arrive in OneSignal's GetTagsHandler
 * and are passed on to the callback, while subscription state is read synchronously. Syncing first
 * deletes every existing key and only then sends the new pairs.
 */
package app.notification2;

import android.util.Log;

import app.catalog.NotificationTagMap;
import app.core.PrefsManager;

import callback.TagStateCallback;

import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OneSignalTagManager {

    private static final String TAG = "c";

    /**
     * Fetches the current tags, deletes them and then notifies the callback.
     */
    private void loadTags(final TagStateCallback callback) {
        OneSignal.getTags(new OneSignal.GetTagsHandler() {
            public void tagsAvailable(JSONObject tags) {

                // Deletion of every key found is issued before the callback runs, so the sync
                // callbacks' sends always follow it.
                OneSignal.deleteTags(parseTagKeys(tags));
                if (callback != null) {
                    callback.onTagsLoaded();
                }
            }
        });
    }

    /**
     * Returns the key names of tags, or an empty list when tags is null; the values are ignored.
     */
    private List<String> parseTagKeys(JSONObject tags) {
        List<String> tagData = new ArrayList<>();
        if (tags != null) {
            Iterator<String> iterator = tags.keys();
            JSONArray keysAsArray = new JSONArray();

            while (iterator.hasNext()) {
                keysAsArray.put(iterator.next());
            }

            for (int i = 0; i < keysAsArray.length(); i++) {
                try {
                    tagData.add(keysAsArray.getString(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            Log.d(TAG, "tagsAvailable: " + tags);
        }
        return tagData;
    }

    private void reportDndState(TagStateCallback callback, boolean state) {
        if (callback != null) {
            callback.onDndStateResult(state);
        }

    }

    private void reportSubscribed(TagStateCallback callback, boolean state) {
        if (callback != null) {
            callback.onSubscriptionResult(state);
        }

    }

    public boolean isSubscribed() {
        OSPermissionSubscriptionState status = OneSignal.getPermissionSubscriptionState();
        // A null state or a null subscription status counts as not subscribed.
        return status != null && status.getSubscriptionStatus() != null ? status.getSubscriptionStatus().getSubscribed() : false;
    }

    public void checkDndState(final TagStateCallback callback) {
        OneSignal.getTags(new OneSignal.GetTagsHandler() {
            public void tagsAvailable(JSONObject tags) {
                List<String> receivedTags = parseTagKeys(tags);

                for (String tag : receivedTags) {
                    // Only the key is compared, so a "dnd" tag with any value reports true. No
                    // match, including an empty or null tag set, reports false.
                    if (tag.equals(getDndTag())) {
                        reportDndState(callback, true);
                        return;
                    }
                }
                reportDndState(callback, false);
            }
        });
    }

    public void checkSubscribed(final TagStateCallback callback) {
        reportSubscribed(callback, isSubscribed());
    }

    /**
     * Enabling stores "dnd" with the value "true"; disabling removes the key rather than storing
     * false.
     */
    public void setDndEnabled(boolean isDNDEnabled) {
        if (isDNDEnabled) {
            OneSignal.sendTag(getDndTag(), String.valueOf(true));
        } else {
            OneSignal.deleteTag(getDndTag());
        }

    }

    /**
     * Either branch passes the flag straight to setSubscription.
     */
    public void setNotificationsEnabled(boolean enabled) {
        Log.d(TAG, "setNotification: " + enabled);
        if (enabled) {
            OneSignal.setSubscription(enabled);
        } else {
            OneSignal.setSubscription(enabled);
        }
    }

    public void syncTags(final NotificationTagMap notificationTagMap) {
        loadTags(new TagStateCallback() {
            @Override
            public void onTagsLoaded() {
                // A map with no entries sends nothing, so only the deletion takes effect.
                for (Map.Entry<String, String> tags : notificationTagMap.getTags().entrySet()) {
                    OneSignal.sendTag(tags.getKey(), tags.getValue());
                }

            }
        });

    }

    /**
     * Does the same replacement as syncTags, then records PREF_TAG_SYNCED_WITH_ONE_SIGNAL as true
     * once the sends are issued. A null prefsManager skips only that mark.
     */
    public void syncTagsAndMark(final NotificationTagMap notificationTagMap, final PrefsManager prefsManager) {
        loadTags(new TagStateCallback() {
            @Override
            public void onTagsLoaded() {
                for (Map.Entry<String, String> tags : notificationTagMap.getTags().entrySet()) {
                    OneSignal.sendTag(tags.getKey(), tags.getValue());
                }
                if (prefsManager != null)
                    prefsManager.putBoolean("PREF_TAG_SYNCED_WITH_ONE_SIGNAL", true);

            }
        });

    }

    private String getDndTag() {
        return "dnd";
    }
}
