/*
 * Downloads an image by URL in the background and stores it in an ImageCache when the cache does
 * not already have it. loadBitmap checks the network and the URL, then starts a thread that looks
 * the URL up in the cache. On a miss the thread downloads the image with loadFromNet and saves any
 * non-null result. Nothing is returned to the caller, so loadBitmap only fills the cache.
 * loadFromNet can also be called directly, but it blocks on HTTP I/O and cannot run on Android's
 * main thread.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import oms.mmc.util.ImageCache;
import oms.mmc.util.NetworkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ImageLoader2 {
    public static final String TAG = "ImageLoadTool";

    private Context context;

    public ImageLoader2(Context context) {
        this.context = context;
    }

    public void loadBitmap(final String url) {
        // With no network the call returns at once and nothing is kept for a later retry.
        if (!NetworkUtils.hasNetWorkStatus(context, false)) {//判断有没有网络需要请求图片
            return;
        }
        // A URL made only of spaces is rejected as well.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {//判断url是否合规
            return;
        }

        // Each call starts its own thread, so repeated calls for the same uncached URL can
        // download it more than once.
        new Thread(new Runnable() {

            @Override
            public void run() {

                // A new ImageCache is built for every load from the stored context.
                ImageCache imageCache = new ImageCache(context);

                Bitmap bm = imageCache.getCacheImage(url);

                if (bm == null) {//判断缓存里有没有当前这个图片

                    //不存在就加载图片
                    bm = loadFromNet(url);

                    if (bm != null) {
                        imageCache.saveImage(url, bm);//保存好
                    }
                }
            }
        }).start();
    }

    //返回一个图片
    public Bitmap loadFromNet(String path) {
        Bitmap bm = null;
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(path.trim())) {
            return null;
        }
        HttpURLConnection conn = null;
        try {
            URL url = new URL(path);
            // 打开连接，HttpURLConnection是基于Http协议的连接对象
            conn = (HttpURLConnection) url.openConnection();
            // 设置连接超时
            conn.setConnectTimeout(10000);
            // 设置读取超时
            conn.setReadTimeout(10000);
            // Connect and read each time out after 10000 ms (10 s); a timeout throws an
            // IOException, which the catch below turns into a null result.
            conn.setDoInput(true);// 打开连接读取的输入流
            InputStream is = conn.getInputStream();
            // decodeStream returns null when the bytes are not a decodable image, so a successful
            // response can still yield null.
            bm = BitmapFactory.decodeStream(is);
            //将输入流关闭
            is.close();
            //断开连接
            conn.disconnect();
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Disconnecting in finally releases the connection even when an exception skips the
            // disconnect inside the try block.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bm;
    }
}
