package oms.mmc.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Date;

import app.binding.AppConstants;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The current time as the server's clock gives it (the Date header of a HEAD request). */
public class InternetTimeHelper {

    public interface TimeCallback {
        /** Milliseconds since the epoch, or 0 when the server could not be asked. */
        void getTime(long time);
    }

    /** Asks on a background thread and answers on the main thread. */
    public static void getInternetTime(Context context, final TimeCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long time = 0;
                Request request = new Request.Builder().url(AppConstants.QIFU_BASE_URL).head().build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    Date date = response.headers().getDate("Date");
                    if (date != null) {
                        time = date.getTime();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final long result = time;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.getTime(result);
                    }
                });
            }
        }).start();
    }
}
