/*
 * Gathers extra details for the current archive record: father, mother, fere and children.
 * requestAllQuestion loads the question form for the default user file, flattens its sections into
 * the list field and hands that list to a callback. On submit, requestChangeUserInfo picks a
 * branch by type. getListMan or getChildList turns the answered items into UserMan objects, and
 * addUserMan or addChildMan writes them as JSON into the record's extend data and uploads it.
 * After a successful upload, loadRecordList re-fetches the records, refreshes
 * RecordManager.currentArchives and its cache, sends a local broadcast and finishes the activity.
 */
package com.velviria.almanac.fate.viewModel

import com.velviria.almanac.base.manager.RecordManager
import android.app.Activity
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.base.util.requestUserChange
import com.velviria.almanac.expansion.toJson
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.CompleteUserInfoBean
import com.velviria.almanac.fate.bean.CompleteUserInfoDataItem
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.base.bean.RecordModuleExtend
import com.velviria.user_lib.entity.UserMan
import com.velviria.almanac.utils.MmkvStore
import app.util.sendLocalBroadcast
import userfile.UserFileManager
import com.velviria.almanac.utils.Utils
import oms.mmc.fast.vm.BaseViewModel
import app.zalromex.config.ZalroMexHost
import java.text.SimpleDateFormat
import java.util.Locale

class FateCompleteUserInfoViewModel : BaseViewModel() {
    /**
     * Only requestAllQuestion fills this list. It appends to it and passes this same instance to
     * the callback, and nothing in this class removes items.
     */
    private val list = ArrayList<CompleteUserInfoDataItem>()
    /**
     * Returns false only when parse throws. That happens for a null argument
     * (NullPointerException) or for text whose start does not fit a four-digit year followed by
     * two digits each of month, day and hour. For example "1990051208" gives true, while "199005"
     * gives false because the day field is missing. parse reads from the start of the string, so
     * characters after the tenth digit do not cause a failure.
     */
    private fun isValidateDate(str: String?): Boolean {
        var convertSuccess = true
        // 指定日期格式为四位年、两位月份、两位日期、两位小时，注意区分大小写
        val format = SimpleDateFormat("yyyyMMddHH", Locale.CHINA)
        try {
            format.parse(str)
        } catch (e: Exception) {
            // 如果throw java.text.ParseException或者NullPointerException，就说明格式不对
            convertSuccess = false
        }
        return convertSuccess
    }

    /**
     * Runs only after a successful upload. It fetches the records with arguments 1 and 100 and
     * looks for the one whose id equals the current archive's id. That record becomes the current
     * archive, is cached as JSON under CACHE_RECORD_MODEL and is announced by local broadcast.
     */
    private fun loadRecordList(activity: Activity) {
        doUILaunch {
            // If await yields null, or the returned list is null, nothing further happens and the
            // activity stays open.
            doAsync { ApiClient.getRecordModelList(1, 100) }.await()?.run {
                list?.let { records ->
                    val userMan = RecordManager.currentArchives.value
                    val userId = userMan?.id
                    // Only the first matching record is applied, because the break ends the scan.
                    for (record in records) {
                        if (record.id == userId) {
                            RecordManager.currentArchives.value = record
                            MmkvStore.saveData("CACHE_RECORD_MODEL", record.toJson())
                            Utils.getApp().sendLocalBroadcast("com.velviria.user_lib.defaultUserChange")
                            break
                        }
                    }
                    // The activity is finished whenever the returned list is non-null, even when
                    // no record matched the current id.
                    activity.finish()
                }
            }
        }
    }

    /**
     * Merges one person into the current archive's extend data and uploads it. str selects the
     * field: father_birthday writes father, mother_birthday writes mother and fere_birthday writes
     * couple. Any other key leaves the extend data unchanged, but it is still uploaded. A null
     * userMan, which getListMan returns for a blank or unparseable birthday, shows the input tip
     * and sends nothing.
     */
    fun addUserMan(str: String, activity: Activity, userMan: UserMan?) {
        userMan ?: run {
            ToastUtils.makeText(activity, activity.getString(R.string.fate_input_tip))
            return
        }
        doUILaunch {
            if (userMan == null) {
                ToastUtils.makeText(activity, "请求失败")
                return@doUILaunch
            }
            val record = RecordManager.currentArchives.value
            // Starting from the record's parsed extend data keeps the other relatives' stored
            // values and replaces only one field. When nothing parses, a default
            // RecordModuleExtend is used instead.
            val recordModuleExtend = RecordManager.parseRecordExtend(record)
                ?: RecordModuleExtend()
            when (str) {
                "father_birthday" -> {
                    recordModuleExtend.father = JsonUtils.toJson(userMan)
                }
                "mother_birthday" -> {
                    recordModuleExtend.mother = JsonUtils.toJson(userMan)
                }
                "fere_birthday" -> {
                    recordModuleExtend.couple = JsonUtils.toJson(userMan)
                }
            }
            // Only a data value of exactly true counts as success. A null bean, null data or false
            // all show the failure toast.
            val bean = doAsync { ApiClient.addUserExtend(record, recordModuleExtend) }.await()
            if (bean?.data == true) {
                loadRecordList(activity)
            } else {
                ToastUtils.makeText(activity, "请求失败")
            }
        }
    }

