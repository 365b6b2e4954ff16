/*
 * Opens thumbnail images for content URIs and reads their orientation. openThumbnailStream asks
 * the PathResolver for a path and maps it to a File through the FileHelper. It opens the file
 * through the ContentResolver only when the file exists and is non-empty; otherwise it returns
 * null. getOrientation streams the URI's content through the ImageHeaderParser list via
 * ImageOrientationUtils and returns -1 when opening or parsing fails with an IOException or
 * NullPointerException.
 */
package thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import app.option.ImageOrientationUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

class ThumbStreamOpener {
    /**
     * Shared default FileHelper used by the four-argument constructor.
     */
    private static final FileHelper DEFAULT_RESOURCE_IDS = new FileHelper();
    private final ArrayPool arrayPool;
    private final ContentResolver contentResolver;
    private final List<ImageHeaderParser> parsers;
    private final PathResolver pathResolver;
    private final FileHelper resourceIds;

    ThumbStreamOpener(List<ImageHeaderParser> parsers, PathResolver pathResolver, ArrayPool arrayPool, ContentResolver contentResolver) {
        this(parsers, DEFAULT_RESOURCE_IDS, pathResolver, arrayPool, contentResolver);
    }

    /**
     * Reads column 0 of the cursor's first row. The cursor is closed on every path, including when
     * reading throws, and null is returned for a null or empty cursor.
     */
    private String getFilePath(Uri uri) {
        Cursor cursor = this.pathResolver.query(uri);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    String string = cursor.getString(0);
                    cursor.close();
                    return string;
                }
            } catch (Throwable th) {
                cursor.close();
                throw th;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    /**
     * A file counts only if it exists and its length is above zero, so an empty file is rejected.
     */
    private boolean isValidFile(File file) {
        return this.resourceIds.exists(file) && 0 < this.resourceIds.length(file);
    }

    /**
     * The stream is closed on every exit, and close failures are ignored. IOException or
     * NullPointerException gives -1 and is logged only when debug logging is enabled; any other
     * throwable propagates after the close.
     */
    int getOrientation(Uri uri) {
        InputStream inputStream = null;
        try {
            inputStream = this.contentResolver.openInputStream(uri);
            int orientation = ImageOrientationUtils.getOrientation(this.parsers, inputStream, this.arrayPool);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            return orientation;
        } catch (IOException | NullPointerException e) {
            Exception exception = e;
            if (Log.isLoggable("ThumbStreamOpener", 3)) {
                Log.d("ThumbStreamOpener", "Failed to open uri: " + uri, exception);
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            return -1;
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            throw th;
        }
    }

    /**
     * Returns null instead of throwing when no path is found or the file is missing or empty.
     */
    public InputStream openThumbnailStream(Uri uri) throws FileNotFoundException {
        String filePath = getFilePath(uri);
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = this.resourceIds.get(filePath);
        if (isValidFile(file)) {
            Uri fromFile = Uri.fromFile(file);
            try {
                return this.contentResolver.openInputStream(fromFile);
            } catch (NullPointerException e) {
                throw ((FileNotFoundException) new FileNotFoundException("NPE opening uri: " + uri + " -> " + fromFile).initCause(e));
            }
        }
        return null;
    }

    /**
     * Taking the FileHelper as an argument lets a caller supply its own file-access helper instead
     * of the static default.
     */
    ThumbStreamOpener(List<ImageHeaderParser> parsers, FileHelper fileHelper, PathResolver pathResolver, ArrayPool arrayPool, ContentResolver contentResolver) {
        this.resourceIds = fileHelper;
        this.pathResolver = pathResolver;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
