/*
 * Shares text, images, screenshots and web pages, either through the system chooser or through
 * ShareHelper.shareDialog with a callback. Text goes out in one ACTION_SEND intent. An image is
 * written as a PNG into the cache dir and shared by a FileProvider Uri. A screenshot copies the
 * activity window, minus the status bar, into a bitmap for the dialog. The dialog helpers toast on
 * success and cancel and stay silent on failure.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.velviria.almanac.base.R;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.expansion.ToastUtils;

import app.analytics2.UrlConfig;
import app.helper.ShareContent;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;

public class ShareUtils {

    /**
     * Shows the system chooser with title as its heading.
     */
    public static void ShareText(Context context, String title, String content) {
        Intent sendIntent = getTextShareIntent(content);
        context.startActivity(Intent.createChooser(sendIntent, title));
    }

    /**
     * 文本分享 Intent
     */
    public static Intent getTextShareIntent(String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // 同时放入主题、Kdescription 和 sms_body，供不同的接收方读取
        intent.putExtra(Intent.EXTRA_SUBJECT, content);
        intent.putExtra("Kdescription", content);
        intent.putExtra("sms_body", content);
        return intent;
    }

    /**
     * 分享一张图片
     *
     * @param context     上下文
     * @param bitmap      需要分享的图片
     * @param format      图片格式
     * @param quality     需要的品质
     * @param sharePicUri 分享图片的 Uri
     * @param sharePicStr 分享图片的路径
     * @param title       发图到其他平台时使用的标题
     * @return true:分享成功；false:分享失败
     */
    public static boolean goSharePhoto(Context context, Bitmap bitmap,
                                       Bitmap.CompressFormat format, int quality, String sharePicUri, String sharePicStr,
                                       String title) {
        // Passes every argument unchanged to AlbumUtils.
        return AlbumUtils.goSharePhoto(context, bitmap, format, quality, sharePicUri, sharePicStr, title);
    }

    /**
     * Sends the shareContent fields to the dialog with an empty image path.
     */
    public static void share(Activity activity, ShareContent shareContent) {
        ShareHelper.shareDialog(shareContent.title, shareContent.content, shareContent.siteUrl, "", shareContent.bitmap, new ShareHelper.ShareCallback() {
            @Override
            public void onSuccess(String platform) {
                ToastUtils.makeText(activity, R.string.alc_share_success);
            }

            @Override
            public void onFail(String platform, String message) {

            }

            @Override
            public void onCancel(String platform) {
                ToastUtils.makeText(activity, R.string.alc_share_cancel);
            }
        });
    }

    /**
     * 分享图片
     */
    public static void shareImage(Context context, Bitmap bitmap) {
        // Writes the bitmap as a full-quality PNG named by the current millis into the cache dir,
        // then recycles it, so the caller must not draw it afterwards. The authority, package name
        // plus ".provider", must match a provider whose paths cover the cache dir. Any exception
        // is logged and no chooser appears.
        try {
            // 保存到缓存目录
            File cacheDir = context.getCacheDir();
            cacheDir = new File(String.format("%s/%s.png", cacheDir.getPath(), System.currentTimeMillis()));

            try (FileOutputStream fos = new FileOutputStream(cacheDir)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            }
            // Recycling comes after the stream is closed, because compress needs the pixels.
            bitmap.recycle();
            // 图片保存完成，开始分享
            String authority = context.getPackageName() + ".provider";
            Uri uri = FileProvider.getUriForFile(context, authority, cacheDir);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("image/*");
            // Lets the receiving app read the content Uri without holding storage permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(shareIntent, "分享图片"));
        } catch (Exception e) {
            LogUtil.e("ShareUtil", e.getMessage(), e);
        }
    }

    public static void shareUrl(String title, String content, String siteUrl, Bitmap bitmap, final ShareHelper.ShareCallback callback) {
        // A null siteUrl becomes empty. The image path passed on is null, while the other dialog
        // calls in this class pass a string.
        if (siteUrl == null) {
            siteUrl = "";
        }
        ShareHelper.shareDialog(title, content, siteUrl, null, bitmap, callback);
    }

    public static void webShare(final Activity activity, WebView webview) {
        // The page URL goes through UrlConfig.splitUrlLogo, and the page title is both the title
        // and the text of the share.
        String url = UrlConfig.splitUrlLogo(webview.getUrl());
        String title = webview.getTitle();
        Bitmap bitmap = BitmapFactory.decodeResource(ResourceUtils.getResources(), R.drawable.alc_share_bg);
        ShareContent shareContent = new ShareContent();
        shareContent.siteUrl = url;
        shareContent.bitmap = bitmap;
        shareContent.title = title;
        shareContent.content = title;
        ShareHelper.shareDialog(title, title, url, "", bitmap, new ShareHelper.ShareCallback() {
            @Override
            public void onSuccess(String platform) {
                ToastUtils.makeText(activity, R.string.alc_share_success);
            }

            @Override
            public void onFail(String platform, String message) {

            }

            @Override
            public void onCancel(String platform) {
                ToastUtils.makeText(activity, R.string.alc_share_cancel);
            }
        });
    }


    public static void share(final Activity activity, String title, String desc, String siteUrl) {
        Bitmap temBitmap, bitmap;
        View rootView;
        // Renders the whole decor view into its drawing cache. A null cache or any exception ends
        // the method without sharing.
        try {
            rootView = activity.getWindow().getDecorView();
            rootView.setDrawingCacheEnabled(true);
            rootView.buildDrawingCache();

            temBitmap = rootView.getDrawingCache();
            if (temBitmap == null) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;

        // Drops the top statusBarHeight rows. Example: a 1080x2340 decor view with a frame top of
        // 80 gives a 1080x2260 bitmap that starts at row 80.
        bitmap = Bitmap.createBitmap(temBitmap, 0, statusBarHeight, rootView.getWidth(), rootView.getHeight() - statusBarHeight);

        rootView.destroyDrawingCache();
        ShareContent shareContent = new ShareContent();
        // Empty arguments leave the matching ShareContent field at its default.
        if (!TextUtils.isEmpty(title)) {
            shareContent.title = title;
        }
        if (!TextUtils.isEmpty(desc)) {
            shareContent.content = desc;
        }
        if (!TextUtils.isEmpty(siteUrl)) {
            shareContent.siteUrl = siteUrl;
        }

        shareContent.bitmap = bitmap;

        ShareHelper.shareDialog(shareContent.title, shareContent.content, shareContent.siteUrl, "", bitmap, new ShareHelper.ShareCallback() {
            @Override
            public void onSuccess(String platform) {
                ToastUtils.makeText(activity, R.string.alc_share_success);
            }

            @Override
            public void onFail(String platform, String message) {

            }

            @Override
            public void onCancel(String platform) {
                ToastUtils.makeText(activity, R.string.alc_share_cancel);
            }
        });
    }

    /**
     * A null own_pic becomes empty. The bitmap is always the bundled share icon, decoded on each
     * call.
     */
    public static void shareUrl(String title, String content, String siteUrl, String own_pic, ShareHelper.ShareCallback callback) {
        if (own_pic == null) {
            own_pic = "";
        }

        ShareHelper.shareDialog(title, content, siteUrl, own_pic, BitmapFactory.decodeResource(ResourceUtils.getResources(), R.drawable.alc_img_share_icon), callback);
    }

    public static void shareUrl(String title, String content, String siteUrl, ShareHelper.ShareCallback callback) {
        // Uses the bundled icon and goes through the Bitmap overload, so the image path passed on
        // ends up null.
        shareUrl(title, content, siteUrl, BitmapFactory.decodeResource(ResourceUtils.getResources(), R.drawable.alc_img_share_icon), callback);
    }


}
