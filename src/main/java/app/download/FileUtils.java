/*
 * Static helpers for download files: size lookup, deletion, and an append stream with write and
 * flush-and-close. Every method is static synchronized, so all calls share the FileUtils class
 * lock and run one at a time across threads.
 */
package app.download;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Utility class which performs operations on the Download file
 */
public final class FileUtils {

    public synchronized static final long getFileLength(final String filePath) {
        final File file = new File(filePath);
        if (file.exists()) {
            return file.length();
        } else {
            // A missing file reads as length 0.
            return 0L;
        }
    }

    public synchronized static final boolean deleteFile(final String filePath) {
        final File file = new File(filePath);
        // An already absent file counts as deleted, so false only means a delete that failed.
        if (file.exists()) {
            return file.delete();
        } else
            return true;
    }

    public synchronized static final FileOutputStream openAppendStream(final String absolutePath)
            throws FileNotFoundException {
        // Append mode: bytes go after any existing content instead of truncating the file.
        return new FileOutputStream(absolutePath, true);
    }

    public synchronized static final void writeBytes(final FileOutputStream fileOutputStream,
                                                     final byte[] buffer) throws IOException {
        fileOutputStream.write(buffer);
    }

    public synchronized static final void flushAndClose(final FileOutputStream fileOutputStream)
            throws IOException {
        fileOutputStream.flush();
        fileOutputStream.close();
    }

}
