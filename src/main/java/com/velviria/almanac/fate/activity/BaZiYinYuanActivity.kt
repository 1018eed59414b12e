/*
 * Shows the peach-blossom and marriage reading as a scrolling list backed by
 * FateBaZiYinYuanViewModel. requestYinYuan runs when the screen loads data and on pull-to-refresh.
 * It also runs on either of two local broadcasts, the fate success action and the default-user
 * change. Each BaZiYinYuanData row goes to one of twelve holders chosen by its viewType number.
 * RecordModel, boxed Long and FateYinYuanLockBean items each have one fixed holder. The status bar
 * is made transparent with dark icons before the list is set up.
 */
package com.velviria.almanac.fate.activity

import app.util.StringUtils
import android.content.BroadcastReceiver
import android.content.Intent
import androidx.activity.viewModels
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.activity.BaseActivity
import com.velviria.almanac.base.divider.LinearDecoration
import app.util.registerLocalBroadcast
import app.util.unRegisterLocalBroadcast
import com.velviria.almanac.fate.bean.BaZiYinYuanData
import com.velviria.almanac.fate.bean.FateYinYuanLockBean
import com.velviria.almanac.fate.databinding.FateActivityBaZiYinYuanBinding
import com.velviria.almanac.fate.holder.yinYuan.YinYuanAnalysisHolder
import com.velviria.almanac.fate.holder.yinYuan.YinYuanMarriageAfterLiveHolder
import com.velviria.almanac.fate.holder.yinYuan.YinYuanPeachHolder
import com.velviria.almanac.fate.viewModel.FateBaZiYinYuanViewModel
import util.StatusBarIconUtils
import app.almanac.fate.UserRecordHolder
import oms.mmc.fast.databinding.DataBindingConfig
import oms.mmc.fast.multitype.RAdapter
import com.velviria.almanac.fate.holder.yinYuan.YinYuanBaZiHolder
import com.velviria.almanac.fate.holder.yinYuan.YinYuanChangeHolder
import com.velviria.almanac.fate.holder.yinYuan.YinYuanGanQingHolder
import com.velviria.almanac.fate.holder.yinYuan.YinYuanHeHunHolder
import com.velviria.almanac.fate.holder.yinYuan.YinYuanHunHouGanQingHolder
import com.velviria.almanac.fate.holder.yinYuan.YinYuanJieDuHolder
import com.velviria.almanac.fate.holder.yinYuan.YinYuanLockHolder
import com.velviria.almanac.fate.holder.yinYuan.YinYuanLongHolder
import com.velviria.almanac.fate.holder.yinYuan.YinYuanTeZhenHolder
import com.velviria.almanac.fate.holder.yinYuan.YinYuanYearHolder
import com.velviria.almanac.fate.holder.yinYuan.YinYuanZongShuHolder

/**
 *
 * 八字测算 桃花姻缘
 */
class BaZiYinYuanActivity : BaseActivity<FateActivityBaZiYinYuanBinding>() {
    /**
     * Obtained through the viewModels() delegate, so it is created on first use and tied to this
     * activity; data binding receives this same instance.
     */
    private val mViewModel: FateBaZiYinYuanViewModel by viewModels()

    /**
     * Holds every type registration made in initView and is the adapter set on vRvContent.
     */
    private val mAdapter: RAdapter = RAdapter()

    // 广播
    private var mBro: BroadcastReceiver? = null

    override fun initData(viewBinding: FateActivityBaZiYinYuanBinding) {
        // Starts the first load; later reloads come from the refresh listener and from the
        // broadcast receiver.
        mViewModel.requestYinYuan()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the receiver kept in mBro, so that neither broadcast reaches requestYinYuan
        // after this activity is destroyed.
        StringUtils.unRegisterLocalBroadcast(this, mBro)
    }

    override fun initView(viewBinding: FateActivityBaZiYinYuanBinding) {
        // The status bar is made transparent, and its icons are set dark so they stay visible over
        // the content behind them.
        StatusBarIconUtils.setStatusTransparent(this)
        StatusBarIconUtils.setDarkStatusIcon(this, true)
        // Both actions lead to the same callback, which ignores its arguments. A changed default
        // user therefore reloads the reading in the same way as the success action does.
        mBro = StringUtils.registerLocalBroadcast(
            this, arrayListOf(
                "com.velviria.almanac.fate.success",
                "com.velviria.user_lib.defaultUserChange",
            )
        ) { _: String, _: Intent ->
            mViewModel.requestYinYuan()
        }
        // Loading more is turned off, so pull-to-refresh is the only gesture that reloads the
        // list.
        viewBinding.vSmartRefresh.setEnableLoadMore(false)
        viewBinding.vSmartRefresh.setOnRefreshListener {
            // finishRefresh is passed in as the completion callback, so the refresh indicator is
            // closed by requestYinYuan and not at this point.
            mViewModel.requestYinYuan { viewBinding.vSmartRefresh.finishRefresh() }
        }
        // The order of holders in this list does not decide which holder is used; the viewType
        // mapping in the linker below makes that choice.
        mAdapter.register(BaZiYinYuanData::class.java)
            .to(
                YinYuanJieDuHolder(),
                YinYuanAnalysisHolder(),
                YinYuanGanQingHolder(),
                YinYuanBaZiHolder(),
                YinYuanPeachHolder(),
                YinYuanZongShuHolder(),
                YinYuanTeZhenHolder(),
                YinYuanYearHolder(),
                YinYuanHeHunHolder(),
                YinYuanHunHouGanQingHolder(),
                YinYuanMarriageAfterLiveHolder(),
                YinYuanChangeHolder()
            )
            .withKotlinClassLinker { viewType, _ ->
                when (viewType) {
                    // Types 2 to 12 pick a holder. Any other value, such as 1 or an unknown type,
                    // falls back to YinYuanJieDuHolder.
                    2 -> YinYuanAnalysisHolder::class
                    3 -> YinYuanGanQingHolder::class
                    4 -> YinYuanBaZiHolder::class
                    5 -> YinYuanPeachHolder::class
                    6 -> YinYuanZongShuHolder::class
                    7 -> YinYuanTeZhenHolder::class
                    8 -> YinYuanYearHolder::class
                    // For example, a row with viewType 9 is shown by YinYuanHeHunHolder.
                    9 -> YinYuanHeHunHolder::class
                    10 -> YinYuanHunHouGanQingHolder::class
                    11 -> YinYuanMarriageAfterLiveHolder::class
                    12 -> YinYuanChangeHolder::class
                    else -> YinYuanJieDuHolder::class
                }
            }

        mAdapter.register(RecordModel::class.java, UserRecordHolder())
        // In Kotlin, Long::class.java names the primitive long type. The boxed java.lang.Long
        // class is named here so that it matches Long values stored in a list.
        mAdapter.register(java.lang.Long::class.java, YinYuanLongHolder())
        mAdapter.register(FateYinYuanLockBean::class.java, YinYuanLockHolder())
        viewBinding.vRvContent.adapter = mAdapter
        // Adds a 10dp LinearDecoration to the list.
        viewBinding.vRvContent.addItemDecoration(LinearDecoration().setSizeDp(10f))
    }

    override fun initListener(viewBinding: FateActivityBaZiYinYuanBinding) {
    }

    override fun configDataBinding(): DataBindingConfig? {
        // Passes the same view model instance that the activity uses for its requests.
        return DataBindingConfig(mViewModel)
    }

    override fun bindView(): FateActivityBaZiYinYuanBinding {
        return FateActivityBaZiYinYuanBinding.inflate(layoutInflater)
    }
}
