/*
 * View contract of the picker: it receives the map from folder name to media and exposes the
 * component that injects its screens.
 */
package mediapicker;

import app.catalog.MediaTrack;

import java.util.List;
import java.util.Map;

/**
 * View side of the media picker: the device's photos and videos grouped by folder.
 */
public interface ItemAdapter {

    void onFoldersLoaded(Map<String, List<MediaTrack>> folders);

    ListAdapterBase getComponent();
}
