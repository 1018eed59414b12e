/*
 * Adapts the banner library's image loader to ImageLoader2, casting the context to Activity and
 * the path to a String URL.
 */
package calravio.talvavan.com.lib.weight;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import oms.mmc.util.ImageLoader2;

import com.youth.banner.loader.ImageLoader;

/**
 * Banner加载图片
 */
public class BannerImageLoader extends ImageLoader {
    /**
     * 加载图片
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoader2.getInstance().loadUrlImage((Activity) context, (String)path, imageView, 0);
    }
}
