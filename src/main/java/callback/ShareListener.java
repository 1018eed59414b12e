package callback;

import cn.sharesdk.framework.Platform;

/**
 * Progress of one share to a platform: started, then completed, failed or cancelled.
 */
public interface ShareListener {
    void onStartShare(Platform platform);

    void onComplete(Platform platform);

    void onError(Platform platform, Throwable throwable);

    void onCancel(Platform platform);
}
