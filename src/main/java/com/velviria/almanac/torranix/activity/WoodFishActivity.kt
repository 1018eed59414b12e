/*
 * Screen for the wooden fish. Taps on the fish view are passed to the view model along with the
 * getOneLayout view, and the data is loaded when the views initialise. Leaving through finish
 * waits on the view model's save callback, while onStop saves with false.
 */
package com.velviria.almanac.torranix.activity

import androidx.activity.viewModels
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.torranix.databinding.SlgActivityWoodFishBinding
import com.velviria.almanac.torranix.vm.WoodFishVM

class WoodFishActivity : BindingBaseUI<SlgActivityWoodFishBinding>() {

    private val viewModel: WoodFishVM by viewModels()

    /**
     * finish completes only when the save callback reports true. Otherwise a toast is shown and
     * the activity stays open.
     */
    override fun finish() {
        viewModel.saveWoodenFishData(true) {
            //保存功德执行完成后再真正执行finish
            if (it) {
                super.finish()
            } else {
                showToastExt("正在保存中,请稍后操作")
            }
        }
    }

    override fun initViews() {
        viewBinding.woodenFishView.setOnClickListener {
            viewModel.clickWoodenFish(viewBinding.woodenFishView, viewBinding.getOneLayout)
        }
        viewModel.getData()
    }


    override fun initBinding(binding: SlgActivityWoodFishBinding) {
        // The view model receives the activity before it is bound to the layout.
        viewModel.setActivity(this)
        // The layout's today and total counters read the view model's LiveData.
        binding.vm = viewModel
    }

    override fun onStop() {
        super.onStop()
        // Saves again with false on every stop, with no callback to wait for.
        viewModel.saveWoodenFishData(false)
    }
}
