package helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velviria.callerel.activity.CbgChoiceActivity;
import com.velviria.callerel.activity.CbgMyGoodsActivity;
import com.velviria.callerel.activity.CbgPayResultActivity;
import com.velviria.callerel.activity.CbgShengPinActivity;
import com.velviria.callerel.activity.CbgWishActivity;
import com.velviria.callerel.ui.ShengPinWallpaperDialog;
import com.velviria.callerel.model.bean.ShengPin;
import com.velviria.callerel.model.bean.ShengPinBaseInfo;

/**
 * Opens the treasure pavilion's screens with the extras each one reads.
 */
public class WishNavigator {
    private WishNavigator() {
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The treasure pavilion's home (the goods list). */
    public static void goToMainActivity(Context context) {
        start(context, new Intent(context, CbgChoiceActivity.class));
    }

    /** The user's own goods. */
    public static void goToMyGoods(Context context) {
        start(context, new Intent(context, CbgMyGoodsActivity.class));
    }

    /** The detail (buy) page of a goods. */
    public static void goToShengPinDetail(Context context, ShengPinBaseInfo info) {
        goToShengPinDetail(context, info, null);
    }

    /** The detail page of a goods, showing the user's copy shengPin. */
    public static void goToShengPinDetail(Context context, ShengPinBaseInfo info, ShengPin shengPin) {
        start(context, detailIntent(context, info, shengPin));
    }

    /**
     * The detail page of a goods that opens its package window at once; payType is "pay_re_buy"
     * (buy the same copy again) or "pay_new_buy".
     */
    public static void goToShengPinDetailPay(Activity activity, ShengPinBaseInfo info, ShengPin shengPin, String payType) {
        Intent intent = detailIntent(activity, info, shengPin);
        intent.putExtra("payType", payType);
        activity.startActivity(intent);
    }

    private static Intent detailIntent(Context context, ShengPinBaseInfo info, ShengPin shengPin) {
        Intent intent = new Intent(context, CbgShengPinActivity.class);
        intent.putExtra("shengpin", info);
        if (shengPin != null) {
            intent.putExtra("userShengpin", shengPin);
        }
        return intent;
    }

    /**
     * The page after a purchase: the goods and the service days bought.
     */
    public static void goToPaySuccessActivity(Activity activity, ShengPinBaseInfo info, String serviceId) {
        Intent intent = new Intent(activity, CbgPayResultActivity.class);
        intent.putExtra("shengpinbaseinfo", info);
        intent.putExtra("serviceid", serviceId);
        activity.startActivity(intent);
    }

    /**
     * A bought copy's picture full screen, to set as wallpaper.
     */
    public static void goToShengPinWallper(Activity activity, ShengPinBaseInfo info, ShengPin shengPin) {
        new ShengPinWallpaperDialog(activity, info, shengPin).show();
    }

    /**
     * The wish form of a bought copy; the detail page reloads on its result.
     */
    public static void goToCbgWishActivity(Activity activity, ShengPin shengPin) {
        goToUpdateWishActivity(activity, shengPin, false);
    }

    /**
     * The wish form of a bought copy, filled with its wish; isUpdate titles it as a change.
     */
    public static void goToUpdateWishActivity(Activity activity, ShengPin shengPin, boolean isUpdate) {
        Intent intent = new Intent(activity, CbgWishActivity.class);
        intent.putExtra(CbgWishActivity.EXTRA_SHENGPIN, shengPin);
        intent.putExtra(CbgWishActivity.EXTRA_IS_UPDATE, isUpdate);
        activity.startActivityForResult(intent, CbgWishActivity.REQUEST_WISH);
    }
}
