/*
 * Holds three executors so work can run on a single background thread, on a fixed pool of three
 * threads, or on the Android main thread. The no-argument constructor builds these defaults, and
 * the three-argument constructor accepts any executors instead.
 */
package app.notification;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    private final Executor diskIo;
    private final Executor networkIo;
    private final Executor mainThread;


    public AppExecutors(Executor diskIo, Executor networkIo, Executor mainThread) {
        this.diskIo = diskIo;
        this.networkIo = networkIo;
        this.mainThread = mainThread;
    }

    public Executor getNetworkIo() {
        return networkIo;
    }

    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3),
                new MainThreadExecutor());
    }

    /**
     * Each command is posted to the main looper's queue, so it runs later on the UI thread and
     * never inline, even when execute is called from the main thread.
     */
    private static class MainThreadExecutor implements Executor {
        private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mainThreadHandler.post(command);
        }
    }
}
