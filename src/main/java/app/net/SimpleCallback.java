/*
 * A ResponseListener with all four callbacks empty, so an anonymous subclass such as the one in
 * syncRequest overrides only onSuccess and onFinish.
 */
package app.net;

import com.android.volley.NetworkResponse;

import app.http.ErrorInfo;

/** A ResponseListener whose callbacks do nothing until overridden. */
public abstract class SimpleCallback<T> implements ResponseListener<T> {

    @Override
    public void onResponse(NetworkResponse response) {
    }

    @Override
    public void onSuccess(T result) {
    }

    @Override
    public void onError(ErrorInfo error) {
    }

    @Override
    public void onFinish() {
    }
}
