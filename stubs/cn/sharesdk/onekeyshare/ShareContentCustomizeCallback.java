// Stand-in for ShareSDK (cn.sharesdk / MobSDK), which no registry serves: a plain stand-in, lets the caller fill the share params for the chosen platform.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
