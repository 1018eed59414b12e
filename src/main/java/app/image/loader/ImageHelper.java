/*
 * Wraps three image loaders behind one singleton. Universal Image Loader (UIL), configured once by
 * init, serves the overloads that take options, sizes or an ImageLoadingListener. Glide serves the
 * ImageLoadListener overloads and views not hosted by an Activity. ImageLoader2 serves the calls
 * that take a default resource id. Some methods also reshape the downloaded bitmap, into a
 * horizontally mirrored copy or a sized drawable on a button, and the methods that use
 * ImageLoader2 catch exceptions thrown while starting a load and only log them.
 */
package app.image.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.base.AlmanacApplication;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.target.SimpleTarget;

import oms.mmc.util.Logger;

public class ImageHelper {

    /**
     * UIL's process-wide singleton, fetched when the helper is built. init configures this same
     * instance, and the UIL-backed overloads below depend on that having happened.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private ImageHelper() {
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, thread-safely and without locking, the first
     * time getInstance touches this class.
     */
    private static final class InstanceHolder {
        private static final ImageHelper INSTANCE = new ImageHelper();
        static ImageHelper get() {
            return INSTANCE;
        }
    }

    public static ImageHelper getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Must run before any UIL-backed load or display call, because the library refuses to work
     * unconfigured. By default images are cached in memory and on disk, and only one decoded size
     * per URI is kept in memory. Disk files are named by the MD5 of the URI, and the disk cache is
     * capped at 50 * 1024 * 1024 = 52,428,800 bytes.
     */
    public void init(Context paramContext) {
        DisplayImageOptions localDisplayImageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        ImageLoaderConfiguration.Builder localBuilder = new ImageLoaderConfiguration.Builder(paramContext);
        localBuilder.threadPriority(3);
        localBuilder.denyCacheImageMultipleSizesInMemory();
        localBuilder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        localBuilder.diskCacheSize(50 * 1024 * 1024);
        localBuilder.defaultDisplayImageOptions(localDisplayImageOptions);
        // LIFO makes the most recently queued load task run first.
        localBuilder.tasksProcessingOrder(QueueProcessingType.LIFO);
        localBuilder.writeDebugLogs();
        ImageLoader.getInstance().init(localBuilder.build());
    }

    public void loadImage(String paramString, ImageLoadingListener paramImageLoadingListener) {
        this.imageLoader.loadImage(paramString, paramImageLoadingListener);
    }

    public void loadImage(String paramString, ImageSize paramImageSize, ImageLoadingListener paramImageLoadingListener) {
        this.imageLoader.loadImage(paramString, paramImageSize, paramImageLoadingListener);
    }

    public void loadImage(String paramString, DisplayImageOptions paramDisplayImageOptions, ImageLoadingListener paramImageLoadingListener) {
        this.imageLoader.loadImage(paramString, paramDisplayImageOptions, paramImageLoadingListener);
    }

    public void loadImage(String paramString, ImageSize paramImageSize, DisplayImageOptions paramDisplayImageOptions, ImageLoadingListener paramImageLoadingListener) {
        this.imageLoader.loadImage(paramString, paramImageSize, paramDisplayImageOptions, paramImageLoadingListener);
    }


    /**
     * An empty or null URL returns without any callback, so the listener never learns that the
     * load did not happen. With no view passed on, the bitmap reaches only the listener.
     */
    public void loadImage(String paramString, ImageLoadListener imageLoadListener) {
        if(TextUtils.isEmpty(paramString)){
            return;
        }
        loadGlideBitmap(paramString,null, imageLoadListener);
    }

    public void displayImage(String paramString, ImageView paramImageView, ImageLoadListener imageLoadListener) {
        if(TextUtils.isEmpty(paramString)){
            return;
        }
        loadGlideBitmap(paramString, paramImageView, imageLoadListener);
    }

