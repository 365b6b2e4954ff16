package app.network.request;

import h8.n_2;

/**
 * Central place for the subscribe and observe schedulers shared by every request task, so all of
 * them switch threads the same way.
 */
public class RxSchedulers {

    public static n_2 subscribeScheduler(){
        return z8.a_2.a();
    }

    public static n_2 observeScheduler() {
       return j8.a_2.c();
    }
    }
