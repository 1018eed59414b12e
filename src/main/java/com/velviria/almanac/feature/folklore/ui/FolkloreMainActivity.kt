/*
 * Lists omens from FolkloreMainVm through data binding and opens a FolkloreSolveDialog for the
 * item the user taps. onCreate binds the layout to the view model and adapter, then starts the
 * first load. The load view's retry shows the loading state again and calls loadData once more.
 */
package com.velviria.almanac.feature.folklore.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.activity.FullUI
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.bean.folklore.OmenData
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.feature.databinding.FolkloreItemOmenBinding
import com.velviria.almanac.feature.databinding.FolkloreUiMainBinding
import com.velviria.almanac.feature.folklore.dialog.FolkloreSolveDialog
import com.velviria.almanac.feature.folklore.vm.FolkloreMainVm

/**
 *
 * 民俗民俗
 **/
class FolkloreMainActivity : FullUI() {
    companion object {
        /**
         * Launches the screen without extras, so the activity fetches all of its content itself.
         */
        fun startUI(context: Context) {
            context.startActivity(Intent(context, FolkloreMainActivity::class.java))
        }
    }
	
    private val folkloreVm by viewModels<FolkloreMainVm>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FolkloreUiMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setDayStatus()
		
        val adapter = FolkloreMainAdapter()
        binding.apply {
            // The lifecycle owner lets the layout's bindings on vm refresh while the activity is
            // active.
            lifecycleOwner = this@FolkloreMainActivity
            vm = folkloreVm
            this.adapter = adapter
            vTitleBar.setLeftIconClick {
                finish()
            }
            vLoadView.setOnRetryClickListener {
                vLoadView.showLoading("")
                folkloreVm.loadData()
            }
        }
        // Each tap builds a new dialog and passes the tapped OmenData through show(activity,
        // data), so the dialog has the omen before its view is created.
        adapter.setItemClick { data, _ ->
            val dialog = FolkloreSolveDialog()
            dialog.show(this, data)
        }
		
        folkloreVm.loadData()
    }
	
    class FolkloreMainAdapter : BaseBindingAdapter<OmenData, FolkloreItemOmenBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FolkloreItemOmenBinding.inflate(parent.getLayoutInflater(), parent, false)
        }
		
        override fun onBindViewHolder(
                holder: RecyclerHolder,
                binding: FolkloreItemOmenBinding,
                data: OmenData
        ) {
            // This only assigns the binding variable; the item layout's binding expressions render
            // the fields.
            binding.item = data
        }
		
    }
}
