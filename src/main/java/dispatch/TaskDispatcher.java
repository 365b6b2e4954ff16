/*
 * Holds a DataSource, an ImageRequest and a DispatchListener, all fixed at construction. A Handler
 * on the main Looper lets work be posted to the UI thread from whatever thread built the object.
 */
package dispatch;

import android.os.Handler;
import android.os.Looper;

import callback.DispatchListener;

import request.ImageRequest;

import source.DataSource;

public final class TaskDispatcher {

    private final DataSource firstSource;
    private final ImageRequest secondSource;
    private final DispatchListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TaskDispatcher(DataSource firstSource, ImageRequest secondSource, DispatchListener listener) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.listener = listener;
    }
}
