/*
 * Presenter of the media picker. loadFolders runs a MediaGalleryLoader, groups the MediaTrack list
 * it returns into buckets keyed by folder name, and hands the map to the ItemAdapter view. Only
 * one load is live at a time, because a new call unsubscribes the previous one. onDestroy cancels
 * the load and drops the view, after which results are ignored.
 */
package mediapicker;

import android.content.Context;

import app.catalog.MediaTrack;
import app.media.MediaGalleryLoader;
import app.mvp.LifecycleListener;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiResponseListener;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;

/**
 * Loads the device's photos and videos and groups them by the folder they are in.
 */
public class EventNames implements LifecycleListener {
    private ItemAdapter view;
    private MediaGalleryLoader loader;

    EventNames(ItemAdapter view) {
        this.view = view;
    }

    /**
     * Folders keep the order of their newest item; a failed query reports no folders.
     */
    public void loadFolders(Context context) {
        // Cancels the earlier load, so a slow old reply cannot arrive after a newer one and
        // overwrite it.
        if (loader != null) {
            loader.unSubscribe();
        }
        loader = new MediaGalleryLoader();
        loader.execute(1, null, new ApiResponseListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object response) {
                // view is null after onDestroy, so a late reply is dropped.
                if (view != null) {
                    view.onFoldersLoaded(groupByFolder((List<MediaTrack>) response));
                }
            }

            @Override
            public void onError(ApiError2 error) {
                // An error shows as an empty folder map, which looks the same as a device with no
                // media.
                if (view != null) {
                    view.onFoldersLoaded(new LinkedHashMap<String, List<MediaTrack>>());
                }
            }
        });
    }

    /**
     * Example: the paths /sd/DCIM/Camera/a.jpg, /sd/Pictures/b.jpg and /sd/DCIM/Camera/c.jpg give
     * Camera=[a, c] and Pictures=[b]. The LinkedHashMap keeps keys in order of first appearance,
     * and each bucket keeps the input order.
     */
    private Map<String, List<MediaTrack>> groupByFolder(List<MediaTrack> tracks) {
        Map<String, List<MediaTrack>> folders = new LinkedHashMap<>();
        for (MediaTrack track : tracks) {
            // Keys are only the parent folder's name, so same-named folders under different
            // parents share one bucket.
            String folder = new File(track.getPath()).getParentFile().getName();
            List<MediaTrack> folderTracks = folders.get(folder);
            if (folderTracks == null) {
                folderTracks = new ArrayList<>();
                folders.put(folder, folderTracks);
            }
            folderTracks.add(track);
        }
        return folders;
    }

    @Override
    public void onDestroy() {
        if (loader != null) {
            loader.unSubscribe();
        }
        // Dropping the view ends every callback path that touches the UI.
        view = null;
    }
}
