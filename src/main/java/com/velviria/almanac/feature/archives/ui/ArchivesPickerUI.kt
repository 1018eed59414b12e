/*
 * Shows a list of records for the user to pick one or several from, and lets them add a new record
 * inline. The companion builds the launching Intent, and onCreate passes its extras to the view
 * model's init. The view model holds the records and the current selection. After each pick, each
 * save and each list update, resetSelect copies the selected ids into the adapter so the
 * highlighted rows match.
 */
package com.velviria.almanac.feature.archives.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.utils.JsonUtils
import com.velviria.almanac.expansion.KeyboardUtils
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.archives.adapter.ArchivesPickerAdapter
import com.velviria.almanac.feature.archives.vm.ArchivesPickerVm
import com.velviria.almanac.feature.databinding.ArchivesActivityPickerBinding
import com.velviria.almanac.utils.Utils

class ArchivesPickerUI : BindingBaseUI<ArchivesActivityPickerBinding>() {

    private val viewModel: ArchivesPickerVm by viewModels()

    /**
     * A click with isDel true opens the delete dialog. Any other click goes to the picker, and the
     * adapter's selection is then refreshed.
     */
    private val archiveAdapter = ArchivesPickerAdapter { isDel, recordModel ->
        if (isDel) {
            viewModel.showDeleteDialog(this, recordModel)
        } else {
            viewModel.onRecordPicker(this, recordModel)
            resetSelect()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to multiple mode, example enabled, no preselection and no size
        // limit.
        viewModel.init(intent.getBooleanExtra("TYPE", true),
                intent.getBooleanExtra("ExampleEnable", true),
                intent.getStringExtra("Data"),
                intent.getIntExtra("SIZE", Int.MAX_VALUE)
        )
        viewModel.bindDefaultDialog(this, this)
        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.stateView.setOnRetryClickListener {
            loadData(true)
        }

        ViewClickUtils.setMultipleClick(viewBinding.etBirthday) {
            KeyboardUtils.hideSoftInputFromWindow(viewBinding.etName)
            viewModel.showDatePicker(this, viewBinding.etBirthday)
        }

        ViewClickUtils.setMultipleClick(viewBinding.btnSave) {
            KeyboardUtils.hideSoftInputFromWindow(viewBinding.etName)
            // The callback runs with the newly saved record, clears both inputs and picks that
            // record as if it had been clicked.
            viewModel.addRecord(
                    viewBinding.etName.text.toString(),
                    if (viewBinding.checkMale.isChecked) "male" else "female") {
                viewBinding.etName.setText("")
                viewBinding.etBirthday.setText("")
                viewModel.onRecordPicker(this, it)
                resetSelect()
            }
        }
        loadData(true)

        // The observer is registered after loadData starts, and LiveData still delivers the latest
        // list once the activity is active.
        viewModel.archivesList.observe(this) {
            archiveAdapter.resetNotify(it)
            resetSelect()
        }
    }

    override fun initBinding(binding: ArchivesActivityPickerBinding) {
        binding.vm = viewModel
        binding.adapter = archiveAdapter
    }

    private fun resetSelect() {
        // Ids are copied into a new mutable list, so the adapter does not share the view model's
        // list.
        archiveAdapter.selectList = viewModel.selectedRecords.map {
            it.id
        }.toMutableList()
    }

    private fun loadData(isRefresh: Boolean = true, isPull: Boolean = false) {
        // Both calls here leave isPull false, so the loading state is shown each time.
        if (!isPull) {
            viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        }
        viewModel.loadRecordList(isRefresh, isPull)
    }

    companion object {
        /**
         * @param maxSize 限制最多选择人数
         */
        fun getMultiplePickerIntent(selectedUsers: ArrayList<RecordModel>? = null, exampleEnable: Boolean = true, maxSize: Int = Int.MAX_VALUE): Intent {
            val intent: Intent = Intent(Utils.getApp(), ArchivesPickerUI::class.java)
            intent.putExtra("ExampleEnable", exampleEnable)
            // A null list still writes the key, and getStringExtra then returns null.
            intent.putExtra("Data", selectedUsers?.let { JsonUtils.toJson(it) })
            intent.putExtra("TYPE", true)
            intent.putExtra("SIZE", maxSize)
            return intent
        }

        /**
         * @param exampleEnable  分享案例是否需要显示
         */
        fun getSinglePickerIntent(selectedUser: RecordModel? = null, exampleEnable: Boolean = true): Intent {
            val intent: Intent = Intent(Utils.getApp(), ArchivesPickerUI::class.java)
            intent.putExtra("ExampleEnable", exampleEnable)
            if (selectedUser != null) {
                // A single record is wrapped in a list so the JSON has the same shape as in
                // multiple mode.
                intent.putExtra("Data", JsonUtils.toJson(arrayListOf(selectedUser)))
            }
            // SIZE is not set, so init receives Int.MAX_VALUE.
            intent.putExtra("TYPE", false)
            return intent
        }
    }
}
