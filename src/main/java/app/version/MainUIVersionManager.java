/*
 * Extends the UI version manager with main-screen hooks for an Activity. onCreate runs a fixed
 * start-up sequence of static helpers. checkLastWxOrder creates an OrderChecker, and
 * removeWxOrderFromLocal later reuses it.
 */
package app.version;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import oms.mmc.pay.OrderChecker;
import oms.mmc.pay.service.SaveOrderService;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.DeviceInfoUploader;

import appinfo.PackageUtils;

public class MainUIVersionManager extends UIVersionManager {
    private OrderChecker orderChecker;

    @Override
    protected void attach(Context context) {
        // Rejecting non-Activity contexts here keeps the cast in getActivity from failing later.
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("context must from activity");
        }
        super.attach(context);
    }

    public void checkLastWxOrder(OrderChecker.OrderCheckListener orderCheckListenerTmp) {
        // Each call replaces the previous checker, so a later removal goes through the most recent
        // one.
        orderChecker = new OrderChecker(getActivity(), orderCheckListenerTmp);
        orderChecker.check();
    }

    public Activity getActivity() {
        return (Activity) context;
    }

    public void onCreate(Bundle savedInstanceState) {
        AlbumUtils.setupAppFirstStart(context);
        PackageUtils.asyncVerify(context);
        SaveOrderService.start(getContext());
        upDeviveInFo();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Always reports the key as not handled.
        return false;
    }

    public void removeWxOrderFromLocal(String orderNo) {
        try {
            // Does nothing until checkLastWxOrder has created a checker.
            if (orderChecker != null) {
                orderChecker.remove(orderNo);
            }
        } catch (Exception e) {
        }
    }

    public void upDeviveInFo() {
        DeviceInfoUploader.upDeviveInFo(getActivity());
    }
}
