/*
 * Claims a coupon for a logged-in member through two chained requests. It first calls
 * requestVipFirstOrder, and only when that reply's reward flag is true does it request coupons and
 * pass the parsed model to the callback.
 */
package galmerio.view;

import android.app.Activity;

import com.talvavan.pay.model.CouponModel;

import com.lzy.okgo.callback.StringCallback;
import net.elrarix.HttpResult;

import org.json.JSONObject;

import com.velviria.almanac.util.res.JsonUtils;
import login.config.LoginManager;
import galmerio.util.LampApi;

/**
 * 会员领奖辅助类
 */
public class VipPrizeHelper {

    /**
     * Returns without a callback when the user is not logged in or not a member, so the caller
     * cannot tell this case apart from a reply with no reward.
     */
    public static void getPrize(Activity activity, final PrizeCallback callback) {
        if (!LoginManager.getMsgHandler().isLogin() ||
                !LoginManager.getMsgHandler().getUserInFo().isVip()) {
            return;
        }

        LampApi.requestVipFirstOrder(new StringCallback() {

            @Override
            public void onSuccess(final HttpResult<String> result) {

                // A body that fails to parse as JSON is printed and then ignored. A missing reward
                // key reads as false, so no coupon request follows.
                try {
                    JSONObject obj = new JSONObject(result.body());
                    boolean reward = obj.optBoolean("reward");
                    if (reward) {
                        //领奖
                        LampApi.requestCoupons("55", new StringCallback() {
                            @Override
                            public void onSuccess(HttpResult<String> response) {
                                CouponModel couponModel = JsonUtils.fromJson(response.body(), CouponModel.class);
                                if (couponModel != null) {
                                    callback.onSuccess(couponModel);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }


    public interface PrizeCallback {
        void onSuccess(CouponModel couponModel);
    }

}
