/*
 * Holds the app's current archive record in a LiveData and keeps a copy of it as JSON in MmkvStore
 * so it survives restarts. When the cache is missing or unreadable, the store starts from a
 * built-in example record. Two parse helpers copy key/value attributes and "extend" entries from a
 * record's attributes JSON into typed fields. Unlock checks and temporary records are built on top
 * of whichever record is current.
 */
package com.velviria.almanac.base.manager

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.BuddhaOfferStore
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ResultModel
import com.talvavan.pay.model.ServiceModel
import com.velviria.almanac.base.bean.RecordModuleExtend
import com.velviria.almanac.utils.JsonUtils
import com.velviria.almanac.utils.MmkvStore
import java.lang.reflect.Type
import java.util.Calendar

/**
 * 当前的档案、生日记录
 */
object RecordManager {

    /**
     * 示例档案
     */
    const val EXAMPLE_USER_ID = "example"

    /**
     * The LiveData is seeded once, when the object is first touched. It always starts non-null,
     * holding either the parsed cache or a fresh example record.
     */
    private val currentRecordLiveData = MutableLiveData<RecordModel>(getCacheRecord())

    /**
     * 获取当前档案信息
     */
    val currentArchives: MutableLiveData<RecordModel>
        get() {
            // This returns the mutable LiveData itself. A caller that sets its value directly
            // updates observers but skips the MMKV write that onPickerRecord performs.
            return currentRecordLiveData
        }

    /**
     * 检测八字精算是否已解锁
     *
     * @return 已解锁
     */
    fun isBaZiUnlock(): Boolean {

        // The example record is always unlocked, whatever its services or the pay state.
        if (isExample()) {
            return true
        }

        // A service named "bazi_zalromex" on the current record unlocks it. Without one, the
        // answer comes from PayManager.
        currentRecordLiveData.value?.services?.list?.forEach {
            if (it.name == "bazi_zalromex") {
                return true
            }
        }
        // This is also reached when there is no current value, or when its services or list is
        // null.
        return PayManager.isBaZiVip()
    }

    /**
     * 是否为示例档案
     */
    fun isExample(model: RecordModel?): Boolean {
        // A null model gives a null id, so the result is false rather than an exception.
        return EXAMPLE_USER_ID == model?.id
    }

    /**
     * 是否为示例档案
     */
    fun isExample(): Boolean {
        val model = currentRecordLiveData.value
        return EXAMPLE_USER_ID == model?.id
    }

    /**
     * 档案切换信息
     */
    fun onPickerRecord(record: RecordModel, cacheEnable: Boolean = true) {
        // With cacheEnable false, only the in-memory value changes. The next getCacheRecord, for
        // example after a restart, still returns the previously cached record.
        if (cacheEnable) {
            MmkvStore.saveData("CACHE_RECORD_MODEL", JsonUtils.toJson(record))
        }
        // MutableLiveData.value uses setValue, which must run on the main thread. From a
        // background thread this call throws.
        currentRecordLiveData.value = record
    }


    /**
     * 获取档案缓存
     */
    fun getCacheRecord(): RecordModel {
        val recordStr = MmkvStore.getStringData("CACHE_RECORD_MODEL")
        var recordModel: RecordModel? = null
        // A null or empty cache string skips parsing and falls through to the example record.
        if (recordStr != null && recordStr.isNotEmpty()) {
            try {
                val type: Type = object : TypeToken<RecordModel>() {}.type
                // Gson returns null for the JSON literal null. That case also ends in getExample
                // below.
                recordModel = Gson().fromJson(recordStr, type)
            } catch (t: Exception) {
                // 缓存解析失败时使用示例档案
            }
        }

        // A new example instance is built on each call. Identity with the example is judged only
        // by id in isExample.
        return recordModel ?: getExample()
    }

