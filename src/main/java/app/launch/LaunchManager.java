/*
 * Coordinates a launch guide shown either as a full-screen activity (type 1) or as a dialog (type
 * 2). A caller takes the single shared instance, can preload data through DataManager, and then
 * calls showGuide. showGuide reads the GuideData, makes sure its image is in the local ImageStore
 * by downloading it with OkGo when it is absent, and hands off to show. Skipped guides, failed
 * downloads and dismissed dialogs are broadcast to every LaunchToolsCallback registered by key.
 * The instance also keeps the current message handler and the dialog and launch callbacks for
 * others to fetch.
 */
package app.launch;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import com.lzy.okgo.request.base.Request;
import com.velviria.core.launch.R;
import com.velviria.core.share.ui.LaunchActivity;

import java.util.HashMap;
import java.util.Map;

import action.DefaultMessageHandler;
import action.MessageHandlerBiz;
import com.lzy.okgo.callback.BitmapCallback;
import core.CacheHelper;
import core.DataManager;
import core.GuideData;
import core.ImageStore;
import dialog.GuideDialog2;
import net.elrarix.HttpResult;
import com.lzy.okgo.OkGo;
import oms.mmc.util.AlbumUtils;

public class LaunchManager {
    public final static int TYPE_ACT = 1;//活动
    public final static int TYPE_DIALOG = 2;//窗口

    /**
     * Created lazily by getInstance, which checks for null both before and after taking the LOCK
     * monitor so only one instance is constructed.
     */
    private static LaunchManager instance = null;
    /**
     * A zero-length array used only as the monitor object for getInstance.
     */
    private final static int[] LOCK = new int[0];

    private MessageHandlerBiz messageHandler;
    private OnDialogCallback dialogCallback;
    private OnLaunchCallback launchCallback;
    /**
     * Keys are chosen by the caller, and registering under an existing key replaces that listener.
     * Each notify call reaches every entry in HashMap order, which is unspecified.
     */
    private Map<String, LaunchToolsCallback> launchToolsCallbacks;

    private LaunchManager() {
        launchToolsCallbacks = new HashMap<>();
    }

    public static LaunchManager getInstance() {
        if (null == instance) {
            synchronized (LOCK) {
                if (null == instance) {
                    instance = new LaunchManager();
                }
            }
        }
        return instance;
    }

    public void cancel() {
        DataManager.cancel();
        CacheHelper.close();
    }

    public MessageHandlerBiz getMessageHandler() {
        // Falls back to a DefaultMessageHandler if showGuide has not stored one yet. Later calls
        // return that same object until showGuide replaces it.
        if (messageHandler == null) {
            messageHandler = new DefaultMessageHandler();
        }
        return messageHandler;
    }

    // 弹框按钮被点击回调
    public OnDialogCallback getOnDialogCallback() {
        return dialogCallback;
    }

    public OnLaunchCallback getOnLaunchCallback() {
        return launchCallback;
    }

    // 加载启动页数据，不刷新
    public void loadData(Activity activity, int type) {
        loadData(activity, type, false, null);
    }

    public void loadData(Activity activity, int type, LoadDataCallback callback) {
        loadData(activity, type, false, callback);
    }

    /**
     * All loadData overloads end here. The shorter ones pass refresh = false, and the two-argument
     * one also passes a null callback.
     */
    public void loadData(Activity activity, int type, boolean refresh, LoadDataCallback callback) {
        DataManager.reqData(activity, type, refresh, callback);
    }

    //调用activity完成，回传该数据
    public void notifyOnLaunchActivityFinish(boolean isLaunch) {
        // show and showGuide call this with false whenever the activity guide is skipped for lack
        // of data, an earlier showing, or a failed download.
        for (Map.Entry<String, LaunchToolsCallback> entry : launchToolsCallbacks.entrySet()) {
            if (entry != null) {
                entry.getValue().onLaunchActivityFinish(isLaunch);
            }
        }
    }

