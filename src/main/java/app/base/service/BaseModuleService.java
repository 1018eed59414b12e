/*
 * ARouter provider contract for the base module: route path constants for the service and the web
 * page Activity, plus methods such as clearAll, release, showWethStickly, startRemindService and
 * the sign URL and title getters.
 */
package app.base.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 基础操作库服务接口 提供基础库相关的方法实现
 */
public interface BaseModuleService extends IProvider {
    /**
     * 模块名称
     */
    String BASE_MODULE_NAME = "/base/service/name";

    /**
     * 执行网页跳转Activity
     */
    String BASE_ACT_WEB = "/base/activity/web";

    void clearAll();

    /**
     * 程序退出
     */
    void release(Context context);

    void showWethStickly(Context context, boolean isFloat);

    /**
     * 开启通知服务
     */
    void startRemindService(Context context);

    String getSignUrl(Context context);

    String getSignTitle(Context context);

}
