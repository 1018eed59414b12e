/*
 * Starts an Alipay payment on a new thread and posts the result string to an AliPayResultHandler,
 * with the order id attached under the key action_id. The constructor builds that handler and
 * calls onInitFinished straight away, so callers get the init callback before any payment is
 * attempted.
 */
package app.pay.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import pay.PayCallback;

public class AliPayPayer
{

    /**
     * The only what value buyAndPay sends; the handler treats any other value as a cancel.
     */
    public static final int SDK_PAY_FLAG = 1;

    /**
     * Not sent anywhere in this class; a message carrying it would fall to the handler's default
     * cancel branch.
     */
    public static final int SDK_PAY_OFF_FLAG = 2;

    public static final String TAG = "a";

    private Handler handler;
    private PayCallback callback;

    public AliPayPayer(Activity activity, PayCallback callback)
    {
        this.callback = callback;

        // The handler is created on the constructing thread and binds to that thread's Looper, so
        // this object must be built on a thread that has one. Results are then delivered on that
        // thread.
        handler = new AliPayResultHandler(activity, this.callback);
        
        //直接回调初始化完成
        notifyInitFinished();
    }

    /**
     * 通知 回调实现Moudle 初化完成
     */
    protected void notifyInitFinished()
    {
        if (callback != null)
        {
            callback.onInitFinished();
        }
    }

	public void buyAndPay(final Activity activity, final String orderId, final String orderInfo)
	{

		Runnable payRunnable = new Runnable()
		{

			@Override
			public void run()
			{
				// 构造PayTask 对象
				PayTask alipay = new PayTask(activity);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(orderInfo, true);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				
				//添加附加内容
				Bundle data = new Bundle();
				// The order id travels under the key action_id, which the handler reads back.
				data.putString("action_id",orderId);
				msg.setData(data);
				
				handler.sendMessage(msg);
			}
		};

		// 在子线程中调用支付
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}
}
