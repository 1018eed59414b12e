/*
 * Base module service that other modules reach through an ARouter route. It releases the data
 * provider, clears the shared cache, starts the lunar reminder service, and builds the sign-in
 * title and URL. init and showWethStickly do nothing.
 */
package com.velviria.almanac.base;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.service.LunarRemindService;

import app.base.service.BaseModuleService;

import device.UtdidUtil;

import app.user.UserFacade;

import oms.mmc.util.AppVersionUtils;
import oms.mmc.util.DateFormatUtils;

import app.analytics2.EventReporter;

import app.cache2.AlmanacCacheManager;

/**
 * 基础模块服务实现类
 *
 */
@Route(path = "/base/service/name")
public class AlmanacServiceImpl implements BaseModuleService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void release(Context context) {
        AlmanacDataProvider.release(context);
    }

    /**
     * 清除所有缓存
     */
    @Override
    public void clearAll() {
        AlmanacCacheManager.getInstance().clearAll();
    }

    @Override
    public void showWethStickly(Context context, boolean isShow) {
    }

    @Override
    public void startRemindService(Context context) {
        try {
            // startService can throw, for instance when the app is not allowed to start a service
            // from the background. The error is logged and swallowed, so callers never see it.
            context.startService(new Intent(context, LunarRemindService.class));
        } catch (Exception e) {
            Log.e("AlmanacServiceImpl", "启动服务 LunarRemindService 失败" + e.getMessage(), e);
        }
    }

    @Override
    public String getSignTitle(Context context) {
        return context.getString(R.string.alc_home_qiandao);
    }

    @Override
    public String getSignUrl(Context context) {
        // Reports the sign-in event on every call, before the URL is put together.
        EventReporter.eventSignin(context);
        UtdidUtil.getUtdid(context);
        String ucDomain = "https://uc.calendar-app.example";

        String openUrl = ucDomain + "/credits/duiba/signin";
        openUrl += String.format("?dt=%s&v=%s&id=%s",
            DateFormatUtils.getUUID(context),
            AppVersionUtils.getVersionName(context),
            context.getPackageName());
        // The token is added only for a logged-in user, so the URL carries three query parameters
        // when logged out and four when logged in.
        if(UserFacade.isLogin(context)){
            openUrl = openUrl + "&token=" + UserFacade.getAccessToken(context);
        }


        return openUrl;
    }


}
