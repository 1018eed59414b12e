/*
 * Abstract payment base that joins PayVersionManager with the MMCPayController order-result
 * callbacks, all of them left abstract for subclasses. It adds two pay entry points and a monthly
 * ad-free subscription call. It keeps one BraraTraCallback, set through setBraraTraCallBack, for
 * subclasses to notify.
 */
package com.velviria.almanac.base.pay;

import android.app.Activity;

import app.version.PayVersionManager;
import com.talvavan.pay.googleiap.PayResultListener;

import java.util.HashMap;

import oms.mmc.pay.MMCPayController;

public abstract class BraraTraBase extends PayVersionManager implements MMCPayController.ExtendedOrderResultListener {

  protected BraraTraCallback payCallback;
  /**
   * This is the same key that UnlockManager reads and writes in MmkvStore for the ad-free
   * subscription flag.
   */
  public static final String IS_SUB = "is_sub_ad_vip";

  public void setBraraTraCallBack(BraraTraCallback payCallback) {
    this.payCallback = payCallback;
  }

  public abstract void pay(String serviceKey, HashMap<String, String> attribution, Activity context, PayResultListener listener);

  /**
   * The second overload carries the full order description: price with its currency, whether it is
   * a subscription, and whether coupons are allowed.
   */
  public abstract void pay(String serviceKey, String productId, MMCPayController.ServiceContent serviceContent,
                           float price, String productIntro, String priceCurrencyCode, boolean isSub,
                           String mRaiseBack, boolean isUseCoupon);

  public interface BraraTraCallback {

    /**
     * Called back to the owner set through setBraraTraCallBack.
     */
    void braraTraCallBack();
  }

  @Override
  public abstract void onPaySuccessed(String serviceName, String productId, MMCPayController.ServiceContent extData);

  @Override
  public abstract void onPaySuccessed(String serviceName, String productName, String activityId, MMCPayController.ServiceContent extData);

  @Override
  public abstract void onPayCancel(String serviceName, String productId, MMCPayController.ServiceContent extData);

  @Override
  public abstract void onPayCancel(String serviceName, String productName, String activityId, MMCPayController.ServiceContent extData);

  @Override
  public abstract void onPayFailture(String serviceName, String productId, MMCPayController.ServiceContent extData);

  @Override
  public abstract void onPayFailture(String serviceName, String productName, String activityId, MMCPayController.ServiceContent extData);

  public abstract void subMonthAdVip();

}
