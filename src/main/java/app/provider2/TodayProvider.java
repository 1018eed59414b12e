/*
 * ARouter provider contract supplying the today Activity class. Its constants hold the route paths
 * that VoiceNavigator writes as literals.
 */
package app.provider2;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface TodayProvider extends IProvider {

    String CN_ACT_TODAY = "/cn/activity/todayvoice";
    String KEY_CN_APP_SERVICE_MAIN = "/cn/app/service/main";

    /**
     * 获取今日时运Activity
     *
     * @return 今日时运Activity
     */
    Class<? extends Activity> getTodayClass();

}
