/*
 * Asks the pay server for this device's paid orders of one product. It then checks each returned
 * order id against the local user database. The listener receives true when at least one paid
 * order is not stored locally, and false otherwise.
 */
package order;

import android.app.Activity;

import com.talvavan.pay.PayOrderCallBack;
import com.talvavan.pay.http.PayHttpApi;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.ResultModel;

import app.database2.UserDatabase;
import oms.mmc.util.DateFormatUtils;

/**
 * 订单恢复：向支付服务器查询本设备某商品已支付的订单，若有本地订单库中没有的订单，回调 isNewOrder 为 true。
 */
public class OrderRecoverHelper {

    public interface OnFinishListener {
        void onFinish(boolean isNewOrder);
    }

    public static void recoverMain(final Activity activity, String productId, final OnFinishListener listener) {
        // The device is identified by its UUID. Only orders with the "paid" status for productId
        // are requested: page 1, with up to 100 orders.
        PayHttpApi.reqOrders(activity, "order_recover", DateFormatUtils.getUUID(activity), null, null,
                new String[]{"paid"}, new String[]{productId}, 1, 100, new PayOrderCallBack<ResultModel<PayOrderModel>>() {
                    @Override
                    public void onCallBack(ResultModel<PayOrderModel> resultModel) {
                        boolean isNewOrder = false;
                        // A null result or a null list leaves isNewOrder false.
                        if (resultModel != null && resultModel.getList() != null) {
                            UserDatabase database = UserDatabase.getInstance(activity);
                            for (PayOrderModel order : resultModel.getList()) {
                                // A single unknown order id is enough to make the result true.
                                if (!database.getUserExitsByOrderId(order.getOrderId())) {
                                    isNewOrder = true;
                                }
                            }
                        }
                        listener.onFinish(isNewOrder);
                    }
                });
    }
}
