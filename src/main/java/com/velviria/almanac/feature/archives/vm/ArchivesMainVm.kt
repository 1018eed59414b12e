/*
 * Holds the archive list for one screen and handles adding, deleting, paging and picking records.
 * A date confirmed in the lunar picker is stored in the shared calendar field, and addRecord needs
 * that field, so showDatePicker must run and a valid date must be chosen before a record can be
 * added. Successful adds and deletes change archivesList in place, write it back so observers
 * fire, and post an UpdateArchivesEvent. A refresh replaces the list and puts the example record
 * first.
 */
package com.velviria.almanac.feature.archives.vm

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.event.UpdateArchivesEvent
import com.velviria.almanac.utils.JsonUtils
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.feature.R
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils
import de.greenrobot.event.EventBus
import java.util.Calendar
import oms.mmc.widget.LunarDateTimePickerDialog

class ArchivesMainVm : LoadingViewModel() {
    /**
     * Starts as an empty list and is never set to null here, which the !! reads below rely on.
     */
    val archivesList = MutableLiveData<MutableList<RecordModel>>(arrayListOf())

    /**
     * Set only by the picker callback, so it stays null until a valid date is confirmed.
     */
    private var calendar: Calendar? = null
    private var timePickerDialog: LunarDateTimePickerDialog? = null

    /**
     * 日期晚于今天时提示
     *
     * @return true 表示日期不可用
     */
    private fun timeNotOk(year: Int, month: Int, day: Int): Boolean {
        // Compares year, then month, then day; month is made 1-based to match the picker. With
        // today at month 5 day 10, month 5 day 11 of the same year fails the third check.
        val c: Calendar = Calendar.getInstance()
        val cyear: Int = c.get(Calendar.YEAR)
        val cmonth: Int = c.get(Calendar.MONTH) + 1
        val cday: Int = c.get(Calendar.DAY_OF_MONTH)
        // Each later check runs only when the higher fields are equal, so an earlier year with a
        // later month passes.
        if (year > cyear) {
            ToastUtils.showToast(R.string.archives_main_date_error)
            return true
        }
        if (month > cmonth && year == cyear) {
            ToastUtils.showToast(R.string.archives_main_date_error)
            return true
        }
        if (day > cday && month == cmonth && year == cyear) {
            ToastUtils.showToast(R.string.archives_main_date_error)
            return true
        }
        return false
    }

    fun addRecord(name: String?, sex: String, onSuccess: (RecordModel) -> Unit) {
        // Blank or whitespace-only names and a missing date give the same incomplete-data toast.
        if (name.isNullOrEmpty() || name.trim().isEmpty() || calendar == null) {
            ToastUtils.showToast(R.string.archives_main_data_incomplete)
            return
        }
        if (Utils.containsEmoji(name)) {
            ToastUtils.showToast(R.string.archives_main_data_no_emoji)
            return
        }
        val model = RecordManager.getTempRecordModel(name, sex, calendar!!)
        // On success the loading dialog is dismissed inside the success branch; failures go to
        // errorConsumer.
        showLoadingDialog(doUILaunch({
            val result = doIOResult {
                ApiClient.addUserProfile(model)
            }
            result.checkResult({
                // The id returned by the server is copied onto the local model, so a later delete
                // sends it.
                model.id = it.id
                val value: MutableList<RecordModel> = archivesList.value!!
                // The new record goes to index 0, ahead of the example record that a refresh puts
                // first.
                value.add(0, model)
                archivesList.value = value
                dismissLoadingDialog()
                // The new record becomes the current archive, which showDeleteDialog then refuses
                // to delete.
                RecordManager.currentArchives.value = model
                //添加页面刷新
                EventBus.getDefault().post(UpdateArchivesEvent())
                onSuccess(model)
            }, errorConsumer())
        }))
    }

