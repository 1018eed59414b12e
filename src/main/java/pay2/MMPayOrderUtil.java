/*
 * Builds the JSON order content for this pay path: product details, service content and metadata
 * are combined with the device id and channel through OrderContentUtil, with MMPAY_FLAG in the
 * flag slot. content must be non-null, since its content string is read.
 */
package pay2;

import android.app.Activity;

import org.json.JSONObject;

import app.device.AppUtils;
import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.OrderContentUtil;

public class MMPayOrderUtil {

    public static final String MMPAY_FLAG = "3";

    /**
     * 获取mmpay的下单内容
     */
    public static String getMMOrderContent(Activity activity, String productId, String productName,
                                           String productDesc, MMCPayController.ServiceContent content, String metaData) {
        String imei = AppUtils.getUniqueId(activity);
        String channelName = AppUtils.getChannel(activity);
        JSONObject obj = OrderContentUtil.getOrderContentJsonObject("1",
                productName, productDesc, content.getContentString(),
                channelName, MMPAY_FLAG,
                productId, imei, "CN",
                metaData, null, 1);
        return obj.toString();
    }
}
