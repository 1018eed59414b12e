/*
 * Defines the handlers ActionDispatcher calls for each numeric push type; it adds the screen-lock
 * variants by extending ScreenLockHandler, and DefaultMessageHandler implements all of them.
 */
package action;

import android.content.Context;

/**
 * <p><strong>文件描述：</strong>消息延伸处理接口</p>
 */
public interface MessageHandlerBiz extends ScreenLockHandler {

    /**
     * 打开包库module
     */
    void openInnerMoudle(Context context, String action);

    /**
     * 打开浏览器
     */
    void openUrl(Context context, String action);

    /**
     * 启动程序
     */
    void launchApp(Context context);

    /**
     * 下载apk，并安装
     */
    void openDownLoadApp(Context context, String action);

    /**
     * showNotification is the value ActionDispatcher passes from setNotification.
     */
    void openDownLoadApp(Context context, String action, boolean showNotification);

    /**
     * 进入道市场
     */
    void openMarket(Context context, String action);

    void openInnerUrl(Context context, String action);

    void openBaoku(Context context, String action);

    void openTipDialog(Context context, String action);

    void openCustomerEvent(Context context, String action);
}
