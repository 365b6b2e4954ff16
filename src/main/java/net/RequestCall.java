/*
 * Cancelable, clonable request: enqueue reports to a ResponseCallback, and execute blocks and may
 * throw IOException.
 */
package net;

import java.io.IOException;

import retrofit2.Response;

public interface RequestCall<T> extends Cloneable {
   void enqueue(ResponseCallback<T> request);
   Response<T> execute() throws IOException;
   void cancel();
   boolean isCanceled();
   RequestCall<T> clone();
}
