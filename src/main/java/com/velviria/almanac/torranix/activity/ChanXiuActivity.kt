/*
 * Displays counts from ChanXiuViewModel's zuoChanData in three text views and an ad list from
 * pageBottomData in a grid-decorated RecyclerView. Observers are attached once in initViews, while
 * onResume asks the view model for fresh data, so the counts reload each time the screen returns
 * to the foreground. Tapping the icon opens ZuoChanActivity.
 */
package com.velviria.almanac.torranix.activity

import android.content.Intent
import androidx.activity.viewModels
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.torranix.adapter.BottomAdAdapter
import com.velviria.almanac.torranix.databinding.SlgActivityChanxiuBinding
import com.velviria.almanac.torranix.vm.ChanXiuViewModel

class ChanXiuActivity : BindingBaseUI<SlgActivityChanxiuBinding>() {

    private val viewModel: ChanXiuViewModel by viewModels()

    override fun initBinding(binding: SlgActivityChanxiuBinding) {

    }

    override fun initViews() {
        viewBinding.actionBar.setLeftIconClick {
            onBackPressed()
        }
        viewBinding.ivIcon.setOnClickListener {
            startActivity(Intent(this, ZuoChanActivity::class.java))
        }

        viewBinding.rvMore.addItemDecoration(GridDecoration().setSizeDp(0f, 10f))

        val adapter = BottomAdAdapter()
        viewBinding.rvMore.adapter = adapter

        viewModel.pageBottomData.observe(this) {
            // A null value or a null adList resets the adapter with an empty list.
            adapter.resetNotify(it?.adList?.toMutableList() ?: arrayListOf())
        }

        viewModel.zuoChanData.observe(this) {
            // A null value, or any single null field, shows 0.
            viewBinding.tvMinute.text = "${it?.total_minute ?: 0}"
            viewBinding.tvDay.text = "${it?.total_day ?: 0}"
            viewBinding.tvDays.text = "${it?.continue_days ?: 0}"
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.requestZuoChanData()
    }
}
