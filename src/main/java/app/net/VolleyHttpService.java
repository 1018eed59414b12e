/*
 * A single process-wide Volley queue behind HttpRequestService. Each public method wraps the
 * HttpRequest in the request class for its result type and passes it to add, which tags and
 * enqueues it. cancelRequest later drops every request with a given tag. The queue's HurlStack
 * runs each URL through toServer before connecting, and syncRequest turns the asynchronous
 * callbacks into a blocking call.
 */
package app.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.velviria.base.http.HttpRequest;

import org.json.JSONObject;

import okhttp3.HttpUrl;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import app.net.request.BytesRequest;
import app.net.request.FileDownloadRequest;
import app.net.request.GsonRequest;
import app.net.request.JsonObjectRequest;
import app.net.request.StringRequest;

/** The app's Volley request queue; requests with a tag can be cancelled together. */
public class VolleyHttpService implements HttpRequestService {

    private static VolleyHttpService instance;

    private final RequestQueue queue;

    private VolleyHttpService(Context context) {
        // The application context keeps the singleton from holding an activity; toServer serves as
        // HurlStack's URL rewriter.
        queue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(VolleyHttpService::toServer));
    }

    /**
     * When the setting almanac.server is set (e.g. http://127.0.0.1:8080), it replaces the url's
     * scheme, host and port, as OkGo's requests do; path and query stay.
     */
    static String toServer(String url) {
        String server = System.getProperty("almanac.server");
        if (server == null || server.isEmpty()) return url;
        HttpUrl local = HttpUrl.get(server);
        // Only the scheme, host and port come from the server value, so any path in that value is
        // ignored.
        return HttpUrl.get(url).newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build().toString();
    }

    /**
     * Synchronized so that concurrent first calls build one queue; the context matters only on the
     * first call.
     */
    public static synchronized VolleyHttpService getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyHttpService(context);
        }
        return instance;
    }

    @Override
    public void request(HttpRequest request, ResponseListener<String> listener) {
        request(request, listener, null);
    }

    @Override
    public void request(HttpRequest request, ResponseListener<String> listener, Object tag) {
        add(new StringRequest(request, listener), tag);
    }

    @Override
    public void byteRequest(HttpRequest request, ResponseListener<byte[]> listener, Object tag) {
        add(new BytesRequest(request, listener), tag);
    }

    @Override
    public void jsonObjectRequest(HttpRequest request, ResponseListener<JSONObject> listener, Object tag) {
        add(new JsonObjectRequest(request, listener), tag);
    }

    @Override
    public <T> void gsonRequest(Gson gson, Class<T> dataClass, HttpRequest request, ResponseListener<T> listener) {
        add(new GsonRequest<>(gson, dataClass, request, listener), null);
    }

    public <T> void gsonRequest(Gson gson, Class<T> dataClass, HttpRequest request, ResponseListener<T> listener, Object tag) {
        add(new GsonRequest<>(gson, dataClass, request, listener), tag);
    }

    @Override
    public void download(HttpRequest request, File file, ResponseListener<String> listener) {
        add(new FileDownloadRequest(request, file, listener), null);
    }

    /**
     * Runs the request and waits for its answer: the body, or null on an error. Callbacks arrive
     * on the main thread, so this must not be called there.
     */
    public String syncRequest(HttpRequest request, Object tag) {
        // A one-slot array because the anonymous callback cannot assign a local variable; it stays
        // null unless onSuccess runs.
        final String[] body = new String[1];
        final CountDownLatch done = new CountDownLatch(1);
        SimpleCallback<String> callback = new SimpleCallback<String>() {
            @Override
            public void onSuccess(String result) {
                body[0] = result;
            }

            @Override
            public void onFinish() {
                done.countDown();
            }
        };
        final Request<?> pending = new StringRequest(request, callback);
        // Volley delivers no callbacks for a cancelled request but still reports it finished, so
        // this second countDown keeps await from hanging after cancelRequest(tag). A surplus
        // countDown on a latch already at zero has no effect.
        RequestQueue.RequestFinishedListener<Object> finished = r -> {
            if (r == pending) done.countDown();
        };
        // Registered before add so that a request which finishes at once is still seen.
        queue.addRequestFinishedListener(finished);
        add(pending, tag);
        try {
            done.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the method then returns whatever body holds, usually
            // null.
            Thread.currentThread().interrupt();
        } finally {
            // Removed in every case so that listeners do not pile up on the shared queue.
            queue.removeRequestFinishedListener(finished);
        }
        return body[0];
    }

    @Override
    public void cancelRequest(Object tag) {
        // Volley's cancelAll rejects a null tag, so a null tag does nothing here.
        if (tag != null) queue.cancelAll(tag);
    }

    private void add(Request<?> request, Object tag) {
        if (tag != null) request.setTag(tag);
        queue.add(request);
    }
}
