package account;

import android.content.Context;

import com.talvavan.pay.ToastHelper;

/**
 * Handles third-party login requests. Facebook and Google only show a toast saying they are not
 * offered in the CN build, while QQ, Weibo and WeChat record the context and pass the callback to
 * startThirdPartyLogin with a platform name.
 */
public class ThirdPartyLoginDispatcher implements ThirdLoginHelper {

    private LoginCallback mLoginCallback;
    private Context context;

    @Override
    public void fackBookHandle(Context context, LoginCallback callback) {
        ToastHelper.show(context, "CN版本不提供FaceBook登录");
    }

    @Override
    public void googleHandle(Context context, LoginCallback callback) {
        ToastHelper.show(context, "CN版本不提供Google登录");

    }

    /**
     * Only stores the callback in mLoginCallback; subclasses can override it to act on the type
     * string.
     */
    protected void startThirdPartyLogin(Context context, String type, LoginCallback callback) {
        mLoginCallback = callback;
    }

    @Override
    public void qqLoginHandle(Context context, LoginCallback callback) {
        this.context = context;
        startThirdPartyLogin(context, "QQ", callback);
    }

    @Override
    public void weiboLoginHandle(Context context, LoginCallback callback) {
        this.context = context;
        startThirdPartyLogin(context, "SinaWeibo", callback);
    }

    @Override
    public void wxLoginHandle(Context context, LoginCallback callback) {
        this.context = context;
        startThirdPartyLogin(context, "Wechat", callback);
    }
}
