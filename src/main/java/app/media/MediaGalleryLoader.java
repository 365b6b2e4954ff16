/*
 * Lists the device's images and videos from the media store, newest first, as MediaTrack items.
 * execute subscribes an Observable whose body runs loadImages on the subscribe scheduler.
 * loadImages reports through mObserver, not the Observable's emitter, posting either the full list
 * or an error to the observe scheduler. Rows whose file is missing on disk are dropped.
 */
package app.media;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;

import app.catalog.MediaTrack;
import app.logging.Logger;
import app.network.request.RxSchedulers;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaGalleryLoader extends ApiRequest {
  private static final String TAG = "a";

  private Cursor queryImages(final String[] projection) {
    final Uri contentUri = MediaStore.Files.getContentUri("external");
    // The media type values come from constants and are placed in the text, so no selection
    // arguments are needed.
    final String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR "
        + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
    // Rows are sorted by date added, descending, so the first item is the newest; the query may
    // return null.
    return BaseApplication.getInstance().getContentResolver().query(contentUri, projection, selection, null,
        MediaStore.Images.Media.DATE_ADDED + " DESC");
  }

  private void loadImages() {
    final Cursor cursor = queryImages(new String[]{
        MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DATE_ADDED,
        MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.TITLE
    });
    if (cursor == null) {
      // A null cursor is reported as an error on the observe scheduler, and no list is sent.
      RxSchedulers.observeScheduler().scheduleDirect(() -> mObserver.onError(new Throwable("Cursor is null")));
      return;
    }
    List<MediaTrack> items = new ArrayList<>(cursor.getCount());
    // The id column index is looked up once; the other indexes are looked up on each row and give
    // the same value every time.
    int columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
    int itemCount = cursor.getCount();
    Log.i(TAG, "Total Images : " + itemCount);

    for (int i = 0; i < itemCount; i++) {
      cursor.moveToPosition(i);
      int imaeId = cursor.getInt(columnIndex);

      int columnMediaType = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);
      int mediaType = cursor.getInt(columnMediaType);

      int columnPath = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
      String path = cursor.getString(columnPath);
      int columnMimeType = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);
      String mimeType = cursor.getString(columnMimeType);
      Logger.debug(TAG, "MimeType :" + mimeType);
      File tmpFile = new File(path);
      // A row whose file no longer exists is skipped, so the list can be shorter than the cursor
      // count.
      if (tmpFile.exists()) {

        boolean isVideo;
        // Only the video media type sets the flag; image rows get false.
        isVideo = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
          Logger.debug(TAG, "Video :" + path);
        } else if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
          Logger.debug(TAG, "Image :" + path);
        }

        Logger.debug(TAG, "Path :" + path);

        // Every item gets the fixed kind "image", whatever its media type, and the same path for
        // both path arguments.
        items.add(new MediaTrack(imaeId, "image", path, path, isVideo));
      }
    }
    // The cursor is closed before the list is handed on, and the list does not depend on it.
    cursor.close();
    // The whole list is sent once, on the observe scheduler.
    RxSchedulers.observeScheduler().scheduleDirect(() -> mObserver.onNext(items));
  }

  @Override
  public void execute(int requestId, Object requestData, ApiResponseListener listener) {
    // The emitter is never used; subscribing only triggers loading on the subscribe scheduler.
    Observable<List<MediaTrack>> dataObservable = Observable.create(emitter -> {
      startLoading(this);
    });

    // mObserver is assigned before subscribing because loadImages sends its results straight to
    // it.
    mObserver = getResponseObserver(listener, "API_NONE");
    mDisposable = (io.reactivex.disposables.Disposable) dataObservable
        .subscribeOn(RxSchedulers.subscribeScheduler())
        .observeOn(RxSchedulers.observeScheduler())
        .subscribeWith(mObserver);
  }

  static void startLoading(MediaGalleryLoader mediaGalleryLoader) {
    mediaGalleryLoader.loadImages();
  }
}