    fun deleteRecord(archives: RecordModel) {
        showLoadingDialog(doUILaunch({
            val result = doIOResult {
                // A record with no id sends an empty string.
                val id = archives.id ?: ""
                ApiClient.deleteUserProfile(id)
            }
            result.checkResult({
                // A false result leaves the list unchanged, but the loading dialog is still
                // dismissed.
                if (it) {
                    val value: MutableList<RecordModel> = archivesList.value!!
                    value.remove(archives)
                    archivesList.value = value
                    EventBus.getDefault().post(UpdateArchivesEvent())
                    dismissLoadingDialog()
                }
                dismissLoadingDialog()
            }, errorConsumer())
        }))
    }

    /**
     * 加载档案列表，每页 20 条
     */
    fun loadRecordList(isRefresh: Boolean, isPull: Boolean) {
        doUILaunch({
            val result = doIOResult {
                ApiClient.getRecordModelList(getLoadPage(isRefresh), 20)
            }
            result.checkResult({
                val list = it.list
                if (list == null) {
                    // A null list is raised as DataCheckException with code 1005 rather than
                    // treated as empty.
                    throw DataCheckException(code = 1005)
                }
                val value: MutableList<RecordModel> = archivesList.value!!
                if (isRefresh) {
                    value.clear()
                    // A refresh clears the list and puts the example record back at its head.
                    value.add(RecordManager.getExample())
                }
                value.addAll(it.list)
                archivesList.value = value
                // More pages are reported only when a full page of 20 came back; 19 items marks
                // the last page.
                pullSuccess(
                    isRefresh,
                    isPull,
                    if (it.list.size < 20) false else true
                )
            }, pullErrorConsumer(isRefresh))
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Dropping the dialog reference releases the activity it was built with.
        timePickerDialog = null
    }

    fun onRecordPicker(activity: Activity, data: RecordModel): Boolean {
        val intent = Intent()
        // The record goes back as JSON under "Data" and the activity closes; the method always
        // returns true.
        intent.putExtra("Data", JsonUtils.toJson(data))
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
        return true
    }

    fun showDatePicker(context: Activity, tv: TextView) {
        // A new dialog is built only when this activity is not the one the current dialog was
        // built with.
        if (timePickerDialog?.contentView?.context !== context) {
            // The dialog is built once per activity and reused, so its callback writes to the
            // TextView passed when it was built.
            timePickerDialog = LunarDateTimePickerDialog(context, 1985) { _, _, year, month, day, hour, text, _ ->
                if (timeNotOk(
                        year,
                        month,
                        day
                    )
                ) return@LunarDateTimePickerDialog
                val c = Calendar.getInstance()
                c.set(Calendar.YEAR, year)
                // Picker months are 1-based and Calendar's are 0-based, so month 3 is stored as 2;
                // minutes and smaller fields are zeroed.
                c.set(Calendar.MONTH, month - 1)
                c.set(Calendar.DAY_OF_MONTH, day)
                c.set(Calendar.HOUR_OF_DAY, hour)
                c.set(Calendar.MINUTE, 0)
                c.set(Calendar.SECOND, 0)
                c.set(Calendar.MILLISECOND, 0)
                // A rejected date leaves both calendar and the TextView unchanged.
                calendar = c
                tv.text = text
            }
        }
        timePickerDialog!!.showAtLocation(context.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    fun showDeleteDialog(context: Activity, archives: RecordModel) {
        if ("example" == archives.id) {
            //示例档案不可删除
            return
        }
        val value: RecordModel? = RecordManager.currentArchives.value
        // The current archive must be set here; the selected record cannot be deleted, and a tip
        // toast is shown instead.
        if (value!!.id == archives.id) {
            ToastUtils.showToast(R.string.archives_main_choose_delete_tips)
            return
        }
        val customDialog = androidx.appcompat.app.AlertDialog.Builder(context)
        val alertDialog = customDialog.run {
            setTitle(R.string.archives_delete_dialog_title)
            setMessage(R.string.archives_delete_dialog_message)
            // Confirming runs deleteRecord, which shows loading and updates the list itself.
            setPositiveButton(R.string.archives_delete_dialog_confirm) { _, _ ->
                deleteRecord(archives)
            }
            setNegativeButton(R.string.archives_delete_dialog_cancel) { di, _ ->
                di.dismiss()
            }
            create()
        }
        alertDialog.show()
    }
}
