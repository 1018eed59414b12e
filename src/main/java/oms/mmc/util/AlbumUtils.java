package oms.mmc.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

/** App-wide helpers: units, manifest and app.properties values, market/browser/share launches. */
public class AlbumUtils {

    private static Properties sAppProperties;

    public static int dipTopx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dipTopx(Context context, int dip) {
        return dipTopx(context, (float) dip);
    }

    public static float pxTodip(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float pxTodip(Context context, int px) {
        return pxTodip(context, (float) px);
    }

    /** True when the context is no live activity to show UI on: null, finishing or destroyed. */
    public static boolean isFinishing(Context context) {
        if (context == null) return true;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /** Appends text to builder with the given spans over it. */
    public static void appendSsb(SpannableStringBuilder builder, CharSequence text, Object... spans) {
        int start = builder.length();
        builder.append(text);
        for (Object span : spans) {
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** 0 for mainland China (simplified Chinese), 1 for Taiwan, Hong Kong and Macau, 2 elsewhere. */
    public static int getCountryCode(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        String country = locale.getCountry();
        if ("CN".equalsIgnoreCase(country)) return 0;
        if ("TW".equalsIgnoreCase(country) || "HK".equalsIgnoreCase(country) || "MO".equalsIgnoreCase(country)) return 1;
        if ("zh".equalsIgnoreCase(locale.getLanguage())) return "Hant".equalsIgnoreCase(locale.getScript()) ? 1 : 0;
        return 2;
    }

    /** A value of the manifest's application meta-data, as text; null when absent. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) return null;
            Object value = info.metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (Exception e) {
            return null;
        }
    }

    /** A value of assets/app.properties; null when the file or the key is absent. */
    public static synchronized String getAppProperties(Context context, String key) {
        if (sAppProperties == null) {
            Properties properties = new Properties();
            try (InputStream in = context.getAssets().open("app.properties")) {
                properties.load(in);
            } catch (Exception e) {
                LogUtil.w("app.properties not readable", e);
            }
            sAppProperties = properties;
        }
        return sAppProperties.getProperty(key);
    }

    /** Records the time of the first start of the app, once. */
    public static void setupAppFirstStart(Context context) {
        SharedPreferences sp = context.getSharedPreferences("app_first_start", Context.MODE_PRIVATE);
        if (!sp.contains("first_start_time")) {
            sp.edit().putLong("first_start_time", System.currentTimeMillis()).apply();
        }
    }

    public static void goMark(Context context) {
        goMark(context, context.getPackageName());
    }

    /** Opens the market page of a package, or its web page when no market app is there. */
    public static void goMark(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            goSystemBrowser(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    /**
     * Opens the market page of the maker's LingJi MiaoXun app, whose package the manifest names in
     * the meta-data "LINGJI_MIAOXUN_PACKAGE"; without it there is nothing to open.
     */
    public static void goLingJiMiaoXun(Context context) {
        String packageName = getMetaData(context, "LINGJI_MIAOXUN_PACKAGE");
        if (packageName != null && packageName.length() > 0) {
            goMark(context, packageName);
        }
    }

    /** Opens the package's page in Google Play, through the Play app when it is installed. */
    public static void goGooglePlay(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            goSystemBrowser(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    /** Opens the url in a browser; false when nothing can open it. */
    public static boolean goSystemBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Opens the url in WeChat; when WeChat is missing, in a browser if browserFallback is set. */
    public static boolean openWeixin(Context context, String url, boolean browserFallback) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage("com.tencent.mm");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return browserFallback && goSystemBrowser(context, url);
        }
    }

    /** Opens a mail app with a feedback mail about the app. */
    public static void goAdvise(Context context, String appName) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.w("no mail app", e);
        }
    }

    /** The name an order is shown under: the given shop name, else the app's label, with the pay info. */
    public static String getAliPayShopName(Context context, String shopName, String payInfo) {
        String name = shopName;
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }
        return TextUtils.isEmpty(payInfo) ? name : name + " " + payInfo;
    }

    /** Saves the picture in the gallery under the given name; false when that fails. */
    public static boolean addPictureToAlbum(Context context, Bitmap bitmap, String name) {
        if (context == null || bitmap == null) return false;
        try {
            return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null) != null;
        } catch (Exception e) {
            LogUtil.w("addPictureToAlbum", e);
            return false;
        }
    }

    /** Shares the picture file with a text, through the system chooser. */
    public static boolean goSharePhoto(Context context, File file, String subject, String text, String chooserTitle) {
        try {
            String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), file.getName(), null);
            return uri != null && share(context, Uri.parse(uri), subject, text, chooserTitle);
        } catch (Exception e) {
            LogUtil.w("goSharePhoto", e);
            return false;
        }
    }

    /** Writes the bitmap to sharePicUri (a file path) and shares it with the text. */
    public static boolean goSharePhoto(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality,
                                       String sharePicUri, String sharePicStr, String title) {
        File file = new File(sharePicUri);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
        } catch (Exception e) {
            LogUtil.w("goSharePhoto", e);
            return false;
        }
        return goSharePhoto(context, file, title, sharePicStr, title);
    }

    private static boolean share(Context context, Uri uri, String subject, String text, String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, chooserTitle);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
