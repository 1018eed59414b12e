/*
 * Loads images from a url as bitmaps or into views through one shared instance. loadImage2Bitmap
 * first asks an ImageCache for the url, and on a miss downloads the bytes with a lazily created
 * requestClient, decodes them, saves the bitmap back to the cache and reports through
 * ImageLoadCallback. The Glide methods hand loading, placeholders and lifecycle to Glide instead.
 */
package oms.mmc.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.velviria.base.http.HttpRequest;

import app.net.HttpRequestService;
import app.net.SimpleCallback;
import app.net.VolleyHttpService;
import app.http.ErrorInfo;
import image.loader.ImageCallback;

/**
 * 图片下载。
 * 1.使用单例模式
 * 2.使用自定义缓存
 */
public class ImageLoader2 {
	
	/**
	 * Created on the first cache miss in loadImage2Bitmap and then reused by every later download
	 * on the single instance.
	 */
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
		// An Activity is swapped for its application context, so the cache and client built below
		// come from the application context.
		if (context instanceof Activity) {
			context = context.getApplicationContext();
		}
		// A null, empty or whitespace-only url returns without calling the callback. A missing
		// network on the next check does the same.
		if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) return;
		
		if (!NetworkUtils.hasNetWorkStatus(context, false)) return;
		
		final ImageCache imageCache = new ImageCache(context);
		final Bitmap cacheImage = imageCache.getCacheImage(url); 
		// A cached bitmap is returned only when there is a callback; with a null callback the code
		// goes on to download the image.
		if (cacheImage != null && callback != null) {
			callback.onLoadSuccess(cacheImage);
			return;
		}
		
		if (requestClient == null) {
			requestClient = VolleyHttpService.getInstance(context);
		}
		
		final ImageLoadCallback listener = callback;
		HttpRequest request = new HttpRequest.Builder(url).build();
		requestClient.byteRequest(request, new SimpleCallback<byte[]>() {

			@Override
			public void onSuccess(byte[] data) {
				super.onSuccess(data);
				// decodeByteArray returns null when the bytes are not a decodable image, which
				// leads to the fail branch.
				Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
				
				if (bitmap != null) {
					// Only a successfully decoded bitmap is cached, stored as PNG under the url.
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

	/**
	 * Loads the url into the view with Glide, showing defaultRes (when not 0) until it is there and
	 * when it fails. A finished activity or a missing view loads nothing.
	 */
	public void loadUrlImage(Activity activity, String url, ImageView imageView, int defaultRes) {
		if (imageView == null || AlbumUtils.isFinishing(activity)) return;
		RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
		if (defaultRes != 0) request = request.placeholder(defaultRes).error(defaultRes);
		request.into(imageView);
	}

	/** As {@link #loadUrlImage}, cropped to a circle. */
	public void loadUrlImageToRound(Activity activity, String url, ImageView imageView, int defaultRes) {
		if (imageView == null || AlbumUtils.isFinishing(activity)) return;
		RequestBuilder<Drawable> request = Glide.with(imageView).load(url).circleCrop();
		if (defaultRes != 0) request = request.placeholder(defaultRes).error(defaultRes);
		request.into(imageView);
	}

	/** Loads the url as a bitmap for the callback. */
	public void loadImageToBitmap(Activity activity, String url, final ImageCallback callback) {
		if (AlbumUtils.isFinishing(activity)) return;
		// Glide.with(activity) ties the request to that activity's lifecycle.
		Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
			@Override
			public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
				if (callback != null) callback.onSuccess(resource);
			}

			@Override
			public void onLoadFailed(Drawable errorDrawable) {
				if (callback != null) callback.onFail();
			}

			@Override
			public void onLoadCleared(Drawable placeholder) {
			}
		});
	}

	/** The loader that does the loading: this one. */
	public ImageLoader2 getmImageLoader() {
		return this;
	}

	private ImageLoader2() {}
	
	/**
	 * Class initialisation runs once, so INSTANCE is built on the first getInstance call and every
	 * caller shares it.
	 */
	private static final class SingletonHolder {
		private static final ImageLoader2 INSTANCE = new ImageLoader2();

		static ImageLoader2 getInstance6() {
			return INSTANCE;
		}
	}
	
	/**
	 * onLoadImageFail covers both a request error and bytes that decode to no bitmap.
	 */
	public interface ImageLoadCallback {
		void onLoadSuccess(Bitmap bitmap);
		
		void onLoadImageFail();
	}
	
	
}
