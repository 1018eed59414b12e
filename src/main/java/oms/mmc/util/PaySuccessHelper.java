package oms.mmc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/** After a page's payment, the back press may open the page saved under "back_url" (once). */
public class PaySuccessHelper {

    public interface PaySuccessListener {
        void openUrl(Context context, String url);
    }

    public static void paySuccessBack(Context context, PaySuccessListener listener) {
        SharedPreferences sp = context.getSharedPreferences("pay_success", Context.MODE_PRIVATE);
        String url = sp.getString("back_url", null);
        if (!TextUtils.isEmpty(url)) {
            sp.edit().remove("back_url").apply();
            listener.openUrl(context, url);
        }
    }
}
