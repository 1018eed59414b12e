/*
 * Shows the leave-page VIP dialog and looks up a user's coupon. getPrize asks PayHttpApi for the
 * user's coupons and passes the first one whose first module scope code contains "0714" to a
 * PrizeCallback. That CouponModel is the kind showVipGuide takes: type 1 with a non-null model
 * puts the coupon name in the message, and any other case uses the generic text.
 */
package vip;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.http.GsonCallback;
import com.talvavan.pay.http.PayHttpApi;
import com.talvavan.pay.model.CouponModel;
import com.velviria.callerel.R;

import net.elrarix.HttpResult;

import java.util.List;

import callerel.CalleRelManager;
import oms.mmc.util.AlbumUtils;

/**
 * The VIP guide that the treasure pavilion shows once on leaving after a purchase: type 1 when the
 * purchase won a coupon (model), type 2 for a logged-in user who is not VIP.
 */
public class VipGuideHelper {

    /**
     * Called at most once per getPrize call, and only when a coupon matches; it is not called on
     * error, for an empty user id or when nothing matches.
     */
    public interface PrizeCallback {
        void onSuccess(CouponModel model);
    }

    private VipGuideHelper() {
    }

    public static void showVipGuide(final Activity activity, int type, CouponModel model) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String message;
        // Type 1 with a null model, like any type other than 1, falls back to the generic message.
        if (type == 1 && model != null) {
            message = activity.getString(R.string.cbg_vip_guide_coupon, model.getName());
        } else {
            message = activity.getString(R.string.cbg_vip_guide_message);
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.cbg_vip_guide_title)
                .setMessage(message)
                .setPositiveButton(R.string.cbg_vip_guide_join, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The VIP page gets an empty channel here, while VipGuideDialog passes its
                        // tag or channel.
                        CalleRelManager.getInstance(activity).getCalleRelClick().gotoVip(activity, "");
                    }
                })
                .setNegativeButton(R.string.cbg_vip_guide_leave, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Leave finishes the whole activity, not only the dialog.
                        activity.finish();
                    }
                })
                .show();
    }

    /**
     * The user's treasure pavilion coupon (module code with "0714"), if there is one.
     */
    public static void getPrize(final Activity activity, final PrizeCallback callback) {
        String userId = CalleRelManager.getInstance(activity).getLingjiUserId();
        // With no user id, no request is sent and the callback never runs.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        PayHttpApi.<List<CouponModel>>getCouponReq(activity, "", userId, "4", "", "", "")
                .execute(new GsonCallback<List<CouponModel>>(new TypeToken<List<CouponModel>>() {
                }.getType()) {
                    @Override
                    public void onSuccess(HttpResult<List<CouponModel>> result) {
                        // Results that arrive after AlbumUtils reports the activity finishing, or
                        // that have no body, are dropped.
                        if (AlbumUtils.isFinishing(activity) || result.body() == null) {
                            return;
                        }
                        for (CouponModel model : result.body()) {
                            // Only each coupon's first module scope is checked, and coupons with
                            // null or empty scopes or a null code are skipped. The first match
                            // returns, so later matches are ignored.
                            if (model.getModuleScopes() != null && !model.getModuleScopes().isEmpty()
                                    && model.getModuleScopes().get(0).getModuleCode() != null
                                    && model.getModuleScopes().get(0).getModuleCode().contains("0714")) {
                                callback.onSuccess(model);
                                return;
                            }
                        }
                    }

                    // Errors are ignored, so the caller gets no callback.
                    @Override
                    public void onError(HttpResult<List<CouponModel>> result) {
                    }
                });
    }
}