    /**
     * Every child is validated before upload: each needs a birthday accepted by isValidateDate and
     * a non-blank username. The whole list replaces the stored child value, and child_num is set
     * from its size. An empty list passes validation, so child becomes the JSON of an empty list
     * with child_num 0.
     */
    fun addChildMan(activity: Activity, mlist: List<UserMan>) {
        mlist.forEach {
            if (!isValidateDate(it.birthday) || it.username.isNullOrBlank()) {
                ToastUtils.makeText(activity, activity.getString(R.string.fate_input_tip))
                // This return leaves addChildMan itself, not just the forEach lambda, so no
                // coroutine is launched after the first invalid child.
                return
            }
        }
        doUILaunch {
            val userMan = RecordManager.currentArchives.value
            val recordModuleExtend = RecordManager.parseRecordExtend(userMan)
                ?: RecordModuleExtend()
            recordModuleExtend.child = JsonUtils.toJson(mlist)
            recordModuleExtend.child_num = mlist.size
            val bean = doAsync { ApiClient.addUserExtend(userMan, recordModuleExtend) }.await()
            if (bean?.data == true) {
                loadRecordList(activity)
            } else {
                ToastUtils.makeText(activity, "请求失败")
            }

        }
    }

    /**
     * Groups answered items into up to four children keyed first_child, second_child, third_child
     * and four_child. A slot gets UserMan("", 0, 0, 0, "") as soon as any of its username,
     * birthday or gender items appears, and later items fill it in. For example,
     * first_child_username with text "A" plus first_child_birthday with text "2015061208" give one
     * UserMan with that name and birthday, plus that item's clear-hour and solar values. With no
     * gender item, gender keeps whatever the constructor set. The result order follows HashMap
     * iteration, not slot number.
     */
    fun getChildList(mlist: List<CompleteUserInfoDataItem>): List<UserMan> {
        val childList = ArrayList<UserMan>()
        val childMap = HashMap<String, UserMan?>()
        mlist.forEach {
            // Skips items whose module names no child slot. A module that contains a slot prefix
            // but is none of the exact names below passes this check yet matches no branch.
            if (!(it.module?.contains("first_child") == true || it.module?.contains("second_child") == true || it.module?.contains(
                        "third_child"
                    ) == true || it.module?.contains(
                        "four_child"
                    ) == true)
            ) {
                return@forEach
            }
            when (it.module) {
                "first_child_username", "first_child_birthday", "first_child_gender" -> {
                    if (childMap["first_child"] == null) {
                        // The slot is created even when the answer text is null, so addChildMan
                        // can later reject a partly filled child.
                        childMap["first_child"] = UserMan("", 0, 0, 0, "")
                    }
                    when (it.module) {
                        "first_child_username" -> {
                            childMap["first_child"].run {
                                this?.username = it.current_data?.text
                            }
                            childMap["first_child"] = childMap["first_child"]
                        }
                        "first_child_birthday" -> {
                            childMap["first_child"].run {
                                this?.birthday = it.current_data?.text
                                this?.clear_hour = it.current_data?.is_clear_hour
                                this?.is_solar = it.current_data?.is_solar
                            }
                            childMap["first_child"] = childMap["first_child"]
                        }
                        "first_child_gender" -> {
                            // Gender comes from the answer's index, not from its text.
                            childMap["first_child"].run { this?.gender = it.current_data?.index }
                        }
                    }
                }
                "second_child_username", "second_child_birthday", "second_child_gender" -> {
                    if (childMap["second_child"] == null) {
                        childMap["second_child"] = UserMan("", 0, 0, 0, "")
                    }
                    when (it.module) {
                        "second_child_username" -> {
                            childMap["second_child"].run {
                                this?.username = it.current_data?.text
                            }
                            childMap["second_child"] = childMap["second_child"]
                        }
                        "second_child_birthday" -> {
                            childMap["second_child"].run {
                                this?.birthday = it.current_data?.text
                                this?.clear_hour = it.current_data?.is_clear_hour
                                this?.is_solar = it.current_data?.is_solar
                            }
                            childMap["second_child"] = childMap["second_child"]
                        }
                        "second_child_gender" -> {
                            childMap["second_child"].run { this?.gender = it.current_data?.index }
                        }
                    }
                }
                "third_child_username", "third_child_birthday", "third_child_gender" -> {
                    if (childMap["third_child"] == null) {
                        childMap["third_child"] = UserMan("", 0, 0, 0, "")
                    }
                    when (it.module) {
                        "third_child_username" -> {
                            childMap["third_child"].run {
                                this?.username = it.current_data?.text
                            }
                            childMap["third_child"] = childMap["third_child"]
                        }
                        "third_child_birthday" -> {
                            childMap["third_child"].run {
                                this?.birthday = it.current_data?.text
                                this?.clear_hour = it.current_data?.is_clear_hour
                                this?.is_solar = it.current_data?.is_solar
                            }
                            childMap["third_child"] = childMap["third_child"]
                        }
                        "third_child_gender" -> {
                            childMap["third_child"].run { this?.gender = it.current_data?.index }
                        }
                    }
                }
                "four_child_username", "four_child_birthday", "four_child_gender" -> {
                    if (childMap["four_child"] == null) {
                        childMap["four_child"] = UserMan("", 0, 0, 0, "")
                    }
                    when (it.module) {
                        "four_child_username" -> {
                            childMap["four_child"].run {
                                this?.username = it.current_data?.text
                            }
                            childMap["four_child"] = childMap["four_child"]
                        }
                        "four_child_birthday" -> {
                            childMap["four_child"].run {
                                this?.birthday = it.current_data?.text
                                this?.clear_hour = it.current_data?.is_clear_hour
                                this?.is_solar = it.current_data?.is_solar
                            }
                            childMap["four_child"] = childMap["four_child"]
                        }
                        "four_child_gender" -> {
                            childMap["four_child"].run { this?.gender = it.current_data?.index }
                        }
                    }
                }
            }
        }
        // Values here are never null, because each slot is created before it is filled. The null
        // check only satisfies the map's nullable value type.
        for (user in childMap) {
            user.value?.run {
                childList.add(this)
            }
        }
        return childList
    }


