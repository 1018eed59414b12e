/*
 * Receives payment results on its Looper's thread and turns them into PayCallback calls. Each
 * message carries the raw result string in obj and the order id in its data bundle. PayResult
 * extracts the status, and the status code decides between success, cancel and failure; one code
 * also shows an alert dialog over the activity passed in. Any exception while handling is reported
 * as a failure with a null order id and status.
 */
package app.pay.alipay;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.talvavan.pay.PayResult;

import oms.mmc.R;
import pay.PayCallback;
import oms.mmc.util.LogUtil;

public class AliPayResultHandler extends android.os.Handler
{

	private static final String TAG = "b";

	private PayCallback callback;
	private Activity activity;
	
	public AliPayResultHandler(Activity activity,PayCallback callback){
		this.activity = activity;
		this.callback = callback;
	}
	
    /**
     * 通知 回调实现Moudle 取消支付
     */
    protected void notifyCancel(String orderId)
    {
        if (callback != null)
        {
            callback.onPayCancel(orderId);
        }
    }
    
    /**
     * 通知 回调实现Moudle 支付失败
     */
    protected void notifyFailure(String orderId,String errStatus)
    {
        if (callback != null)
        {
            callback.onPayFailture(orderId,errStatus);
        }
    }
    
    /**
     * 通知 回调实现Moudle 支付成功
     */
    protected void notifySuccess(String orderId)
    {
        if (callback != null)
        {
            callback.onPaySuccessed(orderId);
        }
    }
    
    @Override
    public void handleMessage(Message msg)
    {
    	try {
    		String result = (String) msg.obj;

    		Bundle data = msg.getData();
    		
    		// Stays empty only if there is no bundle. If the bundle lacks action_id, getString
    		// gives null.
    		String orderId =  "";
    		if(data != null)
    			orderId = data.getString("action_id");
			
			PayResult payResult = new PayResult(result);
			String resultStatus = payResult.getResultStatus();
			
			// 判断resultStatus 为“9000”则代表支付成功
			boolean isSuccess = TextUtils.equals(resultStatus, "9000");

			
			switch (msg.what)
			{
			// Status mapping: 9000 is success, 8000 cancels and shows the tip dialog, 6001 cancels
			// silently, and any other status, including null, is a failure that passes the status
			// along.
			case AliPayPayer.SDK_PAY_FLAG: {
				if (isSuccess) {
					notifySuccess(orderId);
				} else if (TextUtils.equals(resultStatus, "8000")) {
					notifyCancel(orderId);
					showDialog(activity,
							activity.getString(R.string.com_velviria_pay_tips),
							activity.getString(R.string.com_velviria_pay_alipay_error_msg_confirm),android.R.drawable.ic_dialog_alert);
				} else if (TextUtils.equals(resultStatus, "6001")) {
					notifyCancel(orderId);
				}
				else
					notifyFailure(orderId, resultStatus);
			}
				break;
			// Any other what value is reported as a cancel with the order id.
			default: {
				notifyCancel(orderId);
			}

			}
    	} catch (Exception e) {
    		// Covers cases such as a non-String obj failing the cast or PayResult throwing on the
    		// result. The callback gets nulls because the order id declared in the try block is
    		// out of scope here.
    		LogUtil.e(TAG,"支付宝回调出错",e);
    		notifyFailure(null, null);
    	}
    	
    }
    
    
    /**
     * 支付宝错误提示框
     */
	public void showDialog(Activity mContext, String title, String msg,int drawbleId) {
	    // Needs a live activity for the builder. The confirm button has no listener, so pressing
	    // it only closes the dialog.
	    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
	    builder.setIcon(drawbleId);
	    builder.setTitle(title);
	    builder.setMessage(msg);
	    builder.setPositiveButton(R.string.com_velviria_pay_confirm,
	       null);
	    builder.show();
	}
}
