package app.router.health;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Calendar;

/**
 * ARouter provider for the health module. The string constants are route paths, so a path and the
 * route registered for it must change together.
 */
public interface SolarTermsHealthProvider  extends IProvider {

    /**
     * 打开二十四节气-节气疗法页面
     *
     * @param context 上下文
     * @param name    试试显示的名字
     * @param url     Url地址
     * @param holidayId      节日Id
     */
    void openSolarTermsHealthCategoryUI(Context context, String name, String url, String test, long holidayId);

    /**
     * @param obj 输入节气时间
     */
    String getSolarTermsHealthJson(Context context, Calendar obj);

    String HEALTH_ACT_MAIN = "/health/act/main";

    //添加联系人
    String HEALTH_ACT_ADD_CONTACT = "/health/act/addcontact";

    //联系人
    String HEALTH_ACT_CONTACT = "/health/act/contact";

    //测试
    String HEALTH_ACT_TEST = "/health/act/test";

    //测试结果
    String HEALTH_ACT_TEST_RESULT = "/health/act/testresult";

    //选择的功效
    String HEALTH_ACT_SELECTED = "/health/act/selected";

    /**
     * This is the only path here under /health/service/ rather than /health/act/.
     */
    String HEALTH_SERVICE_MAIN = "/health/service/main";

    //详情页面
    String HEALTH_ACT_DETAIL = "/health/act/detail";
}