    /**
     * Builds the UserMan for the item whose module equals str, or returns null if no item matches.
     * A matching item with blank or unparseable text makes the whole function return null at once
     * through the non-local return. If several items match and all are valid, the last one wins.
     */
    fun getListMan(str: String, mlist: List<CompleteUserInfoDataItem>): UserMan? {
        var userMan: UserMan? = null
        mlist.forEach {
            if (it.module == str) {
                if (it.current_data?.text.isNullOrBlank() || !isValidateDate(it.current_data?.text)) {
                    return null
                }
                // A null or -1 clear hour becomes 0, and other values are kept, so 1 stays 1. A
                // null or -1 solar value also becomes 0.
                userMan = UserMan(
                    it.current_data?.text,
                    if (it.current_data?.is_clear_hour ?: -1 != -1) it.current_data?.is_clear_hour else 0,
                    when (str) {
                        "father_birthday" -> 1
                        "mother_birthday" -> 0
                        "fere_birthday" -> {
                            // For fere_birthday the third argument is the opposite of the default
                            // user file's gender: 0 gives 1, and anything else gives 0. Father
                            // always gets 1 and mother 0. Any other str leaves the lambda through
                            // return@forEach before construction, so userMan stays null.
                            val gender = UserFileManager.getDefaultUserFile().gender
                            if (gender == 0) {
                                1
                            } else {
                                0
                            }
                        }
                        else -> return@forEach
                    },
                    if (it.current_data?.is_solar ?: 0 != -1) (it.current_data?.is_solar ?: 0) else 0,
                    ""
                )
            }
        }
        return userMan
    }

