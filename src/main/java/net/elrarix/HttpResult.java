/*
 * Holds the outcome of one OkHttp call: the call, the response if there is one, the parsed body or
 * the failure, and whether the result came from cache. Instances come from the success and error
 * factories. The accessors read the response's fields and return fallbacks when no response
 * exists.
 */
package net.elrarix;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Response;

/**
 * 请求结果。
 */
public final class HttpResult<T> {

    private boolean fromCache;
    private Call rawCall;
    private Throwable exception;
    private Response rawResponse;
    private T body;

    /**
     * Leaves body null. A null error passed here still makes isSuccessful return true.
     */
    public static <T> HttpResult<T> error(boolean fromCache, Call rawCall, Response response, Throwable error) {
        HttpResult<T> result = new HttpResult<>();
        result.setFromCache(fromCache);
        result.setRawCall(rawCall);
        result.setRawResponse(response);
        result.setException(error);
        return result;
    }

    public static <T> HttpResult<T> success(boolean fromCache, T body, Call rawCall, Response response) {
        HttpResult<T> result = new HttpResult<>();
        result.setFromCache(fromCache);
        result.setBody(body);
        result.setRawCall(rawCall);
        result.setRawResponse(response);
        return result;
    }

    public T body() {
        return body;
    }

    /**
     * -1 marks a result with no response, such as a failure before any reply arrived.
     */
    public int code() {
        if (rawResponse == null) return -1;

        return rawResponse.code();
    }

    public Throwable getException() {
        return exception;
    }

    public Call getRawCall() {
        return rawCall;
    }

    public Response getRawResponse() {
        return rawResponse;
    }

    public Headers headers() {
        if (rawResponse == null) return null;
        return rawResponse.headers();
    }

    public boolean isFromCache() {
        return fromCache;
    }

    /**
     * Success depends only on whether an exception is stored, not on the HTTP code or the body. A
     * success result built around a 404 response still counts as successful.
     */
    public boolean isSuccessful() {
        return exception == null;
    }

    public String message() {
        if (rawResponse == null) return null;
        return rawResponse.message();
    }


    public void setBody(T body) {
        this.body = body;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public void setRawCall(Call rawCall) {
        this.rawCall = rawCall;
    }

    public void setRawResponse(Response rawResponse) {
        this.rawResponse = rawResponse;
    }

}
