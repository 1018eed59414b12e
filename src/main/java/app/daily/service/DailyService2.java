package app.daily.service;

import androidx.fragment.app.Fragment;

import app.alrilin.FragmentProvider;

/**
 * daily 模块提供的服务
 */
public interface DailyService2 extends FragmentProvider {

    /**
     * Route path under which this service is registered and looked up.
     */
    String DAILY_SERVICE_MAIN = "/daily/service/main";

    @Override
    Fragment newInstance(Object... args);

    /**
     * 内容是否可以滚动vertically
     *
     * @param fragment
     * @param pos
     * @return
     */
    boolean canScrollVertically(Fragment fragment, int pos);

    /**
     * 点击返回头
     *
     * @param fragment
     */
    void clickBackToDo(Fragment fragment);


    /**
     * 点赞功能专用
     *
     * @param fragment
     */
    void uploadLike(Fragment fragment);


}
