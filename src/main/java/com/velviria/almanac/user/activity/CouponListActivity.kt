/*
 * Shows the logged-in user's coupons in a refreshable list, where tapping a coupon either opens a
 * web page with the coupon's code added to the address or hands the coupon's action and data to
 * the module dispatcher. initBinding connects the view model and adapter, and routes
 * pull-to-refresh and the state view's retry to CouponVm.loadData. onResume also calls loadData,
 * so it makes the first load and reloads each time the screen comes back into view. The inner item
 * binder turns each CouponModel into a value label, a minimum-spend line and an optional expiry
 * line. startUI sends users who are not logged in to the login screen instead.
 */
package com.velviria.almanac.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.talvavan.pay.SpanBuilder
import com.talvavan.pay.model.CouponModel
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.manager.LoginManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.user.R
import com.velviria.almanac.user.databinding.UserActivityCouponBinding
import com.velviria.almanac.user.databinding.UserItemCouponBinding
import com.velviria.almanac.user.vm.CouponVm
import com.velviria.almanac.util.res.ResourceUtils
import almanac.router.ModuleEventDispatcher
import ui.binding.adapter.ViewBindingItemBinderBase
import oms.mmc.fast.multitype.RAdapter
import java.text.DecimalFormat
import kotlin.math.min

/**
 * 优惠券列表
 */
class CouponListActivity : BindingBaseUI<UserActivityCouponBinding>() {

    private val viewModel: CouponVm by viewModels()

    override fun initBinding(binding: UserActivityCouponBinding) {
        binding.vm = viewModel
        val adapter = RAdapter()
        // The click lambda receives the bound CouponModel, and extend.type chooses what happens:
        // "url" or "module". Any other type, including null, does nothing.
        adapter.register(CouponModel::class.java, CouponItemBinder {
            when (it.extend.type) {
                "url" -> {
                    val url = it.extend.action
                    if (!url.isNullOrEmpty()) {
                        // The value is true when url already has a query string, which decides the
                        // separator: "a?x=1" becomes "a?x=1&code=C1", while "a" becomes
                        // "a?code=C1".
                        val lastIndexOf = url.contains("?")
                        val code = it.code
                        app.route.WebLauncher.launchWeb(if (lastIndexOf) {
                            "$url&code=$code"
                        } else {
                            "$url?code=$code"
                        })
                    }
                }
                "module" -> {
                    ModuleEventDispatcher.dealWithModule(binding.root.context,it.extend.action,it.extend.data)
                }
            }
        })
        binding.adapter = adapter
        // Only pull-to-refresh is enabled, with no paging. Refresh passes (true, true), while
        // retry and onResume pass (true, false).
        binding.smartRefreshView.setEnableLoadMore(false)
        binding.smartRefreshView.setOnRefreshListener { viewModel.loadData(this, true, true) }
        binding.stateView.setOnRetryClickListener {
            viewModel.loadData(this, true, false)
        }
    }

    override fun initViews() {
        viewBinding.titleBar.setLeftIconClick { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Because loading runs here and not in onCreate, the list is also reloaded after returning
        // from a web page or module that was opened from a coupon.
        viewModel.loadData(this, true, false)
    }

    companion object {

        @JvmStatic
        fun startUI(context: Context) {
            // When the user is not logged in, only the login screen opens. The caller must call
            // startUI again after login to reach the list.
            if (!LoginManager.isLogin()) {
                LoginManager.goLogin(context)
                return
            }
            val intent = Intent(context, CouponListActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application context,
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private inner class CouponItemBinder(val onClick: (model: CouponModel) -> Unit) :
        ViewBindingItemBinderBase<CouponModel, UserItemCouponBinding>() {

        override fun onBindViewHolder(
            binding: UserItemCouponBinding,
            data: CouponModel,
            holder: RecyclerHolder
        ) {
            binding.root.setMultipleClick { v ->
                dispatchClick(data, v)
            }

            when (data.type) {
                "save" -> {
                    // The shown amount is capped at maxSave. For example, save 30 with maxSave 20
                    // shows "20￥", and priceFormat drops trailing zeros, so 12.50 shows as "12.5".
                    val _price = min(data.save.toFloat(), data.maxSave.toFloat())
                    val spanBuilder = SpanBuilder()
                    spanBuilder.append(priceFormat.format(_price), RelativeSizeSpan(2f))
                    spanBuilder.append(currencySymbol)
                    binding.sale.text = spanBuilder
                }
                "discount" -> {
                    val spanBuilder = SpanBuilder()
                    // A discount of exactly 0 shows the free-coupon string in place of a number.
                    if (data.discount == 0f) {
                        spanBuilder.append(ResourceUtils.getString(R.string.pay_coupon_free), RelativeSizeSpan(2f))
                        binding.sale.text = spanBuilder
                    } else {
                        // The discount is divided by 10 to get the 折 value. For example, 85
                        // becomes "8.5折" and 90 becomes "9折".
                        val disCount = if (data.discount != 0f) data.discount / 10f else 0f
                        spanBuilder.append(
                            priceFormat.format(disCount),
                            RelativeSizeSpan(2f)
                        )
                        spanBuilder.append("折")
                        binding.sale.text = spanBuilder
                    }
                }
                "random" -> {
                    val _price = min(data.save.toFloat(), data.maxSave.toFloat())
                    val spanBuilder = SpanBuilder()
                    spanBuilder.append(priceFormat.format(_price), RelativeSizeSpan(2f))
                    spanBuilder.append(currencySymbol)
                    binding.sale.text = spanBuilder
                }
                else -> {
                    binding.sale.text = ""
                }
            }

            binding.text.text = data.name
            // This produces the minimum-spend line. For example, scope.amount 100 gives "满 ￥100
            // 可用".
            binding.limit.text = String.format(
                "满 %1\$s%2\$s 可用",
                currencySymbol,
                priceFormat.format(data.scope.amount)
            )

            val tip = ResourceUtils.getString(R.string.pay_coupon_limit)
            // Only an expiredAt with exactly two space-separated parts shows its first part after
            // the tip. Any other shape, including an empty string (which splits to no parts),
            // hides the date view.
            val split = data.expiredAt.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (split.size == 2) {
                binding.date.visibility = View.VISIBLE
                binding.date.text = String.format("%s%s", tip, split[0])
            } else {
                binding.date.visibility = View.GONE
            }
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): UserItemCouponBinding {
            return UserItemCouponBinding.inflate(inflater, parent, false)
        }

        private fun dispatchClick(model: CouponModel, view: View) {
            onClick.invoke(model)
        }

        /**
         * One formatter and one symbol are shared by every item this binder binds.
         */
        private val priceFormat = DecimalFormat("0.##")
        private val currencySymbol = "￥"
    }

}
