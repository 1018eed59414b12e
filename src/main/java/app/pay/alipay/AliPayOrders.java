/*
 * Builds the JSON order content for an Alipay purchase. Given a signed response string, it checks
 * the signature, decodes the order, registers the pay callbacks under the order id, and starts
 * payment through AliPayPayer.
 */
package app.pay.alipay;

import android.app.Activity;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

import app.device.AppUtils;

import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.OrderContentFactory;
import oms.mmc.pay.PayCodec;
import oms.mmc.pay.PayOrderHelper;
import oms.mmc.pay.PaySignVerifier;
import oms.mmc.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AliPayOrders
{
	public static final String TAG = "c";

	
	/**
	 * Delegates the common order fields to OrderContentFactory, passing the fixed values "1", "1"
	 * and "CN" along with the device id and channel, then adds the two Alipay-only fields. If
	 * adding them throws, the error is logged and the JSON is returned without the field that
	 * failed.
	 */
	public static String getAlipayOrderContent(final Activity activity,String price,
			String appName, 	String productName,
			MMCPayController.ServiceContent payServiceContent, String alipayProductName, String alipayProductContent,
			String vip_level, String vip_times, int action_id)
	{
		String uniqueId = AppUtils.getUniqueId(activity);
		String channelTag = AppUtils.getChannel(activity);
		JSONObject jsobj = OrderContentFactory.getOrderContentJsonObject("1",appName,productName,
				payServiceContent.getContentString(),channelTag , "1", price , uniqueId , "CN", vip_level,vip_times,action_id);
		
		try
		{
			jsobj.put("alipay_productname", alipayProductName);
			jsobj.put("alipay_productcontent", alipayProductContent);
		}
		catch (JSONException e)
		{
			LogUtil.e(TAG, "[AliPay] getAlipayOrderContent方法执行出错", e);
		}
     
		String orderContent = jsobj.toString();
		return orderContent;
	}
	
	
	/**
	 * The response must hold string fields content and sign, or getString throws JSONException to
	 * the caller. A failed signature check or an empty order id ends the method quietly, with no
	 * callback fired and nothing registered.
	 */
	public static void alipay(Activity activity,AliPayPayer payer, String response, int actionId,List<MMCPayController.PayItem> callbacks) throws JSONException,
			IOException
	{
		JSONObject responseJson = new JSONObject(response);
		String content = responseJson.getString("content");
		String sign = responseJson.getString("sign");
		// 校验合法性
		if (!PaySignVerifier.verify(content, sign)) {
			LogUtil.e(TAG, "[AliPay] verify error!" + response);
			return;
		}
		// The signature is checked on the encoded text, so verification happens before decoding.
		// The decoded bytes are read as UTF-8 JSON that must contain orderid and alipaycontent.
		content = new String(PayCodec.decode(content), "UTF-8");
		
		JSONObject alipayJsonContent = new JSONObject(content);
		String orderId = alipayJsonContent.getString("orderid");
		String orderInfo = alipayJsonContent.getString("alipaycontent");
		
		//订单创建失败，无需进行支付动作
		if (TextUtils.isEmpty(orderId))
		{
			return;
		}
		// Runs before buyAndPay, whose result arrives later on another thread.
		PayOrderHelper.orderCallBackHelper(callbacks, orderId, actionId);
		
		//开始支付宝支付
		payer.buyAndPay(activity,orderId, orderInfo);
	}
}