    /**
     * Views hosted by an Activity go through ImageLoader2, with the default icon passed along.
     * Other views, such as one inflated with the application context, go through Glide with a 300
     * ms cross-fade. Null or empty input, or any exception while starting the request, leaves the
     * view unchanged.
     */
    public void displayImage(String paramString, ImageView paramImageView) {
        try {
            if (TextUtils.isEmpty(paramString)){
                return;
            }
            if (paramImageView == null){
                return;
            }

            if (paramImageView.getContext() instanceof Activity) {
                oms.mmc.util.ImageLoader2.getInstance().loadUrlImage((Activity)paramImageView.getContext(), paramString,  paramImageView, com.velviria.almanac.base.R.drawable.alc_default_icon);
            } else {
                // Glide
                DrawableTransitionOptions transition = new DrawableTransitionOptions().crossFade(300);
                // Binding Glide to the application context keeps this request independent of any
                // Activity's lifecycle.
                com.bumptech.glide.Glide.with(AlmanacApplication.getApplication())
                        .load(paramString)
                        .transition(transition)
                        .into(paramImageView);
            }

        } catch (Exception e) {
            Logger.e("日志","错误:" + e.getLocalizedMessage());
        }
    }

    /**
     * No loading or progress listener is attached, so the caller gets no callbacks from this
     * overload.
     */
    public void displayImage(String paramString, ImageView paramImageView, DisplayImageOptions paramDisplayImageOptions) {
        this.imageLoader.displayImage(paramString, new ImageViewAware(paramImageView), paramDisplayImageOptions, null, null);
    }

    public void displayImage(String paramString1, ImageView paramImageView, ImageLoadingListener paramImageLoadingListener1) {
        this.imageLoader.displayImage(paramString1, paramImageView, paramImageLoadingListener1);
    }

    public void displayImage(String paramString, ImageView paramImageView, DisplayImageOptions paramDisplayImageOptions, ImageLoadingListener paramImageLoadingListener) {
        this.imageLoader.displayImage(paramString, paramImageView, paramDisplayImageOptions, paramImageLoadingListener);
    }

    public void displayImage(String paramString, ImageView paramImageView, DisplayImageOptions paramDisplayImageOptions, ImageLoadingListener paramImageLoadingListener, ImageLoadingProgressListener paramImageLoadingProgressListener) {
        this.imageLoader.displayImage(paramString, paramImageView, paramDisplayImageOptions, paramImageLoadingListener, paramImageLoadingProgressListener);
    }

    /**
     * Loads the URL as a Bitmap into a custom target, so the view update and the callbacks all
     * happen here. onStart reports the start. onResourceReady sets the bitmap on the view, if
     * there is one, before notifying the listener. onLoadFailed reports the failure with a null
     * reason.
     */
    private void loadGlideBitmap(final String url, final ImageView imageView, final ImageLoadListener imageLoadingListener) {
        new BitmapTransitionOptions().crossFade(300);
        com.bumptech.glide.Glide.with(AlmanacApplication.getApplication()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onStop() {
                super.onStop();
            }

            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
                if (imageLoadingListener != null) {
                    imageLoadingListener.onLoadingComplete(url, imageView, bitmap);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (imageLoadingListener != null) {
                    imageLoadingListener.onLoadingFailed(url, imageView, null);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                if (imageLoadingListener != null) {
                    imageLoadingListener.onLoadingStarted(url, imageView);
                }
            }
        });
    }

