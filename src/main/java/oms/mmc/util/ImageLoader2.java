package oms.mmc.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.velviria.base.http.HttpRequest;

import app.net.HttpRequestService;
import app.net.SimpleCallback;
import app.net.VolleyHttpService;
import app.http.ErrorInfo;

/**
 * 图片下载。
 * 1.使用单例模式
 * 2.使用自定义缓存
 */
public class ImageLoader2 {
	
	private HttpRequestService requestClient ;
	
	public static ImageLoader2 getInstance() {
		return SingletonHolder.getInstance6();
	}
	
	/**
	 * 加载到bitmap
	 * @param context
	 * @param url
	 * @param callback
	 */
	public void loadImage2Bitmap(Context context, final String url, ImageLoadCallback callback) {
		// Only an Activity is replaced, so the cache, the client and the pending request hold the
		// application context instead.
		if (context instanceof Activity) {
			context = context.getApplicationContext();
		}
		// Blank URLs and no network return without calling either callback method.
		if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) return;
		
		if (!NetworkUtils.hasNetWorkStatus(context, false)) return;
		
		final ImageCache imageCache = new ImageCache(context);
		final Bitmap cacheImage = imageCache.getCacheImage(url); 
		// A null callback skips the cache hit and downloads again.
		if (cacheImage != null && callback != null) {
			callback.onLoadSuccess(cacheImage);
			return;
		}
		
		// Built once from the first caller's context, then reused.
		if (requestClient == null) {
			requestClient = VolleyHttpService.getInstance(context);
		}
		
		final ImageLoadCallback listener = callback;
		HttpRequest request = new HttpRequest.Builder(url).build();
		requestClient.byteRequest(request, new SimpleCallback<byte[]>() {

			@Override
			public void onSuccess(byte[] data) {
				super.onSuccess(data);
				Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
				
				// Only decodable bytes are cached, as PNG keyed by URL; undecodable data reports
				// failure.
				if (bitmap != null) {
					imageCache.saveImage(url, bitmap, Bitmap.CompressFormat.PNG);
					
					if(listener != null) {
						listener.onLoadSuccess(bitmap);
					}
				} else {
					if (listener != null) {
						listener.onLoadImageFail();
					}
				}
			}

			@Override
			public void onError(ErrorInfo e) {
				super.onError(e);
				if (listener != null) {
					listener.onLoadImageFail();
				}
			}
		}, url);
	}

	private ImageLoader2() {}
	
	private static final class SingletonHolder {
		private static final ImageLoader2 INSTANCE = new ImageLoader2();

		static ImageLoader2 getInstance6() {
			return INSTANCE;
		}
	}
	
	public interface ImageLoadCallback {
		void onLoadSuccess(Bitmap bitmap);
		
		void onLoadImageFail();
	}
	
	
}
