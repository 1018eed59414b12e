/*
 * Collects amulet user-label details as JSON and exchanges them with the server through
 * UserLabelApi. addUserLabel appends one object to the shared pendingLabels buffer; uploadAllInfo
 * copies the buffer into a JSON array, clears it and uploads the array, while uploadOneInfo
 * empties the buffer, adds one amulet and uploads that alone. The download path sends the stored
 * data version and, when the returned data_version differs, hands the amulets to a UserLabelTask.
 * The callbacks defined here treat code 1 as success and otherwise show the server's msg in a
 * toast; each request kind carries its own tag so cancelAllRequest can stop them.
 */
package oms.mmc.app.utils;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.widget.Toast;

import app.http.ErrorInfo;
import app.dalroza.DalroZaDataManager;
import login.config.LoginManager;
import app.net.SimpleCallback;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

// 用户信息管理类，负责将各个地方的用户信息进行管理和和网络同步
public class UserLabelManager {
    /**
     * JSON key names used in the server responses.
     */
    private final String amuletTypeKey = "amulet_type";
    private final String codeKey = "code";
    private final String msgKey = "msg";
    private final String dataKey = "data";
    private final String amuletsKey = "amulets";

    /**
     * Request tags, one per request kind; cancelAllRequest cancels all four, and uploadOneInfo is
     * the only sender of uploadOneTag.
     */
    private final String uploadAllTag = "uploadAllTag";
    private final String uploadOneTag = "uploadOneTag";
    private final String getAllTag = "getAllTag";
    private final String syncAllTag = "syncAllTag";

    private static class SingletonHolder {
        private final static UserLabelManager INSTANCE = new UserLabelManager();

        static UserLabelManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Keys are always 0..size-1 because addUserLabel inserts at key size() and the buffer is only
     * ever cleared whole; the upload loops rely on this when they read get(i) by index.
     */
    private SparseArray<JSONObject> pendingLabels;

    public static UserLabelManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 添加用户数据到缓冲区域，用于用户数据上传
     *
     * @param dalroZa 灵符对象
     */
    public void addUserLabel(LingFu dalroZa) {
        // An amulet without a userLabel adds nothing, so uploadOneInfo then sends an empty array.
        if (dalroZa == null || dalroZa.userLabel == null) {
            return;
        }

        try {
            JSONObject o = new JSONObject();

            // amulet_id and amulet_type are both derived from the same type and id pair through
            // DalroZaUtils.
            o.put("amulet_id", DalroZaUtils.convertDalroZaTypeAndIdToFuUniqueId(dalroZa.getType(), dalroZa.getId()));
            o.put("amulet_type", DalroZaUtils.getFuTypeForUserLabelUseForService(dalroZa.getType(), dalroZa.getId()));
            o.put("pay_id", dalroZa.getFuId());
            // Every text field is sent, with null replaced by an empty string, so the server
            // always sees the same key set; name is reused as a temporary for each field.
            String name = dalroZa.userLabel.name;
            if (name == null) {
                name = "";
            }
            o.put("name", name);

            name = dalroZa.userLabel.addr;
            if (name == null) {
                name = "";
            }
            o.put("address", name);

            name = dalroZa.userLabel.time;
            if (name == null) {
                name = "";
            }
            o.put("birthday", name);

            name = dalroZa.userLabel.wish;
            if (name == null) {
                name = "";
            }
            o.put("wish", name);

            name = dalroZa.userLabel.jiaRen;
            if (name == null) {
                name = "";
            }
            o.put("family_name", name);

            // With no second person the extend_ fields are still sent, as empty strings.
            if (dalroZa.userLabel.next != null) {
                name = dalroZa.userLabel.next.name;
                if (name == null) {
                    name = "";
                }
                o.put("extend_name", name);

                name = dalroZa.userLabel.next.addr;
                if (name == null) {
                    name = "";
                }
                o.put("extend_address", name);

                name = dalroZa.userLabel.next.time;
                if (name == null) {
                    name = "";
                }
                o.put("extend_birthday", name);
            } else {
                o.put("extend_name", "");
                o.put("extend_address", "");
                o.put("extend_birthday", "");
            }

            // The key equals the current size: after two labels, the third goes under key 2.
            pendingLabels.put(pendingLabels.size(), o);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消所有标记的网络请求
     *
     * @param context 上下文对象
     */
    public void cancelAllRequest(Context context) {
        // Each cancel goes through the UserLabelApi singleton, so these tags match requests sent
        // by the other methods here.
        if (context instanceof Activity) {
            context = context.getApplicationContext();
        }

        UserLabelApi.getInstance(context).cleanAllRequest(uploadAllTag);
        UserLabelApi.getInstance(context).cleanAllRequest(uploadOneTag);
        UserLabelApi.getInstance(context).cleanAllRequest(getAllTag);
        UserLabelApi.getInstance(context).cleanAllRequest(syncAllTag);
    }

    /**
     * 从网络获取所有的用户信息并绑定到本地化流程
     *
     * @param context           上下文对象
     * @param dalroZaDataManager 灵符管理工具
     */
    public void getAllUserLabelInfoFromNetAndBindDalroZa(Context context, final DalroZaDataManager dalroZaDataManager) {
        // The user id is empty when nobody is logged in; the request is still sent with that empty
        // id.
        String loginUserId = getLoginUserId(context);
        if (context instanceof Activity) {
            context = context.getApplicationContext();
        }

        // A version of "0" is sent when none has been saved yet.
        String localVersion = FuUserPreferences.getUserLabelVersionFromService(context, "0");
        final Context c = context;

        UserLabelApi.getInstance(context).getAllFuUserLabelFromNet(loginUserId,
                localVersion, new SimpleCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        logMessage("请求下载用户信息数据成功返回的内容：\r\n" + response.toString());

                        // optInt gives 0 when code is missing, so a response without code counts
                        // as a failure.
                        int code = response.optInt(codeKey);
                        if (code != 1) {
                            String msg = response.optString(msgKey);
                            if (msg != null && !msg.isEmpty()) {
                                Toast.makeText(c, msg, Toast.LENGTH_SHORT).show();
                            }
                            return;
                        }

                        JSONObject data = response.optJSONObject(dataKey);
                        if (data == null) {
                            return;
                        }

                        JSONArray amulets = data.optJSONArray(amuletsKey);
                        String ver = data.optString("data_version");

                        if (amulets != null && amulets.length() > 0) {
                            // The new version is stored right after the task is started, so a
                            // later response with the same data_version is skipped; an empty or
                            // missing amulets array never updates the stored version.
                            if (!ver.equals(FuUserPreferences.getUserLabelVersionFromService(c, ""))) {
                                // 生成一个任务，用于处理返回的数据
                                UserLabelTask getUserLabelTask = new UserLabelTask(c, 2);
                                getUserLabelTask.putUserLabelInfoAndNeedThing(amulets, dalroZaDataManager);
                                getUserLabelTask.execute();
                                FuUserPreferences.setUserLabelVersionFromService(c, ver);
                            }
                        }
                    }
                }, getAllTag);
    }

