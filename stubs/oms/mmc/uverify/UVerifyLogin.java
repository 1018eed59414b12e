// Stand-in for the maker's one-key login wrapper (oms.mmc.uverify) over the U-Verify SDK, which no
// registry serves: the phone number is never available, so one-key login always reports an error.
package oms.mmc.uverify;

import android.content.Context;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class UVerifyLogin {

    public UVerifyLogin(Context context) {
    }

    public void getPhoneInfo(Function1<Boolean, Unit> callback) {
        callback.invoke(false);
    }

    public void oneKeyLogin(Context context, UMAuthUIControlClickListener clickListener, OnLoginCallback callback) {
        callback.onError("{\"code\":\"700001\",\"msg\":\"一键登录不可用\"}");
    }

    public interface OnLoginCallback {
        void onSuccess(String type, String json);

        void onError(String t);
    }
}
