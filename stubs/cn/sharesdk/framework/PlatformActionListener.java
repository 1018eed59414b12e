// Stand-in for ShareSDK (cn.sharesdk / MobSDK), which no registry serves: a plain stand-in, the result of a share: here always onError.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
