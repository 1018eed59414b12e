/*
 * Shows a yearly image list. It picks a target year from the current date and writes it into the
 * title. It then asks BaiSuiVm to load data for that Calendar and hands every list published on
 * baiSuiList to the RecyclerView adapter.
 */
package com.velviria.almanac.almanac.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.adapter.BaisuiRvAdapter
import com.velviria.almanac.almanac.databinding.AlcActivityBaisuiImageBinding
import com.velviria.almanac.almanac.vm.BaiSuiVm
import com.velviria.almanac.base.activity.BindingBaseUI
import java.util.Calendar

class AlcBaiSuiActivity : BindingBaseUI<AlcActivityBaisuiImageBinding>() {

    private var mBaisuiAdapter = BaisuiRvAdapter()

    private val viewModel by viewModels<BaiSuiVm>()

    override fun initBinding(binding: AlcActivityBaisuiImageBinding) {
    }

    override fun initViews() {
        viewBinding.actionbar.setLeftIconClick {
            onBackPressed()
        }
        val calendar = Calendar.getInstance()
        //11月已经过去了，所以+1
        if (calendar[Calendar.MONTH] >= 11) {
            calendar.add(Calendar.YEAR, 1)
        }
        viewBinding.vStvTitle.text =
            String.format(getString(R.string.alc_baisui_str), calendar[Calendar.YEAR])
        viewModel.loadData(this, calendar)
        viewBinding.vRvImageList.adapter = mBaisuiAdapter
        // Each emitted list goes to addItemList. The observer is bound to this activity's
        // lifecycle, so it stops receiving updates once the activity is destroyed.
        viewModel.baiSuiList.observe(this, {
            mBaisuiAdapter.addItemList(it)
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, AlcBaiSuiActivity::class.java)
            // A non-Activity context has no task of its own to start into, so NEW_TASK is
            // required. With a null context the safe call skips startActivity and nothing is
            // launched.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }
}
