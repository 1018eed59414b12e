/*
 * One sign-in method per platform; each takes a Context and a LoginCallback that receives the
 * signed-in user or null.
 */
package account;

import android.content.Context;

/**
 * 各第三方平台的登录入口
 */
public interface ThirdLoginHelper {

    void fackBookHandle(Context context, LoginCallback callback);

    void googleHandle(Context context, LoginCallback callback);

    void qqLoginHandle(Context context, LoginCallback callback);

    void weiboLoginHandle(Context context, LoginCallback callback);

    void wxLoginHandle(Context context, LoginCallback callback);
}
