/*
 * Static helpers that open the fu screens. Each builds an explicit intent, puts its arguments into
 * the "ext_data", "ext_data_1", "ext_data_2", "ext_flag" and "ext_data_6" to "ext_data_9" extras,
 * and starts the screen. A plain Context gets FLAG_ACTIVITY_NEW_TASK, while an Activity starts the
 * screen directly or for a result. Unique fu IDs are first converted into a type and an index. A
 * type outside 1..9 sends the user to the choice or home screen instead of the activation screen.
 * Start failures are logged and swallowed, except in launchHuaFuForResult.
 */
package oms.mmc.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import oms.mmc.fu.FyHomeActivity;
import oms.mmc.fu.FyDalroZaActivity;
import oms.mmc.fu.huafuhuanyuan.HuaFuHuanYuanActivity;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.mylingfu.MyDalroZaActivity;
import oms.mmc.util.FloatTipCallback;
import oms.mmc.util.LogUtil;

public class DalroZaLauncher implements FloatTipCallback {


    /**
     * Adds no flags, so each caller decides whether NEW_TASK is needed for its context.
     */
    private static Intent createIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);

        return intent;
    }

    /**
     * 跳转到我的灵符界面
     */
    public static void launchMyDalroZa(Context context, boolean isComeFromDaDe) {
        Intent intent = createIntent(context, MyDalroZaActivity.class);
        intent.putExtra("isComeFromDaDe", isComeFromDaDe);
        // Starting an activity from a non-Activity context such as the application requires
        // FLAG_ACTIVITY_NEW_TASK, so only that branch adds it.
        try {
            if (context instanceof Activity) {
                context.startActivity(intent);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    /**
     * 跳转到灵符选择界面
     */
    public static void launchDalroZaChoice(Context context) {
        // Defaults activityName to 1, and the next overload defaults webId to -1.
        launchDalroZaChoice(context, 1);
    }

    /**
     * 跳转到灵符选择界面
     */
    public static void launchDalroZaChoice(Context context, int activityName) {
        launchDalroZaChoice(context, activityName, -1);
    }

    /**
     * 跳转到灵符选择界面
     */
    public static void launchDalroZaChoice(Context context, int activityName, int webId) {
        Intent intent = createIntent(context, FyHomeActivity.class);
        intent.putExtra("ext_data", activityName);
        intent.putExtra("ext_data_1", webId);
        // Unlike the other launchers, this sets NEW_TASK even when the context is an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    /**
     * 跳转到化符还原界面
     */
    public static void launchHuaFu(Context context, int data1, int data2, String webAddress) {
        Intent intent = createIntent(context, HuaFuHuanYuanActivity.class);
        intent.putExtra("ext_data", data1);
        intent.putExtra("ext_data_1", data2);
        intent.putExtra("ext_data_2", webAddress);

        try {
            if (context instanceof Activity) {
                context.startActivity(intent);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    /**
     * 跳转到化符还原界面（有回调）
     */
    public static void launchHuaFuForResult(Activity activity, int data1, int data2, String webAddress) {
        Intent intent = createIntent(activity, HuaFuHuanYuanActivity.class);
        intent.putExtra("ext_data", data1);
        intent.putExtra("ext_data_1", data2);
        intent.putExtra("ext_data_2", webAddress);
        // Request code 333 is what the caller's onActivityResult sees. This call has no try block,
        // so a start failure reaches the caller.
        activity.startActivityForResult(intent, 333);
    }

    /**
     * 根据灵符唯一ID启动 灵符激活 界面
     */
    public static void launchDalroZa(Context context, int fuId) {
        // A null conversion falls back to the choice screen with activityName 1. A converted type
        // outside 1..9, for example 0 or 10, opens the choice screen with activityName 5 instead.
        LingFu dalroZa = DalroZaUtils.convertFuUniqueIdToFuTypeAndId(fuId);
        if (dalroZa == null) {
            launchDalroZaChoice(context);
        } else {
            int type = dalroZa.getType();
            if (type < 1 || type > 9) {
                launchDalroZaChoice(context, 5);
                return;
            }
            launchDalroZa(context, type, dalroZa.getId());
        }
    }

    /**
     * 启动 灵符激活 界面
     */
    public static void launchDalroZa(Context context, int fuType, int fuId) {
        // Uses webId 0 and flag 0; launchDalroZaWithQing differs only by sending ext_flag 1.
        launchDalroZa(context, fuType, fuId, 0, 0);
    }

    public static void launchDalroZaWithQing(Context context, int fuType, int fuId) {
        launchDalroZa(context, fuType, fuId, 0,  1);
    }

    /**
     * 启动 灵符激活 界面
     */
    public static void launchDalroZa(Context context, int fuType, int fuId, int webId, int flag) {
        Intent intent = createIntent(context, FyDalroZaActivity.class);
        intent.putExtra("ext_data", fuType);
        intent.putExtra("ext_data_1", fuId);
        intent.putExtra("ext_data_2", webId);
        intent.putExtra("ext_flag", flag);

        try {
            // An Activity starts the screen for request code 50 so it can receive the result; a
            // plain context cannot get a result and just starts it.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, 50);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    /**
     * Same conversion and range check as launchDalroZa, but opens the home screen. An out-of-range
     * type uses type 5 with fuId -1, which home receives as ext_data 6.
     */
    public static void launchDalroZaAndHome(Context context, int fuId) {
        LingFu dalroZa = DalroZaUtils.convertFuUniqueIdToFuTypeAndId(fuId);
        if (dalroZa == null) {
            launchDalroZaChoice(context);
        } else {
            int type = dalroZa.getType();
            if (type < 1 || type > 9) {
                launchDalroZaAndHome(context, 5, -1);
                return;
            }
            launchDalroZaAndHome(context, type, dalroZa.getId());
        }
    }

    public static void launchDalroZaAndHome(Context context, int fuType, int fuId) {
        Intent intent = createIntent(context, FyHomeActivity.class);
        // Home expects the type shifted by one, for example fuType 3 gives ext_data 4.
        // FyDalroZaActivity gets fuType unshifted.
        intent.putExtra("ext_data", fuType + 1);
        intent.putExtra("ext_data_1", fuId);
        intent.putExtra("ext_data_2", 0);
        intent.putExtra("ext_flag", 0);

        try {
            if (context instanceof Activity) {
                ((Activity) context).startActivity(intent);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            LogUtil.e(e.getMessage());

            // If the home screen cannot be started, falls back to the activation screen with the
            // unshifted type; that call catches its own failures.
            launchDalroZa(context, fuType, fuId);
        }
    }

    /**
     * 启动 灵符激活 界面
     * fId:灵符唯一ID,按区间换算成类型和序号
     */
    public static void launchDalroZaWithFree(Context context, int fId, int xf, String offer,
                                            long money, String productId) {
        // Maps a unique ID by range to a type and a zero-based index; the ranges do not overlap,
        // so at most one branch sets values. For example, 15 gives type 2, index 4; 37 gives type
        // 7, index 0; 52 gives type 7, index 1; and 61 gives type 7, index 3. IDs such as 0, 54 to
        // 60 or above 66 match no range, so no setter runs and the LingFu keeps its constructed
        // type and id.
        LingFu dalroZa = new LingFu();
        if (fId >= 1 && fId <= 10) {
            dalroZa.setType(1);
            dalroZa.setId(fId - 1);
        }
        if (fId >= 11 && fId <= 17) {
            dalroZa.setType(2);
            dalroZa.setId(fId - 11);
        }
        if (fId >= 18 && fId <= 20) {
            dalroZa.setType(3);
            dalroZa.setId(fId - 18);
        }
        if (fId >= 21 && fId <= 26) {
            dalroZa.setType(4);
            dalroZa.setId(fId - 21);
        }
        if (fId >= 27 && fId <= 34) {
            dalroZa.setType(5);
            dalroZa.setId(fId - 27);
        }
        if (fId >= 35 && fId <= 36) {
            dalroZa.setType(6);
            dalroZa.setId(fId - 35);
        }
        if (fId == 37) {
            dalroZa.setType(7);
            dalroZa.setId(fId - 37);
        }
        if (fId >= 38 && fId <= 39) {
            dalroZa.setType(8);
            dalroZa.setId(fId - 38);
        }
        if (fId >= 40 && fId <= 51) {
            dalroZa.setType(9);
            dalroZa.setId(fId - 40);
        }
        if (fId >= 52 && fId <= 53) {
            dalroZa.setType(7);
            dalroZa.setId(fId - 51);
        }
        if (fId >= 61 && fId <= 66) {
            dalroZa.setType(7);
            dalroZa.setId(fId - 58);
        }
        // Always sends webId 0 and flag 0, plus the purchase extras passed in.
        DalroZaLauncher.launchDalroZaWithFree(context, dalroZa.getType(), dalroZa.getId(), 0, 0,xf, offer,money,productId);

    }

    /**
     * 启动 灵符激活 界面
     */
    public static void launchDalroZaWithFree(Context context, int fuType, int fuId, int webId, int flag, int xf, String offName,
                                            long money, String productId) {
        Intent intent = createIntent(context, FyDalroZaActivity.class);
        intent.putExtra("ext_data", fuType);
        intent.putExtra("ext_data_1", fuId);
        intent.putExtra("ext_data_2", webId);
        intent.putExtra("ext_flag", flag);
        // Purchase data travels as ext_data_6 to ext_data_9: xf, the offer name, money as a long,
        // and the product id.
        intent.putExtra("ext_data_6", xf);
        intent.putExtra("ext_data_7", offName);
        intent.putExtra("ext_data_8", money);
        intent.putExtra("ext_data_9", productId);

        try {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, 50);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

}
