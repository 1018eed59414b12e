/*
 * Declares the online module's route paths, a fragment factory from FragmentProvider, and getters
 * for the activity classes of its detail, hehun and user screens.
 */
package app.service;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.alrilin.FragmentProvider;

public interface OnlineCalravioService extends FragmentProvider {

    /**
     * 在线测算的详情页
     */
    public static final String ONLINE_CALRAVIO_DETAIL = "/online/act/detail";


    /**
     * 在线测算 合婚详情
     */
    public static final String ONLINE_CALRAVIO_HEHUN = "/online/act/hehun";


    /**
     * 在线测算 用户管理
     */
    public static final String ONLINE_CALRAVIO_USER = "/online/act/onlineuser";

    @Override
    Fragment newInstance(Object... objects);


    /**
     * Returns a class object, which suits an explicit Intent rather than a route path.
     */
    Class<? extends Activity> getOnLineDetailClass();


    Class<? extends Activity> getOnLineUserManagerClass();


    Class<? extends Activity> getOnLineHehunClass();
}
