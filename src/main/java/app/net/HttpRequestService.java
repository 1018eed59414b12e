/*
 * The contract for sending HttpRequests with typed results: text, bytes, a JSONObject, a
 * Gson-parsed class or a file download, each reported to a ResponseListener.
 */
package app.net;

import com.google.gson.Gson;
import com.velviria.base.http.HttpRequest;

import org.json.JSONObject;

import java.io.File;

/** Runs HttpRequests and reports each to its ResponseListener; see {@link VolleyHttpService}. */
public interface HttpRequestService {

    void request(HttpRequest request, ResponseListener<String> listener);

    void request(HttpRequest request, ResponseListener<String> listener, Object tag);

    void byteRequest(HttpRequest request, ResponseListener<byte[]> listener, Object tag);

    void jsonObjectRequest(HttpRequest request, ResponseListener<JSONObject> listener, Object tag);

    <T> void gsonRequest(Gson gson, Class<T> dataClass, HttpRequest request, ResponseListener<T> listener);

    void download(HttpRequest request, File file, ResponseListener<String> listener);

    /**
     * Cancels the queued requests that carry this tag; requests sent without a tag cannot be
     * reached this way.
     */
    void cancelRequest(Object tag);
}
