/*
 * Loads a remote image as a Bitmap for a callback, checking a local ImageCache before fetching
 * bytes over a shared HttpRequestService. One lazily created instance holds the request service,
 * which is created on the first network fetch and reused afterwards. Downloads are decoded and
 * written back to the cache under the same URL, so a later call for that URL can be answered
 * without the network.
 */
package oms.mmc.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.velviria.base.http.HttpRequest;
import app.http.ErrorInfo;
import app.net.HttpRequestService;
import app.net.SimpleCallback;
import app.net.VolleyHttpService;
import oms.mmc.util.ImageCache;
import oms.mmc.util.NetworkUtils;

public class BitmapLoader {

    private HttpRequestService requestManager;

    private static final class SingletonHolder {
        private static final BitmapLoader INSTANCE = new BitmapLoader();

        static BitmapLoader getInstance() {
            return INSTANCE;
        }
    }

    public static BitmapLoader getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Returns without calling the listener when the URL is blank or there is no network, so
     * callers get no callback in those cases.
     */
    public void loadImage2Bitmap(Context context, final String url, final LoadCallback listener) {
        if (context instanceof Activity) {
            context = context.getApplicationContext();
        }

        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
            return;
        }

        if (!NetworkUtils.hasNetWorkStatus(context, false)) {
            return;
        }

        final ImageCache cache = new ImageCache(context);
        Bitmap bitmap = cache.getCacheImage(url);
        if (bitmap != null && listener != null) {
            listener.onLoadSuccess(bitmap);
            return;
        }

        // Created here rather than in the constructor because it needs a Context, which the
        // private constructor never receives.
        if (requestManager == null) {
            requestManager = VolleyHttpService.getInstance(context);
        }

        HttpRequest request = new HttpRequest.Builder(url).build();
        requestManager.byteRequest(request, new SimpleCallback<byte[]>() {
            @Override
            public void onSuccess(byte[] response) {
                super.onSuccess(response);
                // A null from decodeByteArray means the bytes are not a decodable image; that case
                // goes to onLoadImageFail and nothing is cached.
                Bitmap bm = BitmapFactory.decodeByteArray(response, 0, response.length);
                if (bm != null) {
                    cache.saveImage(url, bm);
                    if (listener != null) {
                        listener.onLoadSuccess(bm);
                    }
                } else {
                    if (listener != null) {
                        listener.onLoadImageFail();
                    }
                }
            }

            @Override
            public void onError(ErrorInfo info) {
                super.onError(info);
                if (listener != null) {
                    listener.onLoadImageFail();
                }
            }
        }, url);
    }

    public interface LoadCallback {
        void onLoadSuccess(Bitmap bitmap);

        void onLoadImageFail();
    }

    private BitmapLoader() {
    }
}
