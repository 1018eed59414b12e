/*
 * ARouter service contract. It covers show and hide, counters and guide content. It also has a
 * server that is started and stopped with a Context, listener registration and a navigation call.
 * Last comes one entry per reportable task, some of which carry an int amount.
 */
package app.almanac.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LittleMonkProvider extends IProvider {

    /**
     * Route paths: the first identifies this provider for lookup, and the second is an activity
     * route.
     */
    String LITTLEMONK_IPROVIDER_MAIN="/littlemonk/provider/main";

    String LITTLEMONK_ACTIVITY_DAYTASK="/littlemonk/activity/daytask";

    void show();
    void hide();
    void setObtainNumber(int number);
    void addObtainNumer();


    void stopMonkServer(Context context);
    void startMonkServer(Context context);

    void callGuide(int content);

    void registerCallLittleMonk(LittleMonkListener littleMonkListener);

    void gotoMeiRiXiuXing(Context context);

    void task_DayLogin();
    void task_FinishUserInfo();
    void task_XuYuan();
    void task_GongXiang();
    void task_ZuoChan(int minute);
    void task_DianDeng();
    void task_FangSheng();
    void task_GongDeRank();
    void task_GiftBig();
    void task_GiftMiddle();
    void task_GiftLittle();
    void task_GiftSuperBig();
    void task_GongPingFeng();
    void task_UseFuBi(int number);
    void task_Share();
    void task_FanYing(int type);
    void task_ElriZo();
    void task_GongCha();
    void task_QQ_Gruop();
    void task_WeiChat_Gruop();
    void task_WenKu(int time);
    void task_HaoPing();

}