    /**
     * Loads the question form for the default user file and appends it to the list field in this
     * order: beforeGuide, step1 to step4, afterGuide. Each item is tagged with its section's type.
     * If the response or its inner data is null, the callback is never invoked.
     */
    fun requestAllQuestion(callback: (List<CompleteUserInfoDataItem>) -> Unit) {
        doUILaunch {
            val fileUserId = UserFileManager.getDefaultUserFile().file_user_id
            val params = HttpParams()
            val headers = SuperNetManager.addCommonParams()
            // The signed header covers the path without the file id, while the request URL appends
            // the id after a slash.
            headers.put(PayHttpApi.genDefaultHeads(ZalroMexHost.HOST_ZALROMEX, "get", "/api/app/archives/file"))
            val result = requestUserChange<CompleteUserInfoBean>(
                ZalroMexHost.HOST_ZALROMEX_PATH + "/api/app/archives/file/" + fileUserId,
                params,
                headers,
                true
            )
            result.data?.data?.let { userInfoData ->
                userInfoData.list.beforeGuide?.data?.run {
                    forEach {
                        it.isSystem = true
                        it.type = "before"
                        list.add(it)
                    }
                }
                userInfoData.list.step1?.data?.run {
                    // The section title and info go only on the first item, so the heading appears
                    // once per section. After any item whose data is null or empty, a blank item
                    // with isSystem false follows. In step1 that blank item gets no type, unlike
                    // in steps 2 and 4.
                    forEachIndexed { index, item ->
                        if (index == 0) {
                            item.bigTitle = userInfoData.list.step1?.title
                            item.bigSubTitle = userInfoData.list.step1?.info
                            item.type = "step1"
                            list.add(item)
                        } else {
                            item.type = "step1"
                            list.add(item)
                        }
                        if (item.data.isNullOrEmpty()) {
                            val item1 = CompleteUserInfoDataItem()
                            item1.isSystem = false
                            list.add(item1)
                        }
                    }
                }
                userInfoData.list.step2?.data?.run {
                    forEachIndexed { index, item ->
                        if (index == 0) {
                            item.bigTitle = userInfoData.list.step2?.title
                            item.bigSubTitle = userInfoData.list.step2?.info
                            item.type = "step2"
                            list.add(item)
                        } else {
                            item.type = "step2"
                            list.add(item)
                        }
                        if (item.data.isNullOrEmpty()) {
                            val item1 = CompleteUserInfoDataItem()
                            item1.isSystem = false
                            item1.type = "step2"
                            list.add(item1)
                        }
                    }
                }
                userInfoData.list.step3?.data?.run {
                    forEachIndexed { index, item ->
                        if (index == 0) {
                            item.bigTitle = userInfoData.list.step3?.title
                            item.bigSubTitle = userInfoData.list.step3?.info
                            item.type = "step3"
                            list.add(item)
                        } else {
                            item.type = "step3"
                            list.add(item)
                            if (item.data.isNullOrEmpty()) {
                                val item1 = CompleteUserInfoDataItem()
                                item1.isSystem = false
                                item1.type = "step3"
                                list.add(item1)
                            }
                        }
                    }
                }
                userInfoData.list.step4?.data?.run {
                    forEachIndexed { index, item ->
                        if (index == 0) {
                            item.bigTitle = userInfoData.list.step4?.title
                            item.bigSubTitle = userInfoData.list.step4?.info
                            item.type = "step4"
                            list.add(item)
                        } else {
                            item.type = "step4"
                            list.add(item)
                        }
                        if (item.data.isNullOrEmpty()) {
                            val item1 = CompleteUserInfoDataItem()
                            item1.isSystem = false
                            item1.type = "step4"
                            list.add(item1)
                        }
                    }
                }
                userInfoData.list.afterGuide?.data?.run {
                    forEachIndexed { _, item ->
                        item.type = "after"
                        list.add(item)
                    }
                }
                // Invoked once, after every section has been appended, with the list field itself
                // rather than a copy.
                callback.invoke(list)
            }
        }
    }

    /**
     * Entry point for submission. Example records are refused with a tip before anything is
     * parsed. type 0, 1 and 3 send father, mother and fere through getListMan and addUserMan, type
     * 2 sends the children through getChildList and addChildMan, and any other value does nothing.
     */
    fun requestChangeUserInfo(
        context: Activity,
        type: Int,
        mlist: List<CompleteUserInfoDataItem>
    ) {
        if (RecordManager.isExample()) {
            ToastUtils.makeText(context, context.getString(R.string.fate_example_tip))
            return
        }
        when (type) {
            0 -> {
                addUserMan("father_birthday", context, getListMan("father_birthday", mlist))
            }
            1 -> {
                addUserMan("mother_birthday", context, getListMan("mother_birthday", mlist))
            }
            2 -> {
                addChildMan(context, getChildList(mlist))
            }
            3 -> {
                addUserMan("fere_birthday", context, getListMan("fere_birthday", mlist))
            }
        }
    }

}