    //调用Dialog完成，回传该数据
    public void notifyOnLaunchDialogFinish(boolean isLaunch) {
        // Reports true when the guide dialog is dismissed. It reports false when the dialog is
        // skipped, the activity is finishing, data is missing or the download fails.
        for (Map.Entry<String, LaunchToolsCallback> entry : launchToolsCallbacks.entrySet()) {
            entry.getValue().onLaunchDialogFinish(isLaunch);
        }
    }

    public void registerLaunchToolsCallback(String key, LaunchToolsCallback callback) {
        launchToolsCallbacks.put(key, callback);
    }

    /**
     * 设置Dialog的点击回调
     */
    public LaunchManager setOnDialogCallback(OnDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
        return this;
    }

    /**
     * 设置 Dialog 和 Activity 的回调
     */
    public LaunchManager setOnLaunchCallback(OnLaunchCallback launchCallback) {
        this.launchCallback = launchCallback;
        return this;
    }

    public void show(final Activity activity, GuideData data, boolean enableShowedOnce) {
        // 根据type判断数据是要用Dialog还是Activity显示
        int type = data.guideType;
        // Any type other than 1 or 2 falls through both branches, so nothing is shown and no
        // listener is notified.
        if (type == LaunchManager.TYPE_ACT) {
            // 获取key值是否存在，如果不存在则显示，如果存在，则不显示
            if (enableShowedOnce) {
                // 以图片地址转换出偏好设置的键
                String sharepreName = data.imgUrl.replace("/", "_").replace(":", "&");
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
                boolean isShowed = pref.getBoolean(sharepreName, false);
                if (isShowed) {
                    notifyOnLaunchActivityFinish(false);
                    return;
                } else {
                    // The flag is saved before the activity starts, so a later call with the same
                    // image URL takes the skipped branch above.
                    pref.edit().putBoolean(sharepreName, true).apply();
                }
            }

            Intent i = new Intent(activity, LaunchActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The four extras carry the action, action content, image URL and display time to
            // LaunchActivity. This branch does not notify any listener itself.
            i.putExtra("action", data.action);
            i.putExtra("actioncontent", data.actionContent);
            i.putExtra("img_url", data.imgUrl);
            i.putExtra("show_time", data.showTime);
            activity.startActivity(i);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (type == LaunchManager.TYPE_DIALOG) {
            // When the host activity is finishing, no dialog is created and listeners are told
            // false.
            if (!activity.isFinishing()) {
                // 以图片地址转换出偏好设置的键
                if (enableShowedOnce) {

                    String sharepreName = data.imgUrl.replace("/", "_").replace(":", "&");
                    SharedPreferences pref2 = PreferenceManager.getDefaultSharedPreferences(activity);
                    boolean isShowed2 = pref2.getBoolean(sharepreName, false);
                    if (isShowed2) {
                        notifyOnLaunchDialogFinish(false);
                        return;
                    } else {
                        pref2.edit().putBoolean(sharepreName, true).apply();
                    }

                }

                GuideDialog2 dialog = new GuideDialog2(activity, data);
                dialog.show();
                // The dismiss listener is attached right after show(). Dismissal, however it is
                // triggered, reports true to every registered listener.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        notifyOnLaunchDialogFinish(true);
                    }
                });
            } else {
                notifyOnLaunchDialogFinish(false);
            }
        }
    }

    public void showGuide(Activity activity, int type, MessageHandlerBiz messageHandler) {
        // Activity guides are shown on every call, while dialog guides are shown only once per
        // image URL. Any other type throws IllegalArgumentException.
        if (type == TYPE_ACT) {
            showGuide(activity, type, false, messageHandler);
        } else if (type == TYPE_DIALOG) {
            showGuide(activity, type, true, messageHandler);
        } else {
            throw new IllegalArgumentException("动态启动图类型只能为1或者2");
        }
    }

    public void showGuide(final Activity activity, final int type, final boolean enableShowedOnce, MessageHandlerBiz messageHandler) {
        if (null == messageHandler) {
            messageHandler = new DefaultMessageHandler();
        }

        // The given handler, or a new default when null is passed, replaces the one
        // getMessageHandler returns.
        this.messageHandler = messageHandler;

        final GuideData data = DataManager.getData(activity, type);
        // 数据为null，则无需展示
        if (data == null) {
            // With no data for this type, the matching finish notice goes out with false and
            // nothing is shown. For other type values no one is notified.
            if (type == TYPE_ACT) {
                notifyOnLaunchActivityFinish(false);
            } else if (type == TYPE_DIALOG) {
                notifyOnLaunchDialogFinish(false);
            }
            return;
        }

        // 判断网络上的图片是否已经存在在本地缓存中
        ImageStore store = new ImageStore(activity);
        // 已经存在缓存中，则直接读取图片
        if (store.isImageExist(data.imgUrl)) {
            show(activity, data, enableShowedOnce);
        } else {
            // 如果网络图片不存在，则下载网络图片
            Request request = OkGo.get(data.imgUrl);
            // The tag lets OkGo cancel this download by the name "LoadLocalNetData".
            request.tag("LoadLocalNetData");
            request.execute(new BitmapCallback() {
                @Override
                public void onSuccess(HttpResult<Bitmap> result) {
                    // If the activity is finishing by the time the download returns, the callback
                    // exits without showing anything or notifying any listener.
                    if (AlbumUtils.isFinishing(activity)) {
                        return;
                    }
                    Bitmap bitmap = result.body();
                    // A null body is not cached, but show still runs with the same data.
                    if (bitmap != null) {
                        // 下载到位图后，直接存入缓存中
                        ImageStore store = new ImageStore(activity);
                        store.saveImage(data.imgUrl, bitmap);
                    }
                    show(activity, data, enableShowedOnce);
                }

                @Override
                public void onError(HttpResult<Bitmap> result) {
                    // A failed download reports false for the matching type. A type other than 1
                    // or 2 notifies nobody.
                    super.onError(result);
                    if (type == TYPE_ACT) {
                        notifyOnLaunchActivityFinish(false);
                    } else if (type == TYPE_DIALOG) {
                        notifyOnLaunchDialogFinish(false);
                    }
                }
            });
        }
    }

    public void unRegisterLaunchToolsCallback(String key) {
        if (launchToolsCallbacks.containsKey(key)){
            launchToolsCallbacks.remove(key);
        }
    }

    /**
     * Handed unchanged to DataManager.reqData, which decides when each method is called.
     */
    public interface LoadDataCallback {
        /**
         * 当下载失败，或者下载到的数据为空时回调
         */
        void downloadFailOrNull();

        /**
         * 展示引导页。
         */
        void showGuide();
    }


    /*
    * 启动页展示结束的回调
    * */
    public interface LaunchToolsCallback {
        /**
         * @param hasShowGuide 是否已经展示了引导页，如果展示了则该值为true；否则为false
         */
        void onLaunchActivityFinish(boolean hasShowGuide);

        /**
         * @param hasShowDialog 是否已经展示了引导页，如果展示了则该值为true；否则为false
         */
        void onLaunchDialogFinish(boolean hasShowDialog);
    }

    /*
    *   Dialog 显示、点击和关闭的回调接口
    * */
    public interface OnDialogCallback {

        /**
         * LaunchManager never calls these methods itself. It only stores the callback and hands it
         * out through getOnDialogCallback.
         */
        void onDialogShow(int guideType, GuideData data);

        void onDialogClick(int guideType, GuideData data);

        void onDialogDismiss(int guideType, GuideData data);
    }

    /*
    * 启动页显示、隐藏和点击的回调
    * */
    public interface OnLaunchCallback {

        /**
         * As with OnDialogCallback, LaunchManager only stores this callback and returns it from
         * getOnLaunchCallback, without invoking it.
         */
        void show(int guideType);

        void dimiss(int guideType);

        void click(int guideType);
    }

}
