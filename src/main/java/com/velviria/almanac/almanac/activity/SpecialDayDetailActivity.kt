/*
 * Shows one holiday type's detail: the caller passes the type number as the "TYPE" extra through
 * start, and initViews asks the view model for both that type's description and its list of days,
 * keeping a loading dialog up until the list or a pull-state update arrives. The description fills
 * the original text, the explanation text and the bar title, while the list fills the adapter and
 * the count label. A toggle switches the original text between three lines and unlimited lines,
 * shows or hides the explanation, and swaps its own label and arrow icon.
 */
package com.velviria.almanac.almanac.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.adapter.SpecialDayItemAdapter
import com.velviria.almanac.almanac.databinding.AlcActivitySpecialDayDetailBinding
import com.velviria.almanac.almanac.vm.SpecialDayVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.ext.translate
import com.velviria.almanac.expansion.setMultipleClick
import kotlin.jvm.JvmStatic

/**
 * 节假日
 */
class SpecialDayDetailActivity : BindingBaseUI<AlcActivitySpecialDayDetailBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context?, type: Int) {
            val intent = Intent(context, SpecialDayDetailActivity::class.java)
            intent.putExtra("TYPE", type)
            // A context that is not an activity has no task to join, so the new-task flag is added
            // before starting from it; a null context starts nothing.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }

    private var currentType: Int = 0

    private var isExpand: Boolean = false

    private val viewModel: SpecialDayVm by viewModels()
    private val adapter by lazy { SpecialDayItemAdapter() }


    override fun initBinding(binding: AlcActivitySpecialDayDetailBinding) {}
    override fun initViews() {
        // If the extra is missing, the type falls back to 0.
        currentType = intent.getIntExtra("TYPE", 0)

        viewBinding.rvList.adapter = adapter
        viewBinding.rvList.addItemDecoration(LinearDecoration().setSizeDp(20f).setBorderBottom(20f))
        viewBinding.actionbar.setLeftIconClick { finish() }

        showLoadingDialog()

        viewModel.getSpecialDetail(this, currentType)
        viewModel.getSpecialDayList(this, currentType)
        viewModel.specialDayList.observe(this, Observer {
            viewBinding.tvNum.text = it.size.toString()
            adapter.resetNotify(it)
            dismissLoadingDialog()
        })

        viewModel.specialDayDetail.observe(this, Observer {
            // After translate, two characters are replaced with other forms; a null detail or
            // field sets the text to null.
            viewBinding.tvOriginText.text =
                    it?.dec_original?.translate()?.replace("醜", "丑")?.replace("衝", "冲")
            viewBinding.tvExplainText.text =
                    it?.dec_explain?.translate()?.replace("醜", "丑")?.replace("衝", "冲")
            viewBinding.actionbar.setBarTitle(it?.name?.translate())
        })

        viewBinding.tvExpand.setMultipleClick {
            // isExpand starts false, so the first tap expands.
            isExpand = !isExpand
            viewBinding.tvOriginText.maxLines = if (isExpand) Int.MAX_VALUE else 3

            viewBinding.tvExplain.visibility = if (isExpand) View.VISIBLE else View.GONE
            viewBinding.tvExplainText.visibility = if (isExpand) View.VISIBLE else View.GONE
            viewBinding.tvExpand.text = getString(
                    if (isExpand) R.string.almanac_expand_off
                    else R.string.almanac_expand_on
            )
            viewBinding.tvExpand.setRightDrawableWithRes(
                    this, if (isExpand) R.drawable.base_icon_drop_up
                    else R.drawable.base_icon_drop_down
            )
        }

        // Any pull-state update also closes the loading dialog, whether or not a list was
        // delivered.
        viewModel.pullState.observe(this, Observer { dismissLoadingDialog() })
    }

}
