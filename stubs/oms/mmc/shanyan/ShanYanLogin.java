// Stand-in for the maker's one-tap login wrapper (oms.mmc.shanyan) over the Shanyan SDK, which no
// registry serves: one-tap login is never available, so every login reports an error.
package oms.mmc.shanyan;

import android.app.Activity;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * Unlike the real wrapper, which runs Shanyan's one-tap login, both login calls here just call
 * onError at once, and both listener setters ignore their argument.
 */
public class ShanYanLogin {

    private static final ShanYanLogin INSTANCE = new ShanYanLogin();

    private ShanYanUIConfig.Builder dialogUIConfigBuilder = new ShanYanUIConfig.Builder();

    public static ShanYanLogin getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity, OnLoginCallback callback) {
        callback.onError("一键登录不可用");
    }

    public void showQuickLoginDialog(Activity activity, OnLoginCallback callback) {
        callback.onError("一键登录不可用");
    }

    public void setOtherLoginClickListener(ShanYanCustomInterface listener) {
    }

    public void setPrivacyContentClickCallback(OnPrivacyContentClickCallback callback) {
    }

    public ShanYanUIConfig.Builder getShanYanDialogUIConfigBuilder() {
        return dialogUIConfigBuilder;
    }

    public void setShanYanDialogUIConfigBuilder(ShanYanUIConfig.Builder builder) {
        this.dialogUIConfigBuilder = builder;
    }

    public interface OnLoginCallback {
        void onSuccess(String code, String msg);

        void onError(String msg);
    }

    public interface OnPrivacyContentClickCallback {
        void onClick(int clickType, String content);
    }
}
