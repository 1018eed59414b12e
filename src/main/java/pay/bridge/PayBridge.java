/*
 * Contract between app code and the payment layer: token refresh, navigation to VIP, login, web
 * and module screens, success reporting, and two payment entry points, one with a result listener
 * and intent-result callback, one with only an Activity and PayParams.
 */
package pay.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.googleiap.PayResultListener;
import com.talvavan.pay.model.PayParams;
import com.velviria.callerel.model.bean.ShengPin;
import com.velviria.callerel.model.bean.ShengPinBaseInfo;

import app.dialog.callback.IntentResultCallback;
import kotlin.Unit;

public interface PayBridge {

    void updateAccessToken(Context context);

    void gotoVip(Context context, String pluginName);

    void gotoLogin(Context context);

    /**
     * @param url 跳转的链接
     */
    void gotoWeb(Context context, String url);

    void openModule(Context context, String moduleName, String columnId);

    void showSuccessDialog(FragmentActivity activity);

    void paySuccess(Context context);

    void braraTra(FragmentActivity activity, PayParams payParams, PayResultListener payResultListener, IntentResultCallback<Integer, Intent, Unit> intentFunction2);

    void pay(Activity activity, PayParams payParams);

    void gongFengElraro(Context context, ShengPin shengPin, ShengPinBaseInfo baseInfo);

}
