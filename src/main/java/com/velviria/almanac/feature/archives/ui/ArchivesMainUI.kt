/*
 * Shows the record archive screen: a list of records bound through ArchivesAdapter and
 * ArchivesMainVm, plus a name, gender and birthday form for adding a record. A tapped record is
 * either sent for deletion or picked. The companion builds launch intents with the keys
 * ExampleEnable, Data, TYPE and SIZE. The single variant opens this screen, while the multiple
 * variant opens ArchivesPickerUI. onCreate wires the clicks and then starts the first load.
 */
package com.velviria.almanac.feature.archives.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.hideSoftInputFromWindow
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.expansion.toJson
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.archives.adapter.ArchivesAdapter
import com.velviria.almanac.feature.archives.vm.ArchivesMainVm
import com.velviria.almanac.feature.databinding.ArchivesUiMainBinding
import com.velviria.almanac.utils.Utils

class ArchivesMainUI : BindingBaseUI<ArchivesUiMainBinding>() {
    private val viewModel by viewModels<ArchivesMainVm>()

    companion object {

        // Wraps the chosen record in a one-element list, so Data has the same list JSON shape as
        // in the multiple variant. Without a selection, Data is left out.
        fun getSinglePickerIntent(selectedUser: RecordModel? = null, exampleEnable: Boolean = true): Intent {
            return Intent(Utils.app, ArchivesMainUI::class.java).apply {
                putExtra("ExampleEnable", exampleEnable)
                if (selectedUser != null) {
                    putExtra("Data", arrayListOf(selectedUser).toJson())
                }
                putExtra("TYPE", false)
            }
        }

        // Unlike the single variant, this always puts Data, even when selectedUsers is null, and
        // passes the limit as SIZE.
        fun getMultiplePickerIntent(selectedUsers: ArrayList<RecordModel>? = null, exampleEnable: Boolean = true, maxSize: Int = Int.MAX_VALUE): Intent {
            return Intent(Utils.app, ArchivesPickerUI::class.java).apply {
                putExtra("ExampleEnable", exampleEnable)
                putExtra("Data", selectedUsers.toJson())
                putExtra("TYPE", true)
                putExtra("SIZE", maxSize)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.setLeftIconClick {
            finish()
        }
        viewBinding.stateView.setOnRetryClickListener {
            loadData()
        }
        // Hides the name field's keyboard before showing the date picker, which is handed
        // etBirthday.
        viewBinding.etBirthday.setMultipleClick {
            viewBinding.etName.hideSoftInputFromWindow()
            viewModel.showDatePicker(this, viewBinding.etBirthday)
        }
        viewBinding.btnSave.setMultipleClick {
            viewBinding.etName.hideSoftInputFromWindow()
            // Gender comes from one checkbox: checked gives male, and anything else gives female.
            // The callback clears the form and hands the new record on as if it had been picked.
            viewModel.addRecord(viewBinding.etName.text.toString(), if (viewBinding.checkMale.isChecked) "male" else "female") {
                viewBinding.etName.setText("")
                viewBinding.etBirthday.setText("")
                viewModel.onRecordPicker(this, it)
            }
        }
        loadData()
    }

    override fun initBinding(binding: ArchivesUiMainBinding) {
        // FROM defaults to 0 when absent, so only an explicit 1 takes the direct hand-over branch.
        val from = intent.getIntExtra("FROM", 0)
        binding.vm = viewModel
        binding.adapter = ArchivesAdapter { isDelete, data ->
            if (isDelete) {
                viewModel.showDeleteDialog(this, data)
            } else {
                // Opened with FROM == 1: hand the picked record over directly and close
                if (from == 1) {
                    RecordManager.onPickerRecord(data)
                    finish()
                } else {
                    viewModel.onRecordPicker(this, data)
                }
            }
        }
    }

    private fun loadData(isRefresh: Boolean = true, isPull: Boolean = false) {
        // A pull refresh skips the loading state. The first load and retry use the defaults, so
        // both show it.
        if (!isPull) {
            viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        }
        viewModel.loadRecordList(isRefresh, isPull)
    }
}
