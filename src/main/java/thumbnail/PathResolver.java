package thumbnail;

import android.database.Cursor;
import android.net.Uri;

/**
 * Looks up the local file path of a content URI's thumbnail.
 */
interface PathResolver {

    /**
     * Returns a cursor whose first column of the first row is the file path, or null.
     */
    Cursor query(Uri uri);
}
