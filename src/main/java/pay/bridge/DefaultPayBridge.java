/*
 * Fallback PayBridge whose payment calls hand off to other components: braraTra starts a purchase
 * through the BraraTraManager2 singleton and pay forwards to CouponUtils.goPay.
 */
package pay.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.googleiap.BraraTraManager2;
import com.talvavan.pay.googleiap.PayResultListener;
import com.talvavan.pay.model.PayParams;
import com.velviria.callerel.model.bean.ShengPin;
import com.velviria.callerel.model.bean.ShengPinBaseInfo;

import app.dialog.callback.IntentResultCallback;
import kotlin.Unit;

import coupon.CouponUtils;

/**
 * Only gotoVip, paySuccess, braraTra and pay do anything here. gotoVip and paySuccess just show a
 * toast, and pluginName is not used.
 */
public class DefaultPayBridge implements PayBridge {
    @Override
    public void updateAccessToken(Context context) {

    }

    @Override
    public void gotoVip(Context context, String pluginName) {
        // Shows a fixed toast with the given context; no screen is opened.
        Toast.makeText(context, "打开vip", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void gotoLogin(Context context) {

    }

    @Override
    public void gotoWeb(Context context, String url) {

    }

    @Override
    public void openModule(Context context, String moduleName, String columnId) {

    }

    @Override
    public void showSuccessDialog(FragmentActivity activity) {

    }

    @Override
    public void paySuccess(Context context) {
        Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void braraTra(FragmentActivity activity, PayParams payParams, PayResultListener payResultListener, IntentResultCallback<Integer, Intent, Unit> intentFunction2) {
        // intentFunction2 is not passed on, so the caller hears about the result only through
        // payResultListener.
        BraraTraManager2.getInstance().startPay(activity, payParams, payResultListener);
    }

    @Override
    public void pay(Activity activity, PayParams payParams) {
        CouponUtils.goPay(activity, payParams);
    }

    @Override
    public void gongFengElraro(Context context, ShengPin shengPin, ShengPinBaseInfo baseInfo) {

    }
}
