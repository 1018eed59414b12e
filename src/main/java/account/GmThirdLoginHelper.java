/*
 * Implements every sign-in entry of ThirdLoginHelper with one outcome: each routes to unavailable
 * with its platform label, which shows a notice through ToastHelper and ends the sign-in by
 * handing the callback null, the failure value LoginCallback documents.
 */
package account;

import android.content.Context;

import com.talvavan.pay.ToastHelper;

/**
 * 海外版的第三方登录入口. 第三方登录服务没有接入: 每个平台都提示不可用, 并以null结束登录
 */
public class GmThirdLoginHelper implements ThirdLoginHelper {

    private void unavailable(Context context, String platform, LoginCallback callback) {
        ToastHelper.show(context, platform + "登录暂不可用");
        // A null callback is allowed; the notice still shows and nothing is reported.
        if (callback != null) {
            callback.loginComplete(null);
        }
    }

    @Override
    public void fackBookHandle(Context context, LoginCallback callback) {
        unavailable(context, "Facebook", callback);
    }

    @Override
    public void googleHandle(Context context, LoginCallback callback) {
        unavailable(context, "Google", callback);
    }

    @Override
    public void qqLoginHandle(Context context, LoginCallback callback) {
        unavailable(context, "QQ", callback);
    }

    @Override
    public void weiboLoginHandle(Context context, LoginCallback callback) {
        unavailable(context, "微博", callback);
    }

    @Override
    public void wxLoginHandle(Context context, LoginCallback callback) {
        unavailable(context, "微信", callback);
    }
}
