/*
 * Converts dp to pixels and loads images into ImageViews through Glide with a shared placeholder.
 * It also keeps a static flag that callers set and clear around the home screen's lifetime. Both
 * loaders use Glide's application-scoped request manager, so their loads aren't tied to an
 * activity's lifecycle.
 */
package app.helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.R;

public class HomeImageUtils {

    /**
     * Process-wide flag that starts false. Only homeRun and homeDestroy change it.
     */
    private static boolean homeRunning = false;

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. For example, 5 dp at density 2.75 gives 13.75 +
        // 0.5, which is 14 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static void homeDestroy() {
        homeRunning = false;
    }

    public static void homeRun() {
        homeRunning = true;
    }

    public static boolean isHomeRunning() {
        return homeRunning;
    }

    public static void loadCornerImg(Object obj, ImageView imageView) {
        // Crops to the centre first, then rounds the corners by 5 dp, so the corners are cut from
        // the cropped image. At density 3 the radius is 15 px.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.alc_default_img_icon)
                .transform(new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), new RoundedCorners(dip2px(AlmanacApplication.getApplication(), 5f))));

        Glide.with(AlmanacApplication.getApplication())
                .setDefaultRequestOptions(options)
                .load(obj)
                .into(imageView);
    }

    public static void loadImg(Object obj, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.alc_default_img_icon);

        Glide.with(AlmanacApplication.getApplication())
                .setDefaultRequestOptions(options)
                .load(obj)
                .into(imageView);
    }
}
