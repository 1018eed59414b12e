package app.net.request;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.velviria.base.http.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import app.http.ErrorInfo;
import app.http.HttpErrorParser;
import app.net.ResponseListener;

/**
 * A Volley request built from an HttpRequest; its results go to a ResponseListener on the main
 * thread. Subclasses parse the body in parseNetworkResponse.
 */
public abstract class BaseRequest<T> extends Request<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final HttpRequest httpRequest;

    private final ResponseListener<T> listener;

    public BaseRequest(HttpRequest httpRequest, ResponseListener<T> listener) {
        super(httpRequest.getMethod(), httpRequest.getUrl(), null);
        this.httpRequest = httpRequest;
        this.listener = listener;
        if (httpRequest.getRetryPolicy() != null) {
            setRetryPolicy(httpRequest.getRetryPolicy());
        }
    }

    /** Hands the raw response to the listener's onResponse. */
    protected void getResponse(final NetworkResponse response) {
        if (listener != null) {
            MAIN.post(() -> listener.onResponse(response));
        }
    }

    /** The body as text in the charset of its headers; "ParseError" when it can't be decoded. */
    protected String getResponseString(NetworkResponse response) {
        try {
            return new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            return "ParseError";
        }
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return httpRequest.getParams();
    }

    @Override
    protected void deliverResponse(T response) {
        if (listener != null) {
            listener.onSuccess(response);
            listener.onFinish();
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        if (listener != null) {
            ErrorInfo info = HttpErrorParser.parse(error.getCause() != null ? error.getCause() : error);
            if (error.networkResponse != null) info.setErrorCode(error.networkResponse.statusCode);
            listener.onError(info);
            listener.onFinish();
        }
    }
}
