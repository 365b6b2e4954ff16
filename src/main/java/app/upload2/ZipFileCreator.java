package app.upload2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.tallatix.android.io.ApiError2;

import app.catalog.MediaTrack;
import app.logging.Logger;

/**
 * Writes tracks into a zip on the calling thread; failures are logged and passed to the view.
 */
class ZipFileCreator implements UploadZipView {

    /**
     * Used both as the read chunk size and as the input buffer size.
     */
    private static final int BUFFER = 2064;

    private final String tag = ZipFileCreator.class.getSimpleName();
    private ZipStatusView view;

    ZipFileCreator(ZipStatusView view) {
        this.view = view;
    }

    @Override
    public void zipFiles(ArrayList<MediaTrack> files, String zipFile) {
        try {
            // An existing file at zipFile is overwritten; both streams close even on failure.
            try (FileOutputStream dest = new FileOutputStream(zipFile);
                 ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(
                    dest))) {
                byte data[] = new byte[BUFFER];
                // Two tracks with the same file name give duplicate entry names, which throws and
                // aborts the whole zip.
                for (MediaTrack f : files) {
                    {

                        // A missing track file throws here, and the complete callback is then
                        // skipped.
                        try (FileInputStream fi = new FileInputStream(f.getPath());
                             BufferedInputStream origin = new BufferedInputStream(fi, BUFFER)) {
                            {
                                Logger.trace("Compress", "Adding: " + f.getPath());
                                // entry name is the file name without its directories
                                ZipEntry entry = new ZipEntry(f.getPath().substring(f.getPath().lastIndexOf("/") + 1));
                                // The entry is closed by the next putNextEntry or when the stream
                                // closes.
                                out.putNextEntry(entry);
                                int count;
                                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                                    out.write(data, 0, count);
                                }
                            }
                        }
                    }
                }
                // The archive is finished and closed before the view hears of it.
                out.close();
                if (view != null)
                    view.onZipComplete();
                Logger.log(tag, "File Zipped...");
            }
        } catch (Exception e) {
            // On any failure the view hears of it through showError instead of onZipComplete.
            Logger.log(tag, "File Zipping Failed..." + e.getMessage());
            e.printStackTrace();
            if (view != null)
                view.showError(new ApiError2(e.getMessage()));
        }
    }

    /**
     * Drops the view so responses that arrive after the screen is gone are ignored.
     */
    @Override
    public void onDestroy() {
        view = null;
    }
}
