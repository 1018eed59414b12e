/*
 * Saves and reads the last offered BuddhaLastOfferBean as JSON in MmkvStore under a fixed prefix
 * plus the current user id, so each user id keeps its own entry. When getMsgHandler() returns
 * null, the key ends in "null", and all such calls share that key.
 */
package com.velviria.almanac.util

import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.base.bean.qifu.BuddhaLastOfferBean
import com.velviria.almanac.utils.MmkvStore
import login.config.LoginManager

/**
 * @desc 保存点击上供的佛，整个APP 通用
 */
object LastOfferGodStore {
    fun saveLastOfferGod(buddhaLastOfferBean:BuddhaLastOfferBean){
        MmkvStore.saveData("key_qft_last_offer_god"+LoginManager.getMsgHandler()?.userId,JsonUtils.toJson(buddhaLastOfferBean))
    }
    /**
     * 获取上一次选择的供佛
     */
    fun getLastOfferGod(): BuddhaLastOfferBean? {
        val offerGodData=
            MmkvStore.getStringData("key_qft_last_offer_god"+LoginManager.getMsgHandler()?.userId)
        offerGodData?.let {
            // An empty or missing stored string returns null instead of being parsed.
            if (it.isEmpty()){
                return null
            }
            return JsonUtils.fromJson(it,BuddhaLastOfferBean::class.java)
        }
        return null
    }
}
