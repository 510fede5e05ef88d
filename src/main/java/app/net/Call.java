/*
 * Cancelable, cloneable asynchronous request that reports to a Callback.
 */
package app.net;

import okhttp3.Request;

public interface Call<T> extends Cloneable {
    void enqueue(Callback<T> callback);

    void cancel();

    Call<T> clone();

    Request request();

    boolean isExecuted();
}
