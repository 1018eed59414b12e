/*
 * Shows short Toast messages for network failures and checks the "code" field of JSON responses.
 * The two checkNetData overloads read that field with different defaults, so a response without it
 * fails the first check and passes the second.
 */
package mmc.gongdebang.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.velviria.almanac.qifu.R;

import org.json.JSONObject;

/**
 * 网络相关提示
 */
public class NetToastUtils {


    public static void ToastNetError(Context context) {
        // A null context returns silently and shows nothing.
        if (context == null) return;
        Toast.makeText(context, context.getString(R.string.net_error_title), Toast.LENGTH_SHORT).show();
    }

    /**
     * 弹出Toast
     *
     * @description 默认弹出Toast类型为Toast.LENGTH_SHORT ,如果要修改可以自己单独写弹出代码
     * @param context
     * @param msg
     * @return
     */
    public static Toast ToastMessage(Context context, String msg) {
        Toast tst = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        tst.show();
        return tst;
    }

    public static Toast ToastMessage(Context context, int msgId) {
        Toast tst = Toast.makeText(context, msgId, Toast.LENGTH_SHORT);
        tst.show();
        return tst;
    }

    public static boolean checkNetData(Context context, JSONObject json) {
        // A missing or non-numeric code reads as 0 and counts as a failure; only a code of 1
        // passes.
        if (json.optInt("code", 0) != 1) {
            final String text = json.optString("msg", context.getString(R.string.net_error_title));
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
            return false;
        } else {
            return true;
        }
    }

    // true when the response carries no "code" field
    public static boolean checkNetData(JSONObject json) {
        // A code of exactly -1 also returns true, because it equals the default.
        if (json.optInt("code", -1) == -1) {
            return true;
        } else {
            return false;
        }
    }

}
