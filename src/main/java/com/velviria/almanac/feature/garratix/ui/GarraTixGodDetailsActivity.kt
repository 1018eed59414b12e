/*
 * Shows the details screen for the TYPE string from the launching intent, with a view model and a
 * gods adapter bound into the layout. Picking an item writes it to the view model's mCurBean, and
 * the observer on mCurBean pushes it back to the adapter as the selection, redraws the list and
 * scrolls to it. Data loads for the current type on start, on retry and when a reused instance
 * gets a new intent.
 */
package com.velviria.almanac.feature.garratix.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.velviria.almanac.base.activity.FullUI
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.databinding.GarratixUiGodDetailsBinding
import com.velviria.almanac.feature.garratix.adapter.GarraTixGodAdapter
import com.velviria.almanac.feature.garratix.vm.GarraTixGodDetailsVm

class GarraTixGodDetailsActivity : FullUI() {

    companion object GodDetailsLauncher {

        fun startUI(context: Context, type: String?) {
            val intent = Intent(context, GarraTixGodDetailsActivity::class.java)
            intent.putExtra("TYPE", type)
            // A context that is not an Activity has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK in that case.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }

    private lateinit var dataBinding: GarratixUiGodDetailsBinding
    private val godDetailsVm: GarraTixGodDetailsVm by viewModels()
    /**
     * Stays null when the intent carries no TYPE extra, and is passed to loadData unchanged.
     */
    private var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = GarratixUiGodDetailsBinding.inflate(layoutInflater)
        setContentView(dataBinding.root)
        setNightStatus()
        type = intent.getStringExtra("TYPE")
        dataBinding.lifecycleOwner = this
        dataBinding.vm = godDetailsVm
        val godsAdapter = GarraTixGodAdapter().apply {
            dataBinding.godsAdapter = this
        }
        dataBinding.run {

            vTitleBar.setLeftIconClick { finish() }
            vTitleBar.setRightMenuClick { MyGarraTixActivity.startUI(it.context) }

            vLoadView.setOnRetryClickListener {
                vLoadView.showLoading("")
                godDetailsVm.loadData(type)
            }

            godDetailsVm.doLightAnim(ivLight)

            ViewClickUtils.setMultipleClick(btnShake) {
                godDetailsVm.doSignAnim(ivAnimQt, blockGarraTix, blockShakeTips)
            }
        }

        // The click only sets mCurBean; the selection highlight and the scroll happen in the
        // observer below.
        godsAdapter.setItemClick { data, _ ->
            godDetailsVm.mCurBean.value = data
        }

        godDetailsVm.mCurBean.observe(this) {
            godsAdapter.selectGod = it
            godsAdapter.notifyDataSetChanged()
            // A negative index, such as -1 when the item is not in the list, is clamped to 0 and
            // scrolls to the first row.
            dataBinding.rvGods.scrollToPosition(Math.max(0, godsAdapter.indexOf(it)))
        }

        godDetailsVm.loadData(type)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The reused instance must re-read TYPE. The full loading view is shown before reloading.
        type = intent.getStringExtra("TYPE")
        dataBinding.vLoadView.showLoading("")
        godDetailsVm.loadData(type)
    }

}
