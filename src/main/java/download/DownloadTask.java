package download;

import app.core.AppConstants;
import app.network.request.RxSchedulers;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the given URL into the temporary file and passes the written stream
 * to the response observer, on the observing thread.
 */
public class DownloadTask extends ApiRequest {

    /**
     * Writes to the single shared temp path, so each download replaces the previous file. Any
     * failure (bad URL, connection or I/O) is reported through onError.
     */
    private void download(String fileUrl, ObservableEmitter<Object> emitter) {
        FileOutputStream outputStream = null;
        try (FileOutputStream os = new FileOutputStream(AppConstants.tempPdfPath)) {
            outputStream = os;
            URL url = new URL(fileUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoOutput(false);
            //connect
            urlConnection.connect();
            //get inputstream from connection
            InputStream is = urlConnection.getInputStream();

            // Copies in 1 KB chunks. read() returns -1 at end of stream, which ends the loop.
            byte[] buffer = new byte[1024];
            int len1 = 0;
            while ((len1 = is.read(buffer)) > 0) {
                outputStream.write(buffer, 0, len1);
            }

            // The stream is handed on from inside the try block; the observer hears it later, on the
            // observing thread, when the stream is closed and the file written.
            emitter.onNext(outputStream);
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }

    @Override
    public void execute(int type, final Object data, final ApiResponseListener listener) {
        Observable observable = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                // data must be a String; this cast runs outside download's catch.
                download((String) data, emitter);
            }
        });
        // download() reports through the emitter, so the observer hears it on the observing thread.
        mObserver = getResponseObserver(listener, "API_NONE");
        mDisposable = (Disposable) observable
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(mObserver);
    }
}
