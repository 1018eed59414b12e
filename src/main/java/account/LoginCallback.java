/*
 * Single-method callback through which a third-party sign-in delivers its outcome.
 */
package account;

import com.velviria.talvavan.login.http.ThirdUserInFo;

/**
 * 第三方登录的结果, 失败或取消时为null
 */
public interface LoginCallback {

    void loginComplete(ThirdUserInFo userInfo);
}
