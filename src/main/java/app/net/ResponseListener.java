package app.net;

import com.android.volley.NetworkResponse;

import app.http.ErrorInfo;

/** The callbacks of one request of {@link VolleyHttpService}, called on the main thread. */
public interface ResponseListener<T> {

    /** The raw response, before it is parsed. */
    void onResponse(NetworkResponse response);

    void onSuccess(T result);

    void onError(ErrorInfo error);

    /** After onSuccess or onError. */
    void onFinish();
}