    /**
     * 加载图片，并在mirror中显示其水平翻转后的图片
     */
    public void displayFlower(Context context, final String mUrl, final ImageView iv, final int defid, final ImageView mirror ) {
        // ImageLoader2 gets the Activity only when context is one, and null otherwise. On a
        // decoded bitmap, mirror gets the horizontally flipped copy and iv the original; mirror is
        // used without a null check, so it must be non-null. A null bitmap or a failure puts defid
        // in iv and leaves mirror untouched.
        try {
            Activity activity = null;
            if (context instanceof Activity){
                activity = (Activity)context;
            }
            oms.mmc.util.ImageLoader2.getInstance().loadImageToBitmap(activity, mUrl, new image.loader.ImageCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (bitmap != null) {
                        Bitmap bm = reverseBitmap(bitmap, 0);//0为水平翻转，1为垂直翻转
                        mirror.setImageBitmap(bm);


                        if (iv != null) {
                            iv.setImageBitmap(bitmap);
                        }
                    } else {
                        if (iv != null) {
                            iv.setImageResource(defid);
                        }
                    }
                }
                @Override
                public void onFail() {
                    if (iv != null) {
                        iv.setImageResource(defid);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bitmap翻转
     * @param srcBitmap
     * @param orientation
     * @return
     */
    public static Bitmap reverseBitmap(Bitmap srcBitmap, int orientation)
    {
        // Only 0 and 1 select a matrix; any other orientation leaves floats null, and the method
        // returns null without touching srcBitmap.
        float[] floats = null;
        switch (orientation)
        {
            case 0: // 水平翻转
                // Row-major 3x3 matrix with an X scale of -1, so a pixel at x maps to -x and the
                // image is mirrored left to right. createBitmap shifts the result back into
                // positive coordinates, so a 200x100 source yields a 200x100 mirrored bitmap.
                floats = new float[] { -1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f };
                break;
            case 1: // 垂直翻转
                // Same idea on the Y axis: a Y scale of -1 mirrors the image top to bottom.
                floats = new float[] { 1f, 0f, 0f, 0f, -1f, 0f, 0f, 0f, 1f };
                break;
        }

        if (floats != null)
        {
            Matrix matrix = new Matrix();
            matrix.setValues(floats);
            return Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(),
                    srcBitmap.getHeight(), matrix, true);
        }
        return null;
    }


    /**
     *  显示按钮使用
     */
    public void displayForBtn(Context context, final String mUrl, final Button btn, final int width, final int heigth) {
        // Only a non-null bitmap changes the button; a failure leaves it as it was.
        try {
            Activity activity = null;
            if (context instanceof Activity){
                activity = (Activity)context;
            }
            oms.mmc.util.ImageLoader2.getInstance().loadImageToBitmap(activity, mUrl, new image.loader.ImageCallback() {

                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (bitmap != null) {
                        Drawable mDrawable = new BitmapDrawable(bitmap);
                        // setCompoundDrawables draws with the drawable's own bounds, and a new
                        // BitmapDrawable starts with empty bounds, so without this call the image
                        // would not show. The drawable is placed on top of the button's text.
                        mDrawable.setBounds(0, 0, width, heigth);
                        btn.setCompoundDrawables(null, mDrawable, null, null);
                    }
                }

                @Override
                public void onFail() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 隐藏进度条后加载图片
     */

    public void displayGodImage(Context context, final String imgUrl, final ImageView iv, final int defid, final ProgressBar pro) {
        // The progress bar is hidden before the request starts, so it stays gone whatever the
        // outcome.
        if (pro != null)
            pro.setVisibility(View.GONE);
        try {
            Activity activity = null;
            if (context instanceof Activity){
                activity = (Activity)context;
            }
            oms.mmc.util.ImageLoader2.getInstance().loadUrlImage(activity, imgUrl, iv, defid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same ImageLoader2 path as displayGodImage, only without a progress bar; defid is passed
     * straight through.
     */
    public void displayImage(Context context, final String imgUrl, final ImageView iv, final int defid) {
        try {
            Activity activity = null;
            if (context instanceof Activity){
                activity = (Activity)context;
            }
            oms.mmc.util.ImageLoader2.getInstance().loadUrlImage(activity, imgUrl, iv, defid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns only UIL's disk cache; Glide keeps its own cache, which this does not reach.
     */
    public DiskCache getDiskCache(){
        return this.imageLoader.getDiskCache();
    }
}
