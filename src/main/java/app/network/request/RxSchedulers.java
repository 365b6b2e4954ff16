/*
 * Request tasks' RxJava schedulers: the I/O pool runs calls, the Android main thread receives
 * results.
 */
package app.network.request;

import io.reactivex.Scheduler;

public class RxSchedulers {

    public static Scheduler subscribeScheduler(){
        return io.reactivex.schedulers.Schedulers.io();
    }

    public static Scheduler observeScheduler() {
       return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
    }