    /**
     * 获取体验档案信息
     */
    fun getExample(): RecordModel {
        // The timezone below is read from the device offset at call time, so two calls can differ
        // if the offset changes.
        return RecordModel().apply {
            setSolar(true)
            isMale = true
            isDefaultHour = false
            timezone = BuddhaOfferStore.getTimezoneOffset()
            birthday = "19750515000000"
            name = "示例用户"
            id = RecordManager.EXAMPLE_USER_ID

            // This list has no "bazi_zalromex", so bazi unlocking for the example relies only on
            // isExample.
            services = ResultModel<ServiceModel>().apply {
                val serviceModels = arrayListOf<ServiceModel>()
                serviceModels.add(ServiceModel().apply { name = "name" })//姓名测试
                serviceModels.add(ServiceModel().apply { name = "fortune" })//运势测试
                serviceModels.add(ServiceModel().apply { name = "health" })//健康测试
                serviceModels.add(ServiceModel().apply { name = "cause" })//事业测试
                serviceModels.add(ServiceModel().apply { name = "master" })//起名
                serviceModels.add(ServiceModel().apply { name = "elrevan_year" })//流年紫微
                serviceModels.add(ServiceModel().apply { name = "elrevan_month" })//流月紫微
                serviceModels.add(ServiceModel().apply { name = "bazi_month" })//流月命盘
                serviceModels.add(ServiceModel().apply { name = "bazi_year" })//流年命盘
                serviceModels.add(ServiceModel().apply { name = "ten_year_luck" })//十年大运
                serviceModels.add(ServiceModel().apply { name = "ten_god_explain" })//十神详解
                serviceModels.add(ServiceModel().apply { name = "constellation_explain" })//星座解析
                serviceModels.add(ServiceModel().apply { name = "marriage_opportunity" })//婚姻桃花
                serviceModels.add(ServiceModel().apply { name = "love_opportunity" })
                serviceModels.add(ServiceModel().apply { name = "emotion_development" })//感情发展
                serviceModels.add(ServiceModel().apply { name = "emotion_analysis" })//姻缘分析
                serviceModels.add(ServiceModel().apply { name = "keep_health" })//保健宜忌
                serviceModels.add(ServiceModel().apply { name = "career_analysis" })//事业解析
                serviceModels.add(ServiceModel().apply { name = "investment_financing" })//投资理财
                serviceModels.add(ServiceModel().apply { name = "fortune_analysis" })//财富分析
                list = serviceModels
            }
        }
    }

