/*
 * Backs a record-picker screen that pages records from ApiClient into archivesList and tracks
 * which ones the user has picked. In single mode a tap returns that record to the calling activity
 * at once; in multiple mode taps toggle entries in selectedRecords until setMultipleResult returns
 * them. Either way the result is JSON under the "Data" extra. init must run first to set the mode,
 * the limit and any preselected records. The lunar date picker fills calendar, and addRecord
 * refuses to create a record until it is set.
 */
package com.velviria.almanac.feature.archives.vm

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.utils.JsonUtils
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.R
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar
import oms.mmc.widget.LunarDateTimePickerDialog

class ArchivesPickerVm : LoadingViewModel() {

    /**
     * Starts as an empty list so the later !! reads hold; the list is changed in place and then
     * assigned back so observers are notified.
     */
    val archivesList = MutableLiveData<MutableList<RecordModel>>(arrayListOf())
    //是不是多选模式 false:单选 true多选
    private val isMultipleModel = MutableLiveData<Boolean>(false)

    fun isMultipleModel(): MutableLiveData<Boolean> {
        return isMultipleModel
    }

    //是否显示示例，显示在第一个位置
    private var exampleEnable = true

    //已经选择的内容
    var selectedRecords: ArrayList<RecordModel> = arrayListOf()
    //选择数量的限制
    private var maxSize = Int.MAX_VALUE

    private var isSizeChange = false

    /**
     * Clears the previous selection first, so calling this again does not pile up records. A JSON
     * string that fails to parse leaves the selection empty without any error.
     */
    fun init(isMultipleModel: Boolean, exampleEnable: Boolean, selectedRecords: String?, maxSize: Int) {
        this.isMultipleModel.value = isMultipleModel
        this.maxSize = maxSize
        this.exampleEnable = exampleEnable
        this.selectedRecords.clear()
        var list: MutableList<RecordModel>? = null
        if (!selectedRecords.isNullOrEmpty()) {
            try {
                val type = object : TypeToken<MutableList<RecordModel>?>() {}.type
                list = Gson().fromJson<MutableList<RecordModel>>(selectedRecords, type)
            } catch (e: Exception) {
            }
        }
        list?.apply { this@ArchivesPickerVm.selectedRecords.addAll(this) }
    }

    /**
     * Matches by id, not by object identity. In single mode only the first selected entry counts;
     * for example, with [A] selected, any record whose id equals A's id is reported as picked.
     */
    fun isRecordPicker(data: RecordModel): Boolean {
        if (isMultipleModel.value == true) {
            for (mutableData in selectedRecords) {
                if (mutableData.id == data.id) {
                    return true
                }
            }
        } else {
            if (selectedRecords.isNotEmpty()) {
                return data.id == selectedRecords[0].id
            }
        }
        return false
    }

    /**
     * On refresh the list is cleared and the example is put first, then the page is appended. A
     * full page of 20 means more may follow, while 13 ends paging. A null list becomes
     * DataCheckException 1005 and goes to pullErrorConsumer.
     */
    fun loadRecordList(isRefresh: Boolean, isPull: Boolean) {
        doUILaunch {
            doIOResult {
                ApiClient.getRecordModelList(page = getLoadPage(isRefresh), limit = 20)
            }.checkResult({ response ->
                val result = response.list ?: throw DataCheckException(code = 1005)
                val value = archivesList.value!!
                if (isRefresh) {
                    value.clear()
                    //添加考样本数据
                    if (exampleEnable) {
                        value.add(RecordManager.getExample())
                    }
                }

                value.addAll(result)
                archivesList.value = value
                //加载结束
                pullSuccess(isRefresh, isPull, result.size >= 20)
            }, pullErrorConsumer(isRefresh))
        }
    }


    private var timePickerDialog: LunarDateTimePickerDialog? = null

    /**
     * Held weakly so the cached dialog does not keep a finished activity alive through the
     * ViewModel; it is also compared to tell when the dialog must be rebuilt for a new activity.
     */
    private var timePickerActivity: WeakReference<Activity>? = null

    /**
     * Stays null until a date that passes timeNotOk is picked.
     */
    var calendar: Calendar? = null


    override fun onCleared() {
        super.onCleared()
        timePickerDialog = null
    }


    /**
     * The Boolean tells the caller whether the selection was accepted. A tap on an already
     * selected record removes it, and the method returns right after the removal, so the loop
     * never goes on over the changed list.
     */
    fun onRecordPicker(activity: Activity, data: RecordModel): Boolean {
        if (isMultipleModel.value != true) {
            val intent = Intent()
            intent.putExtra("Data", JsonUtils.toJson(data))
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
            return true
        } else {
            for (model in selectedRecords) {
                if (model.id == data.id) {
                    selectedRecords.remove(model)
                    return true
                }
            }
            // Uses equality, so with maxSize 3 and three already selected, a fourth tap shows the
            // toast and adds nothing.
            if (selectedRecords.size == maxSize) {
                val string = activity.getString(R.string.archive_max_select, maxSize)
                ToastUtils.showToast(string)
                return false
            }
            selectedRecords.add(data)
            return true
        }
    }

