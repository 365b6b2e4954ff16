/*
 * Wraps java.io.File for ThumbStreamOpener: get only builds a File object without touching the
 * disk, while exists and length query the file system on each call.
 */
package thumbnail;

import java.io.File;

/**
 * File-system access used by {@link ThumbStreamOpener}.
 */
class FileHelper {

    /**
     * Returns the file at the given path.
     */
    public File get(String path) {
        return new File(path);
    }

    public boolean exists(File file) {
        return file.exists();
    }

    /**
     * Returns the file's length in bytes, 0 when it does not exist.
     */
    public long length(File file) {
        return file.length();
    }
}
