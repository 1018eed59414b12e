/*
 * Shows a scrolling business-and-wealth page whose content is loaded through
 * FateBusinessViewModel.requestBusiness, which runs once in initData, again on each
 * pull-to-refresh and again on each matching local broadcast. The view model is handed to data
 * binding, and one RAdapter renders three item types: BusinessData through eight holders picked by
 * list position, RecordModel through UserRecordHolder and FateBusinessLockBean through
 * BusinessLockHolder. The broadcast receiver registered in initView is held in mBro so onDestroy
 * can unregister it.
 */
package com.velviria.almanac.fate.activity

import app.util.StringUtils
import android.content.BroadcastReceiver
import androidx.activity.viewModels
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.activity.BaseActivity
import com.velviria.almanac.base.divider.LinearDecoration
import app.util.registerLocalBroadcast
import app.util.unRegisterLocalBroadcast
import com.velviria.almanac.fate.bean.BusinessData
import com.velviria.almanac.fate.bean.FateBusinessLockBean
import com.velviria.almanac.fate.databinding.FateActivityBusinessBinding
import com.velviria.almanac.fate.holder.business.BusinessAfterHolder
import com.velviria.almanac.fate.holder.business.BusinessAnalysisHolder
import com.velviria.almanac.fate.holder.business.BusinessCongenitalPowerHolder
import com.velviria.almanac.fate.holder.business.BusinessGoodPeopleHolder
import com.velviria.almanac.fate.holder.business.BusinessCreateHolder
import com.velviria.almanac.fate.holder.business.BusinessGeJuHolder
import com.velviria.almanac.fate.holder.business.BusinessIndustryHolder
import com.velviria.almanac.fate.holder.business.BusinessJieDuHolder
import com.velviria.almanac.fate.holder.business.BusinessLockHolder
import com.velviria.almanac.fate.viewModel.FateBusinessViewModel
import oms.mmc.fast.databinding.DataBindingConfig
import oms.mmc.fast.multitype.RAdapter
import app.almanac.fate.UserRecordHolder

/**
 * 事业财富界面
 */
class BusinessActivity : BaseActivity<FateActivityBusinessBinding>() {

    private val mViewModel by viewModels<FateBusinessViewModel>()
    /**
     * A single adapter instance for the activity's lifetime; its item types are registered in
     * initView before it is attached to the RecyclerView.
     */
    private val mAdapter = RAdapter()

    /**
     * Passing the view model here lets the layout bind to it.
     */
    override fun configDataBinding(): DataBindingConfig? {
        return DataBindingConfig(mViewModel)
    }

    override fun initListener(viewBinding: FateActivityBusinessBinding) {

    }

    override fun bindView(): FateActivityBusinessBinding {
        return FateActivityBusinessBinding.inflate(layoutInflater)
    }

    override fun initData(viewBinding: FateActivityBusinessBinding) {
        mViewModel.requestBusiness()
    }

    /**
     * Stays null until initView registers the receiver; onDestroy passes whatever is stored here
     * to unregister.
     */
    private var mBro: BroadcastReceiver? = null

    override fun initView(viewBinding: FateActivityBusinessBinding) {
        // Any "com.velviria.almanac.fate.success" broadcast reloads the page; the receiver is kept so
        // onDestroy can unregister it.
        mBro = StringUtils.registerLocalBroadcast(this, arrayListOf("com.velviria.almanac.fate.success")) { action, intent ->
            mViewModel.requestBusiness()
        }

        // Loading more is turned off, so pull-to-refresh is the only gesture that triggers a
        // reload.
        with(viewBinding.vSmartRefresh) {
            setEnableLoadMore(false)
            setOnRefreshListener {
                // Unlike the call in initData, this one passes a callback, which ends the refresh
                // spinner once the request completes.
                mViewModel.requestBusiness {
                    finishRefresh()
                }
            }
        }
        // One data class maps to eight holders, so the linker below must return one of the
        // registered holder classes for each BusinessData item.
        mAdapter.register(BusinessData::class).to(
            BusinessJieDuHolder(),
            BusinessAnalysisHolder(),
            BusinessGeJuHolder(),
            BusinessCongenitalPowerHolder(),
            BusinessAfterHolder(),
            BusinessIndustryHolder(),
            BusinessCreateHolder(),
            BusinessGoodPeopleHolder()
        ).withKotlinClassLinker { position, _ ->
            // the holder is chosen by the item's position in the list
            return@withKotlinClassLinker when (position) {
                // Positions 2 to 8 each get their own holder; positions 0 and 1, and any above 8,
                // fall to the else branch, so position 3 gives BusinessGeJuHolder while position 9
                // gives BusinessJieDuHolder.
                2 -> BusinessAnalysisHolder::class
                3 -> BusinessGeJuHolder::class
                4 -> BusinessCongenitalPowerHolder::class
                5 -> BusinessAfterHolder::class
                6 -> BusinessIndustryHolder::class
                7 -> BusinessCreateHolder::class
                8 -> BusinessGoodPeopleHolder::class
                else -> BusinessJieDuHolder::class
            }
        }
        mAdapter.register(RecordModel::class.java, UserRecordHolder())
        mAdapter.register(FateBusinessLockBean::class.java, BusinessLockHolder())
        viewBinding.vRvContent.adapter = mAdapter
        // Adds a 10 dp gap through LinearDecoration.
        viewBinding.vRvContent.addItemDecoration(LinearDecoration().setSizeDp(10F))
    }

    override fun onDestroy() {
        super.onDestroy()
        StringUtils.unRegisterLocalBroadcast(this, mBro)
    }
}