    fun setMultipleResult(view: View) {
        ViewClickUtils.getActivity(view)?.let {
            val intent = Intent()
            intent.putExtra("Data", JsonUtils.toJson(selectedRecords))
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    /**
     * A name of only spaces counts as empty. On success the id from the server is copied onto the
     * locally built record before it is shown.
     */
    fun addRecord(name: String?, sex: String, onSuccess: (RecordModel) -> Unit) {
        if (name.isNullOrEmpty() || name.trim().isEmpty() || calendar == null) {
            ToastUtils.showToast(R.string.archives_main_data_incomplete)
            return
        }

        if (Utils.containsEmoji(name)) {
            ToastUtils.showToast(R.string.archives_main_data_no_emoji)
            return
        }

        val record = RecordManager.getTempRecordModel(name, sex, calendar!!)
        doUILaunch {
            doIOResult { ApiClient.addUserProfile(record) }
                .checkResult({
                    dismissLoadingDialog()
                    record.id = it.id
                    val value = archivesList.value!!
                    // Index 0 places the new record above the example entry that a refresh put
                    // first.
                    value.add(0, record)
                    archivesList.value = value
                    onSuccess(record)
                }, errorConsumer())
        }.also {
            // The loading dialog is given the launched job.
            showLoadingDialog(it)
        }
    }

    /**
     * Returns as soon as one match is removed, so the list is not iterated after it changes.
     */
    private fun removeSelectArchive(archives: RecordModel) {
        for (model in selectedRecords) {
            if (model.id == archives.id) {
                selectedRecords.remove(model)
                return
            }
        }
    }


    /**
     * The record leaves the list and the selection only when the server answers true; a null id is
     * sent as an empty string.
     */
    fun deleteRecord(archives: RecordModel) {
        doUILaunch {
            doIOResult { ApiClient.deleteUserProfile(archives.id.orEmpty()) }
                .checkResult({
                    if (it) {
                        val value = archivesList.value!!
                        value.remove(archives)
                        removeSelectArchive(archives)
                        archivesList.value = value
                    }
                    dismissLoadingDialog()
                }, errorConsumer())
        }.also {
            showLoadingDialog(it)
        }
    }


    fun showDatePicker(context: Activity, tv: TextView) {
        // The dialog is built once per activity and reused, so its callback writes to the TextView
        // passed when it was built.
        if (timePickerDialog == null || timePickerActivity?.get() !== context) {
            // The picker gives a 1-based month, so month 3 is stored as Calendar.MONTH 2. Minutes
            // and smaller fields are zeroed, so only the hour from shi is kept.
            val lunarDateTimePickerDialog = LunarDateTimePickerDialog(context, 1985)
            { view, lunarMonth, year, month, day, shi, shiStr, gongli ->
                if (timeNotOk(year, month, day)) {
                    return@LunarDateTimePickerDialog
                }
                calendar = Calendar.getInstance()
                calendar?.set(Calendar.YEAR, year)
                calendar?.set(Calendar.MONTH, month - 1)
                calendar?.set(Calendar.DAY_OF_MONTH, day)
                calendar?.set(Calendar.HOUR_OF_DAY, shi)
                calendar?.set(Calendar.MINUTE, 0)
                calendar?.set(Calendar.SECOND, 0)
                calendar?.set(Calendar.MILLISECOND, 0)
                tv.text = shiStr
            }
            timePickerDialog = lunarDateTimePickerDialog
            timePickerActivity = WeakReference(context)
        }
        timePickerDialog?.showAtLocation(context.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Checks year, then month within the current year, then day within the current month. If today
     * is month 5 day 10, then 5/11 of this year fails the third check and 4/30 passes.
     */
    private fun timeNotOk(year: Int, month: Int, day: Int): Boolean {
        val current = Calendar.getInstance()
        val currentYear = current.get(Calendar.YEAR)
        val currentMonth = current.get(Calendar.MONTH) + 1
        val currentDay = current.get(Calendar.DAY_OF_MONTH)

        if (year > currentYear) {
            ToastUtils.showToast(R.string.archives_main_date_error)
            return true
        }

        if (month > currentMonth && year == currentYear) {
            ToastUtils.showToast(R.string.archives_main_date_error)
            return true
        }

        if (day > currentDay && month == currentMonth && year == currentYear) {
            ToastUtils.showToast(R.string.archives_main_date_error)
            return true
        }
        return false
    }


    /**
     * The example entry and the record that RecordManager currently holds cannot be deleted; only
     * confirming the dialog calls deleteRecord.
     */
    fun showDeleteDialog(context: Activity, archives: RecordModel) {
        if ("example" == archives.id) {
            return
        }
        val currentArchives = RecordManager.currentArchives.value!!
        if (currentArchives.id == archives.id) {
            ToastUtils.showToast(R.string.archives_main_choose_delete_tips)
            return
        }
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.archives_delete_dialog_title)
        builder.setMessage(R.string.archives_delete_dialog_message)
        builder.setPositiveButton(R.string.archives_delete_dialog_confirm) { dialog, which -> deleteRecord(archives) }
        builder.setNegativeButton(R.string.archives_delete_dialog_cancel) { dialog, which -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.show()
    }
}
