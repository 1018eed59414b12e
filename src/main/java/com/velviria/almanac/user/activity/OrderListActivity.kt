/*
 * Lists the user's payment orders with pull-to-refresh and load-more, and shows each order's
 * subject, creation time and order id with a copy button. initBinding registers the PayOrder row
 * binder and attaches the view model and adapter. onCreate wires the title bar, the retry button
 * and the refresh listeners, then starts the first load. Unlike the coupon list, startUI opens
 * this screen without checking login.
 */
package com.velviria.almanac.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.copyText
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.user.R
import com.velviria.almanac.user.bean.PayOrder
import com.velviria.almanac.user.databinding.UserActivityOrderListBinding
import com.velviria.almanac.user.databinding.UserItemOrderListBinding
import com.velviria.almanac.user.vm.OrderListVm
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class OrderListActivity : BindingBaseUI<UserActivityOrderListBinding>() {

    private val orderListVm : OrderListVm by viewModels()

    override fun initBinding(binding: UserActivityOrderListBinding) {
        val adapter = BaseMultiTypeAdapter()
        adapter.register(PayOrder::class.java,OrderItemBinder())
        binding.vm = orderListVm
        binding.adapter = adapter
    }

    companion object {
        fun startUI(context: Context){
            val intent = Intent(context, OrderListActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private inner class OrderItemBinder : ItemViewBinder<PayOrder, RecyclerHolder>() {

        override fun onBindViewHolder(holder: RecyclerHolder, item: PayOrder) {
            // The cast works because onCreateViewHolder always wraps a UserItemOrderListBinding.
            val binding = holder.binding as UserItemOrderListBinding
            binding.tvName.text = item.subject
            binding.tvDate.text = item.created_at
            // The user_order_sn string is used as a format pattern, with the order id filled in.
            binding.tvOrderNum.text = getString(R.string.user_order_sn).format(item.id)
            binding.ivIcon.setImageResource(R.drawable.almanac_ic_launcher)
            binding.btnCopy.setMultipleClick {
                // The copy button does nothing for a null or empty id.
                if (!item.id.isNullOrEmpty()) {
                    it.context.copyText(item.id)
                }
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = UserItemOrderListBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.vTitleBar.setLeftIconClick {
            finish()
        }

        viewBinding.vLoadView.apply {
            setOnRetryClickListener {
                // Retry shows the loading state again before requesting, so the error view does
                // not stay on screen while data loads.
                showLoading("")
                orderListVm.loadData(this@OrderListActivity, true, false)
            }
        }
        viewBinding.refreshLayout.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more passes false as the first argument, while refresh, retry and the
                    // initial load pass true.
                    orderListVm.loadData(this@OrderListActivity,false,true)
                }
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    orderListVm.loadData(this@OrderListActivity,true,true)
                }
            })
        }

        // The initial load runs once in onCreate, not in onResume, so coming back to this screen
        // does not reload it.
        orderListVm.loadData(this@OrderListActivity, true, false)

    }

}