    /**
     * 同步服务器端用户数据到当前登录的用户Id下
     *
     * @param context 上下文对象
     */
    public void syncDeviceUserLabelInfoToLoginUserId(Context context) {
        String loginUserId = getLoginUserId(context);
        if (context instanceof Activity) {
            context = context.getApplicationContext();
        }

        final Context c = context;

        // 请求用户数据同步接口
        UserLabelApi.getInstance(context).syncUserLabelInfoService(loginUserId, new SimpleCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                logMessage("请求同步数据接口成功返回内容：\r\n" + response);

                // On success nothing further happens; only a failure code is surfaced, as a toast.
                int code = response.optInt(codeKey);
                if (code != 1) {
                    String msg = response.optString(msgKey);
                    if (msg != null && !msg.isEmpty()) {
                        Toast.makeText(c, msg, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

            }
        }, syncAllTag);
    }

    /**
     * 上传所有用户信息数据到服务端保存
     *
     * @param context 上下文对象
     */
    public void uploadAllInfo(Context context) {
        String loginUserId = getLoginUserId(context);
        if (context instanceof Activity) {
            context = context.getApplicationContext();
        }

        final Context c = context;

        // 提交数据
        JSONArray amulets = new JSONArray();
        for (int i = 0; i < pendingLabels.size(); i++) {
            amulets.put(pendingLabels.get(i));
        }

        // 清空缓存
        clearLabelCache();

        UserLabelApi.getInstance(c).uploadUserLabelToService(loginUserId, amulets.toString(), new SimpleCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);

                logMessage("请求上传信息接口成功返回内容：\r\n" + response.toString());
                // 清空缓存
                clearLabelCache();

                int code = response.optInt(codeKey);
                // The flag ends false only when code is 1; any other code here, or a network error
                // below, sets it true.
                FuUserPreferences.setIsWantToUploadAllUserLabelToService(c, code != 1);
                if (code != 1) {
                    String msg = response.optString(msgKey);
                    if (msg != null && !msg.isEmpty()) {
                        Toast.makeText(c, msg, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            }

            @Override
            public void onError(ErrorInfo info) {
                super.onError(info);
                logMessage("请求上传信息接口出错返回内容：\r\n" + info.getErrorMsg());
                clearLabelCache();
                FuUserPreferences.setIsWantToUploadAllUserLabelToService(c, true);
            }
        }, uploadAllTag);
    }

    /**
     * 上传单条数据到服务端
     *
     * @param context     上下文
     * @param dalroZa      灵符对象
     * @param loadBacKkey 请求 JSONObject 对象回调接口
     */
    public void uploadOneInfo(Context context, LingFu dalroZa, SimpleCallback<JSONObject> loadBacKkey) {
        // 清空当前的待提交数据缓存
        clearLabelCache();

        // 缓存当前的灵符对象
        addUserLabel(dalroZa);

        // 获取当前登录用户的id
        String loginUserId = getLoginUserId(context);

        if (context instanceof Activity) {
            context = context.getApplicationContext();
        }

        final Context c = context;

        JSONArray amulets = new JSONArray();
        for (int i = 0; i < pendingLabels.size(); i++) {
            amulets.put(pendingLabels.get(i));
        }

        // 清空缓存
        clearLabelCache();

        // The array holds at most this one amulet, since the buffer was emptied at the start,
        // discarding labels queued for uploadAllInfo; the caller's callback gets the response and
        // no upload flag is updated.
        UserLabelApi.getInstance(c).uploadUserLabelToService(loginUserId, amulets.toString(), loadBacKkey, uploadOneTag);
    }

    private void clearLabelCache() {
        if (pendingLabels != null && pendingLabels.size() > 0) {
            pendingLabels.clear();
        }
    }

    /**
     * Login state comes from LoginManager's message handler; the result is an empty string when no
     * user is logged in.
     */
    private String getLoginUserId(Context context) {
        String loginUserId = "";
        if (LoginManager.getMsgHandler().isLogin()) {
            loginUserId = LoginManager.getMsgHandler().getUserId();
        }

        return loginUserId;
    }

    /**
     * Prints only while LogUtil.Debug is set.
     */
    private void logMessage(String msg) {
        if (LogUtil.Debug) {
            System.out.println(msg);
        }
    }

    /**
     * The buffer is created once here, so pendingLabels is never null afterwards.
     */
    private UserLabelManager() {
        pendingLabels = new SparseArray<>();
    }
}
