package action;

import android.content.Context;

/**
 * <p><strong>文件描述：</strong>消息延伸，如果需要处理锁屏，需要实现此接口，提示用户去解锁</p>
 */
public interface ScreenLockHandler {
    /**
     * 打开包库module
     */
    void openInnerMoudleWithScreenLock(Context context, String action);

    /**
     * 打开浏览器
     */
    void openUrlWithScreenLock(Context context, String action);

    /**
     * 延伸处理，比如让屏幕解锁
     */
    void onRemedyScreenLock(Context context, String action);
}
