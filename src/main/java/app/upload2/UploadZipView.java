/*
 * Contract for writing the given tracks into one zip archive at zipFile.
 */
package app.upload2;

import java.util.ArrayList;

import app.catalog.MediaTrack;
import app.mvp.LifecycleListener;

public interface UploadZipView extends LifecycleListener {
    void zipFiles(ArrayList<MediaTrack> files, String zipFile);
}
