/*
 * Keeps the app's unlock states in local storage. MmkvStore holds the ad-free flag, the
 * subscription flag and the unlocked compass skin ids as a JSON array; SharedPrefs holds a compass
 * flag. parseLockDatas rebuilds the ad flag and the skin list from purchase records, and the
 * getters read them back.
 */
package com.velviria.almanac.base.pay;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ServiceModel;
import com.velviria.almanac.utils.SharedPrefs;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import login.config.LoginManager;
import oms.mmc.util.LogUtil;
import oms.mmc.util.MmkvStore;

/**
 * 解锁状态管理类
 *
 */
public class UnlockManager {

  /**
   * volatile lets the double-checked lazy creation in getInstance publish a fully built instance
   * to other threads.
   */
  private static volatile UnlockManager instance;
  private static final int[]            lock       = new int[2];
  private HashMap<String, String> statusMap       = new HashMap<>();
  private final String adStatusKey                = "key_unlock_ad_status";

  private final String compassSkinKey             = "key_unlock_compass_skin_status";
  public static String KEY_UNLOCK_LUOPAN = "KEY_UNLOCK_LUOPAN";

  public static
  UnlockManager getInstance () {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new UnlockManager();
        }
      }
    }
    return instance;
  }

  public static boolean isSubAdVip(Context context) {
    // A VIP reported by PayManager counts as subscribed, whatever the stored flag says.
    if (com.velviria.almanac.base.manager.PayManager.isVip()) {
      return true;
    }
    return (boolean) MmkvStore.get(context, "is_sub_ad_vip", false);
  }

  public static void setIsSubAdVip(Context context,boolean isSub){
    LogUtil.e("Moore", "set unlock status  isUnlock:" + isSub);
    MmkvStore.put(context,"is_sub_ad_vip",isSub);
  }

  public boolean getIsUnlockAd (Context context) {
    return (boolean) MmkvStore.get(context,adStatusKey,false);
  }

  public boolean getIsUnlockLuopan(Context context){
    return SharedPrefs.INSTANCE.getPrefBoolean(context,KEY_UNLOCK_LUOPAN,false);
  }

  /**
   * The stored value is a JSON array of skin ids written by setUnlockCompassSkinStatus; a missing
   * or empty list means no skin is unlocked.
   */
  public boolean getIsUnlockLuopanSkin ( Context context,String skinId) {
    Gson gson = new Gson();
    String josnStr = (String) MmkvStore.get(context, compassSkinKey, "");
    List<String> list = gson.fromJson(josnStr, new TypeToken<List<String>> () {
    }.getType());
    if (list == null || list.size() == 0) {
      return false;
    }
    return list.contains(skinId);
  }

  public void parseLockDatas(Context context,List<RecordModel> records){

    // Both states are reset first, so null or empty records clear each earlier unlock.
    setUnlockStatus(context,false);
    setUnlockCompassSkinStatus(context,new ArrayList<JsonObject>());
    if (records == null || records.size() <= 0) return;


    TalvavanUserInFo userInFo = LoginManager.getMsgHandler().getUserInFo();
    String userBaseId = userInFo == null?"": userInFo.getUserId();
    TextUtils.isEmpty(userBaseId);
    HashMap<String, List<JsonObject>> map = new HashMap<>();
    for (RecordModel record : records) {
      List<ServiceModel> modelList = record.getServices().getList();
      for (ServiceModel serviceModel:modelList){
        if(serviceModel.getName().equals("remove_ad")){

          // expiredAt is compared in seconds, hence the division: expiredAt 5000 counts only while
          // the current time in seconds is below 5000.
          long time = serviceModel.getExpiredAt();
          long currentTime = System.currentTimeMillis() / 1000;
          if(currentTime < time){
            setUnlockStatus(context,true);
            List<JsonObject> paramsList = new ArrayList<>();
            map.put(serviceModel.getName(), paramsList);
          }
        }

        else if(serviceModel.getName().equals("vip")){
          // vip is handled like remove_ad: an unexpired entry also lifts the ad lock.
          long time = serviceModel.getExpiredAt();
          long currentTime = System.currentTimeMillis() / 1000;
          if(currentTime < time){
            setUnlockStatus(context,true);
            List<JsonObject> paramsList = new ArrayList<>();
            map.put(serviceModel.getName(), paramsList);
          }
        } else {
          // Any other service name collects the params of all its records, so repeated purchases
          // of the same service add one entry each.
          if (map.get(serviceModel.getName()) == null) {
            List<JsonObject> paramsList = new ArrayList<>();
            paramsList.add(serviceModel.getParams());
            map.put(serviceModel.getName(), paramsList);
          } else {
            List<JsonObject> oldParams = map.get(serviceModel.getName());
            oldParams.add(serviceModel.getParams());
            map.put(serviceModel.getName(), oldParams);
          }
        }
      }


    }

    // Only fengshui_biaopan params become unlocked compass skins.
    if (map.containsKey("fengshui_biaopan")) {
      List<JsonObject> jsons = map.get("fengshui_biaopan");
      setUnlockCompassSkinStatus(context,jsons);
    }

    if (map.containsKey("remove_ad")) {
      setUnlockStatus(context,true);
    }

    if (map.containsKey("vip")) {
      setUnlockStatus(context,true);
    }

  }

  public void setUnlockCompassSkinStatus(Context context,List<JsonObject> skins){

    List<String> statusList = new ArrayList<>();
    for (int i = 0; i < skins.size(); i++) {
      JsonObject jsonObject = skins.get(i);
      // Each params object must hold a biaopan_id. Two objects with ids a and b are stored as
      // ["a","b"].
      String id = jsonObject.get("biaopan_id").getAsString();
      statusList.add(id);
    }

    Gson gson = new Gson();
    // The compass flag is true whenever at least one skin is unlocked, and false after a reset
    // with an empty list.
    SharedPrefs.INSTANCE.setPrefBoolean(context,KEY_UNLOCK_LUOPAN,!skins.isEmpty());
    MmkvStore.put(context,compassSkinKey, gson.toJson(statusList));
  }

  public void setUnlockStatus(Context context,boolean isUnlock){
    LogUtil.e("Moore","set unlock status  isUnlock:"+isUnlock);
    MmkvStore.put(context,adStatusKey,isUnlock);
  }
}
