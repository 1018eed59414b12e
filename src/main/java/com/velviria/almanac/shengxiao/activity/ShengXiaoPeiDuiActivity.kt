/*
 * Shows a zodiac pairing screen that compares a male animal on the left card with a female animal
 * on the right card and loads their match data for the current year. The two starting indices
 * arrive as intent extras written by startUI. ShengXiaoMainVm supplies the animal list and the
 * current left animal. ShengXiaoPeiDuiVm loads the pairing result, which fills the score text and
 * the adapter bound in initBinding. Choosing a new left animal sets currentShengXiao, whose
 * observer reloads. Choosing a new right animal updates its card and reloads directly.
 */
package com.velviria.almanac.shengxiao.activity

import app.analytics2.EventTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.binder.PeiDuiFenXiBinder
import com.velviria.almanac.shengxiao.binder.PeiDuiGoodBadBinder
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityPeiduiBinding
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.vm.ShengXiaoPeiDuiVm
import com.velviria.almanac.util.res.ResourceUtils
import java.util.Calendar
import oms.mmc.fast.multitype.RAdapter
import app.provider.ModuleProviders
import app.zodiac.PairGuideAdapter
import app.zodiac.PairTagAdapter

class ShengXiaoPeiDuiActivity : BindingBaseUI<ShengxiaoActivityPeiduiBinding>() {

    private val mTabVM by viewModels<ShengXiaoPeiDuiVm>()
    private val mVm by viewModels<ShengXiaoMainVm>()

    /**
     * Starts from the intent extra but is overwritten by every currentShengXiao emission, so
     * afterwards it follows the view model.
     */
    private var mAnimalIndex = 0// 用户生肖
    /**
     * Held only here, not in a view model, so the right-hand picker and loadData both read this
     * field.
     */
    private var mPeiduiAnimal = 0 // 配对生肖

    override fun initViews() {
        mAnimalIndex = intent.getIntExtra("INDEX", 0)
        mPeiduiAnimal = intent.getIntExtra("Data", 0)

        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.titleBar.setBarTitle(getString(R.string.shengxiao_peidui))

        EventTracker.onEvent(this, "v565_zodiac_pair_main")

        // 生肖信息
        mVm.shengxiaoList.observe(this) {
            // Indexes the emitted list directly by mPeiduiAnimal, so the extra must be a valid
            // position in that list; the element is then cast to PickerItem.
            val item = it[mPeiduiAnimal] as PickerItem
            viewBinding.tvItsAnimal.text = item.name + "•女"
            viewBinding.ivItsIcon.setImageResource(
                ResourceUtils.getDrawableId(
                    this,
                    "shengxiao_icon_${item.index}"
                )
            )
        }
        mVm.currentShengXiao.observe(this) {
            mAnimalIndex = it.index
            viewBinding.tvAnimal.text = it.name + "•男"
            viewBinding.ivIcon.setImageResource(
                ResourceUtils.getDrawableId(
                    this,
                    "shengxiao_icon_${it.index}"
                )
            )
            // The pairing data is first loaded from this observer, not directly in initViews, so
            // nothing loads until currentShengXiao has a value.
            loadData()
        }
        // Passes the left index read from the intent just above.
        mVm.getShengXiaoList(this, mAnimalIndex)

        viewBinding.statusView.setOnRetryClickListener {
            loadData()
        }

        mTabVM.peiDuiInfo.observe(this) {
            // Both a null result and a null score show "-" instead of a number.
            viewBinding.tvScore.text = "契合度：${it?.score ?: "-"}"
        }

        ViewClickUtils.setMultipleClick(viewBinding.ivIcon) {
            showAnimalPicker()
        }
        ViewClickUtils.setMultipleClick(viewBinding.llAnimal) {
            showAnimalPicker()
        }
        ViewClickUtils.setMultipleClick(viewBinding.ivItsIcon) {
            showItsPicker()
        }
        ViewClickUtils.setMultipleClick(viewBinding.llItsAnimal) {
            showItsPicker()
        }
        ViewClickUtils.setMultipleClick(viewBinding.tvPaiHang) {
            ModuleProviders.getInstance()
                .shengxiaoProvider
                .openPaiHangUI(
                    this,
                    mAnimalIndex
                )
            EventTracker.onEvent(this, "v565_zodiac_pair_list_click")
        }
        // Adds 16dp spacing between the list rows.
        viewBinding.rvQuataTor.addItemDecoration(LinearDecoration().setSizeDp(16f))
    }


    /**
     * 加载数据
     */
    private fun loadData() {
        // Uses the device calendar's current year, so the same pair can produce different requests
        // in different years.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        mTabVM.loadShengXiaoData(mAnimalIndex, arrayOf(12), year, mPeiduiAnimal)
    }

    private fun showAnimalPicker() {
        EventTracker.onEvent(this, "v565_zodiac_pair_leftCard_click")
        mVm.showShengXiaoPickerDialog(
            this,
            supportFragmentManager,
            mAnimalIndex
        ) {
            val itm = it as PickerItem
            // Setting the value triggers the observer above, which updates the left card and
            // mAnimalIndex and reloads, so no loadData call is needed here.
            mVm.currentShengXiao.value = itm
            // Logs a 1-based index, so picker index 0 is sent as "1".
            EventTracker.onEvent(
                this,
                "v565_zodiac_pair_leftSwitch_click",
                (itm.index + 1).toString()
            )
        }
    }

    private fun showItsPicker() {
        EventTracker.onEvent(this, "v565_zodiac_pair_rightCard_click")
        mVm.showShengXiaoPickerDialog(
            this,
            supportFragmentManager,
            mPeiduiAnimal
        ) {
            val item = it as PickerItem
            mPeiduiAnimal = item.index
            viewBinding.tvItsAnimal.text = item.name + "•女"
            viewBinding.ivItsIcon.setImageResource(
                ResourceUtils.getDrawableId(
                    this,
                    "shengxiao_icon_${item.index}"
                )
            )
            // Reloads only after mPeiduiAnimal has been updated, so the request uses the newly
            // picked right animal.
            loadData()

            EventTracker.onEvent(
                this,
                "v565_zodiac_pair_rightSwitch_click",
                (mPeiduiAnimal + 1).toString()
            )
        }
    }

    /**
     * Maps each data class to its binder, so items the view model places in the list render with
     * the matching binder.
     */
    override fun initBinding(binding: ShengxiaoActivityPeiduiBinding) {
        binding.vm = mTabVM
        val adapter = RAdapter().apply {
            register(PairTagAdapter.PairTagItem::class.java, PairTagAdapter())
            register(PeiDuiFenXiBinder.PeiDuiFenXiData::class.java, PeiDuiFenXiBinder())
            register(PairGuideAdapter.PairGuideItem::class.java, PairGuideAdapter())
            register(PeiDuiGoodBadBinder.PeiDuiGoodBadData::class.java, PeiDuiGoodBadBinder())
        }
        binding.adapter = adapter
    }

    companion object {
        fun startUI(context: Context, animalIndex: Int = 0, peiduiIndex: Int = 0) {
            val intent = Intent(context, ShengXiaoPeiDuiActivity::class.java)
            // A context that is not an Activity has no task to start into, so the new-task flag is
            // added.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // These keys must match the ones read at the top of initViews. Omitted arguments
            // default to index 0.
            intent.putExtra("INDEX", animalIndex)
            intent.putExtra("Data", peiduiIndex)
            context.startActivity(intent)
        }
    }
}
