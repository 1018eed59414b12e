/*
 * Routes a pushed command, given as a numeric type string plus an action payload, to the matching
 * MessageHandlerBiz method. One shared instance holds the handler and the notification setting
 * used for app downloads. The handler is created as DefaultMessageHandler on the first dealAction
 * unless setiMessageHandlerBiz supplied another.
 */
package action;

import android.content.Context;
import android.graphics.Bitmap;

import app.image.ImageLoader2;
import app.info.AppInfo;
import launcher.AppLauncher;

/**
 * <p><strong>文件描述：</strong>多响类型指令处理工厂，包括消息，弹出界面，唤醒等处理</p>
 */
public class ActionDispatcher {

    private static ActionDispatcher instance;

    /**
     * Set lazily in dealAction; getiMessageHandlerBiz returns null until dealAction or
     * setiMessageHandlerBiz has run.
     */
    private MessageHandlerBiz messageHandler;
    private boolean notificationEnabled = true;
    /**
     * Becomes true once setNotification is called; until then the installed-app check for type 106
     * is skipped.
     */
    private boolean notificationSet = false;

    public static ActionDispatcher getInstance() {
        if (instance == null) {
            instance = new ActionDispatcher();
        }
        return instance;
    }

    public Bitmap downBigPic(Context context, final String imgurl) {
        return new ImageLoader2(context).loadFromNet(imgurl);
    }

    private boolean isValidAppInfo(String action) {
        AppInfo appInfo = AppInfo.parseAppInfo(action);
        return appInfo != null;
    }

    /**
     * Returns true only when the app described by action is not installed and needs downloading. A
     * null parse returns false, and an installed app is opened here and false is returned.
     */
    private boolean downloadOrOpenApp(Context context, final String action) {
        AppInfo appInfo = AppInfo.parseAppInfo(action);

        // 为空
        if (appInfo == null) {
            return false;
        }

        // 未安装，需要下载
        if (AppLauncher.needDown(context, appInfo)) {
            return true;
        }

        // 已经下载过，则开启应用
        AppLauncher.openApp(context, appInfo);
        return false;
    }

    public void dealAction(Context context, final String type, final String action) {

        if (messageHandler == null) {
            messageHandler = new DefaultMessageHandler();
        }

        try {
            // A type that is not an integer throws NumberFormatException, which is caught below,
            // so nothing runs; unknown integers fall through the switch likewise.
            int typeInt = Integer.parseInt(type);

            switch (typeInt) {
                // 唤醒App
                case 101:
                    messageHandler.launchApp(context);
                    break;
                // 打开url
                case 103:
                    messageHandler.openUrl(context, action);
                    break;
                // 启动内部module
                case 110:
                    messageHandler.openInnerMoudle(context, action);
                    break;
                // 下载app
                case 106:
                    if (!isValidAppInfo(action)) {
                        break;
                    }

                    // Example: after setNotification(true), an installed app is opened by
                    // downloadOrOpenApp and the break skips the download, while a missing app
                    // returns true and reaches openDownLoadApp. Without setNotification, or with
                    // false, the download handler is called directly.
                    if (notificationEnabled && notificationSet) {
                        if (!downloadOrOpenApp(context, action)) {
                            break;
                        }
                    }

                    messageHandler.openDownLoadApp(context, action, notificationEnabled);

                    break;
                case 111:
                    messageHandler.openUrlWithScreenLock(context, action);
                    break;
                case 112:
                    messageHandler.openInnerMoudleWithScreenLock(context, action);
                    break;
                case 1000:
                    messageHandler.onRemedyScreenLock(context, action);
                    break;
                // 直接使用webview打开
                case 102:
                    messageHandler.openInnerUrl(context, action);
                    break;
                case 105:
                    messageHandler.openMarket(context, action);
                    break;
                // 打开包库
                case 104:
                    messageHandler.openBaoku(context, action);
                    break;
                case 107:
                    messageHandler.openTipDialog(context, action);
                    break;
                case 108:
                    messageHandler.openCustomerEvent(context, action);
                    break;

            }
        } catch (NumberFormatException e) {
        }

    }

    public MessageHandlerBiz getiMessageHandlerBiz() {
        return messageHandler;
    }

    /**
     * 是否展示通知栏
     */
    public void setNotification(boolean show) {
        // Also records that the setting was made; the installed-app check in dealAction runs only
        // when both flags are true.
        notificationEnabled = show;
        notificationSet = true;
    }

    /**
     * 可以调用此方法重设置不同的业务处理
     */
    public void setiMessageHandlerBiz(MessageHandlerBiz biz) {
        this.messageHandler = biz;
    }
}
