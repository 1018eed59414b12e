/*
 * Shows the decode result for a sort number and type that startUI passes as SORT and TYPE extras.
 * onCreate reads them, wires the title bar, the retry view and the two unlock buttons, and watches
 * the VIP record to mark the result unlocked before it asks GarraTixDecodeVm to decode.
 * initBinding hands the view model and three adapters to the layout.
 */
package com.velviria.almanac.feature.garratix.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.GarratixUiResultBinding
import com.velviria.almanac.feature.garratix.adapter.GarraTixDecodeGodAdapter
import com.velviria.almanac.feature.garratix.adapter.GarraTixDecodeVipIntroAdapter
import com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewTitleAdapter
import com.velviria.almanac.feature.garratix.vm.GarraTixDecodeVm
import almanac.router.ModuleRouter

class GarraTixDecodeActivity : BindingBaseUI<GarratixUiResultBinding>() {

    private val detailsVm by viewModels<GarraTixDecodeVm>()

    companion object {
        fun startUI(context: Context?, number: Int, type: String?) {
            // A null context returns without starting anything, and a context that is not an
            // Activity needs FLAG_ACTIVITY_NEW_TASK for Android to start the activity.
            if (context == null) return
            val intent = Intent(context, GarraTixDecodeActivity::class.java)
            intent.putExtra("SORT", number)
            intent.putExtra("TYPE", type)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing SORT reads as 0 and a missing TYPE as null, and both go to decodeGarraTix
        // unchanged.
        val number = intent.getIntExtra("SORT", 0)
        val type = intent.getStringExtra("TYPE")
        viewBinding.apply {
            vTitleBar.setLeftIconClick {
                finish()
            }
            vTitleBar.setRightMenuClick {
                MyGarraTixActivity.startUI(it.context)
            }

            vLoadView.setOnRetryClickListener {
                // Retry shows the loading state first, then repeats the decode with the same
                // number and type.
                vLoadView.showLoading(getString(R.string.base_status_loading))
                detailsVm.decodeGarraTix(number, type)
            }

            // 观看视频
            btnVideoUnLock.setMultipleClick {
                detailsVm.showVideo(this@GarraTixDecodeActivity)
            }

            // 开通会员
            btnVipUnLock.setMultipleClick {
                ModuleRouter.openVipIntroPage(it.context)
            }


            PayManager.VIP_RECORD.observe(this@GarraTixDecodeActivity) {
                // On each VIP record change, isUnLock is set to true only when the user is VIP,
                // and it is never reset to false.
                if (PayManager.isVip()) {
                    detailsVm.isUnLock.value = true
                }
            }
        }
        detailsVm.decodeGarraTix(number, type)
    }

    override fun initBinding(binding: GarratixUiResultBinding) {
        binding.vm = detailsVm
        binding.vipIntroAdapter = GarraTixDecodeVipIntroAdapter()
        binding.levelAdapter = GarraTixMainNewTitleAdapter()
        binding.godsAdapter = GarraTixDecodeGodAdapter().apply {
            // Tapping a god opens its details by product_id.
            setItemClick {item, _ ->
                GarraTixGodDetailsActivity.startUI(this@GarraTixDecodeActivity, item.product_id)
            }
        }
    }
}
