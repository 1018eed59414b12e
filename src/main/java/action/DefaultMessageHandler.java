/*
 * Supplies the default reaction for each push command. The open methods build an intent through a
 * protected create method, add FLAG_ACTIVITY_NEW_TASK, start it, and log any exception instead of
 * throwing. Subclasses change behaviour by overriding the create methods or the handlers. The
 * screen-lock, baoku and remedy handlers are empty here, and custom events are passed on to
 * PushTipDispatcher with this handler.
 */
package action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.info.ModuleData;

import com.velviria.core.action.ui.TipDialogActivity;

import oms.mmc.util.LogUtil;

/**
 * <p><strong>文件描述：</strong>消息处理Handler默认的逻辑，业务可以继承此类，来扩展</p>
 */
public class DefaultMessageHandler implements MessageHandlerBiz {
    /**
     * 包库Module跳转需要解锁手机
     */
    public static Intent getOpenInnerMoudleWithScreenLockIntent(Context context, String action) {
        // Builds the same module intent as createModuleIntent but is static, so it needs no
        // handler instance; it returns null for an empty action or a module that does not parse.
        if (!TextUtils.isEmpty(action)) {

            // string 中有问题
            action = action.replace("\\", "");
            // Every backslash is removed before parsing, so {\"k\":1} becomes {"k":1}.
            final ModuleData moudleData = ModuleData.parseModuleData(action);
            if (moudleData == null) {
                return null;
            }
            Intent intent = new Intent();
            // setClassName with a Context resolves the class inside this app's package.
            intent.setClassName(context, moudleData.moudleName);
            intent.putExtra("data", moudleData.sendData);
            return intent;
        } else {
            return null;
        }
    }

    protected Intent createDownloadIntent(Context context, final String action, boolean showNotification) {
        // Returns null, so the default openDownLoadApp starts no service; a subclass returns a
        // service intent here to enable downloads.
        return null;
    }

    protected Intent createModuleIntent(Context context, final String action) {
        if (!TextUtils.isEmpty(action)) {

            // string 中有问题
            String tempAction = action.replace("\\", "");
            final ModuleData moduleData = ModuleData.parseModuleData(tempAction);
            if (moduleData == null) {
                return null;
            }
            Intent intent = new Intent();
            intent.setClassName(context, moduleData.moudleName);
            intent.putExtra("data", moduleData.sendData);
            return intent;
        }
        return null;
    }

    protected Intent createMarketIntent(final String action) {
        if (!TextUtils.isEmpty(action)) {
            Uri marketUri = Uri.parse("market://details?id=" + action);
            return new Intent(Intent.ACTION_VIEW, marketUri);
        }

        return null;
    }

    protected Intent createTipDialogIntent(Context context, final String action) {
        if (!TextUtils.isEmpty(action)) {
            Intent intent = new Intent(context, TipDialogActivity.class);
            intent.putExtra("data", action);
            return intent;
        }

        return null;

    }

    protected Intent createUrlIntent(final String action) {
        // A null action or whitespace-only input yields null and opens nothing.
        if (action != null && !TextUtils.isEmpty(action.trim())) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(action));
        }

        return null;
    }

    protected Intent createLaunchIntent(Context context) {
        // getLaunchIntentForPackage returns null when the app has no launcher activity, and
        // launchApp then does nothing.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return intent;
    }

    @Override
    public void launchApp(Context context) {

        new StringBuilder().append("handleMessage(): lunach app: ").append(context.getPackageName());
        Intent intent = createLaunchIntent(context);

        if (intent != null) {
            try {
                // NEW_TASK is required because context may be a non-Activity context such as a
                // service or receiver.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                LogUtil.e(e.getMessage(), e);
            }
        }
    }

    @Override
    public void onRemedyScreenLock(Context context, String action) {

    }

    @Override
    public void openBaoku(Context context, String action) {

    }

    @Override
    public void openCustomerEvent(Context context, String action) {
        PushTipDispatcher.deal(context, action, this);//调用处理事件的接口提供事件种类判断和实现
    }

    @Override
    public void openDownLoadApp(Context context, String action) {
        // The two-argument form shows the notification by default.
        openDownLoadApp(context, action, true);
    }

    @Override
    public void openInnerMoudle(Context context, final String action) {

        Intent intent = createModuleIntent(context, action);
        if (intent != null) {
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                LogUtil.e(e.getMessage(), e);
            }
        }

    }

    @Override
    public void openInnerMoudleWithScreenLock(Context context, String action) {

    }

    @Override
    public void openInnerUrl(Context context, String action) {
        // In this default, inner URLs open the same way as external ones, in whatever app handles
        // ACTION_VIEW.
        openUrl(context, action);
    }

    @Override
    public void openMarket(Context context, String action) {

        Intent intent = createMarketIntent(action);
        if (intent != null) {
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                LogUtil.e(e.getMessage(), e);
            }
        }
    }

    @Override
    public void openTipDialog(Context context, String action) {

        Intent intent = createTipDialogIntent(context, action);
        if (intent != null) {
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                LogUtil.e(e.getMessage(), e);
            }
        }
    }

    @Override
    public void openUrl(Context context, String action) {
        new StringBuilder().append("handleMessage(): open url: ").append(action);

        Intent intent = createUrlIntent(action);
        if (intent != null) {
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                LogUtil.e(e.getMessage(), e);
            }
        }
    }

    @Override
    public void openUrlWithScreenLock(Context context, String action) {

    }

    @Override
    public void openDownLoadApp(Context context, final String action, boolean showNotification) {
        // open apk
        Intent intent = createDownloadIntent(context, action, showNotification);
        // Downloads go through startService rather than startActivity, so no task flag is added;
        // showNotification only reaches createDownloadIntent.
        if (intent != null) {
            try {
                context.startService(intent);
            } catch (Exception e) {
                LogUtil.e(e.getMessage(), e);
            }
        }
    }
}