    /**
     * 通过键值对进行解析
     */
    fun parseRecordAttrs(record: RecordModel): RecordModel {
        // This mutates and returns the same record. Any exception stops the loop, while fields set
        // by earlier items stay set. For example, an item missing "key" or "value" throws in
        // get(...).asString, and a non-numeric timezone value throws in toInt.
        try {
            record.attributes?.let {
                // getAsJsonArray returns null when "list" is absent, leaving the record untouched.
                val items = it.getAsJsonArray("list")
                if (items != null) {
                    for (item in items) {
                        // Items that are not JSON objects are skipped silently.
                        if (item.isJsonObject) {
                            val obj = item.asJsonObject
                            val key = obj.get("key").asString
                            val value = obj.get("value").asString
                            // Unknown keys are ignored. If a key appears twice, the later item
                            // overwrites the earlier value.
                            when (key) {
                                "calendar_type" -> {
                                    record.calendarType = value
                                }
                                "male_calendar_type" -> {
                                    record.maleCalendarType = value
                                }
                                "female_calendar_type" -> {
                                    record.femaleCalendarType = value
                                }
                                "timezone" -> {
                                    // A string such as "8" becomes 8. A value like "8.5" throws
                                    // and ends parsing of every remaining item.
                                    record.timezone = value.toInt()
                                }
                                "male_timezone" -> {
                                    record.maleTimezone = value.toInt()
                                }
                                "female_timezone" -> {
                                    record.femaleTimezone = value.toInt()
                                }
                                "default_hour" -> {
                                    record.defaultHour = value
                                }
                                "male_default_hour" -> {
                                    record.maleDefaultHour = value
                                }
                                "female_default_hour" -> {
                                    record.femaleDefaultHour = value
                                }
                                "given_name" -> {
                                    record.givenName = value
                                }
                                "family_name" -> {
                                    record.familyName = value
                                }
                                "male_birthday" -> {
                                    record.maleBirthday = value
                                }
                                "female_birthday" -> {
                                    record.femaleBirthday = value
                                }
                                "male_name" -> {
                                    record.maleName = value
                                }
                                "female_name" -> {
                                    record.femaleName = value
                                }
                                "name" -> {
                                    record.name = value
                                }
                                "birthday" -> {
                                    record.birthday = value
                                }
                                "relation" -> {
                                    record.relation = value
                                }
                                "gender" -> {
                                    record.gender = value
                                }
                            }
                        }
                    }
                }
            }

        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return record
    }

    /**
     * 解析拓展
     */
    fun parseRecordExtend(record: RecordModel?): RecordModuleExtend? {
        // Returns null only when the record or its attributes is null. Otherwise a non-null extend
        // is returned, even when "extend" is absent or parsing fails part way.
        record?.attributes?.let {
            val extend = RecordModuleExtend()
            try {
                // An absent "extend" object skips the loop, so every field of the returned extend
                // keeps its default.
                it.getAsJsonObject("extend")?.let { extInfo ->
                    val keys = extInfo.keySet()
                    keys?.forEach { key ->
                        val extendObj = extInfo.get(key)
                        extendObj ?: return@forEach
                        key ?: return@forEach
                        when (key) {
                            "couple" -> {
                                // The couple value is stored as JSON text: an array stays an array
                                // string such as [...], and an object becomes its string form. A
                                // primitive here makes asJsonObject throw, which ends the loop
                                // through the catch below.
                                val couple = if (extendObj is JsonArray) {
                                    extendObj.asJsonArray.toString()
                                } else {
                                    extendObj.asJsonObject.toString()
                                }
                                extend.couple = couple
                            }
                            "emotion" -> {
                                // Gson's asInt also accepts numeric strings, so "3" and 3 both
                                // give 3. A non-numeric value throws.
                                extend.emotion = extendObj.asInt
                            }
                            "career" -> {
                                extend.career = extendObj.asInt
                            }
                            "father" -> {
                                val father = if (extendObj is JsonArray) {
                                    extendObj.asJsonArray.toString()
                                } else {
                                    extendObj.asJsonObject.toString()
                                }
                                extend.father = father
                            }
                            "mother" -> {
                                val mother = if (extendObj is JsonArray) {
                                    extendObj.asJsonArray.toString()
                                } else {
                                    extendObj.asJsonObject.toString()
                                }
                                extend.mother = mother
                            }
                            "child_num" -> {
                                // The number is copied as given, with no check against the length
                                // of the child data.
                                val child_num = extendObj.asInt
                                extend.child_num = child_num
                            }
                            "child" -> {
                                val child = if (extendObj is JsonArray) {
                                    extendObj.asJsonArray.toString()
                                } else {
                                    extendObj.asJsonObject.toString()
                                }
                                extend.child = child
                            }
                            "record_id" -> {
                                // record_id is read as an int in the same way as emotion and
                                // career.
                                extend.record_id = extendObj.asInt
                            }
                        }
                    }
                }
            } catch (t: Throwable) {
                // Fields filled before the failure are kept in the returned extend.
                t.printStackTrace()
            }
            /**
             * This return exits parseRecordExtend itself, not just the let block, so the null
             * below is reached only when the record or its attributes is null.
             */
            return extend
        }
        return null
    }

    /**
     * 获取临时档案信息
     */
    fun getTempRecordModel(
        name: String,
        gender: String,
        calendar: Calendar,
        isDefaultHour: Boolean = false
    ): RecordModel {
        // The record is built only in memory. Nothing is cached or made current until it is passed
        // to onPickerRecord.
        val recordModel = RecordModel().apply {
            this.name = name
            setSolar(true)
            // Only the exact string "male" gives a male record. Any other value, including "Male"
            // or an empty string, gives female.
            this.isMale = gender == "male"
            this.isDefaultHour = isDefaultHour
            this.timezone = BuddhaOfferStore.getTimezoneOffset()
            // The birthday text comes from BuddhaOfferStore.getNeedTime applied to the calendar's
            // epoch millis. Its time zone handling therefore follows that method, not the
            // calendar's zone.
            this.birthday = BuddhaOfferStore.getNeedTime(calendar.timeInMillis)
            this.services = ResultModel<ServiceModel>().apply {
                // The empty service list means that, if this record becomes current, isBaZiUnlock
                // falls back to PayManager.
                this.list = arrayListOf<ServiceModel>()
            }
        }
        return recordModel
    }
}
