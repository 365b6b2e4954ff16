// Stand-in for Twitter Kit's TwitterApiClient, which no registry serves here. No Twitter API is
// reachable from it: each request fails, on the main thread, when it is enqueued.
package com.twitter.sdk.android.core;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Response;

/** Makes the services of the Twitter API. */
public class TwitterApiClient {

  private final AccountService accountService =
      new AccountService() {
        @Override
        public Call<User> verifyCredentials(
            Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
          return new UnreachableCall<>();
        }
      };

  TwitterApiClient() {}

  public AccountService getAccountService() {
    return accountService;
  }

  /** A request that no server answers. */
  private static final class UnreachableCall<T> implements Call<T> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean executed;
    private boolean canceled;

    @Override
    public synchronized Response<T> execute() throws IOException {
      if (executed) {
        throw new IllegalStateException("Already executed.");
      }
      executed = true;
      throw new IOException("The Twitter API is not reachable");
    }

    @Override
    public synchronized void enqueue(final retrofit2.Callback<T> callback) {
      if (executed) {
        throw new IllegalStateException("Already executed.");
      }
      executed = true;
      mainHandler.post(
          new Runnable() {
            @Override
            public void run() {
              callback.onFailure(
                  UnreachableCall.this, new IOException("The Twitter API is not reachable"));
            }
          });
    }

    @Override
    public synchronized boolean isExecuted() {
      return executed;
    }

    @Override
    public synchronized void cancel() {
      canceled = true;
    }

    @Override
    public synchronized boolean isCanceled() {
      return canceled;
    }

    @Override
    public Call<T> clone() {
      return new UnreachableCall<>();
    }

    /** The stand-in builds no HTTP request. */
    @Override
    public Request request() {
      // Throws where a Retrofit call returns its OkHttp request.
      throw new UnsupportedOperationException("No HTTP request is made");
    }

    @Override
    public Timeout timeout() {
      return Timeout.NONE;
    }
  }
}
