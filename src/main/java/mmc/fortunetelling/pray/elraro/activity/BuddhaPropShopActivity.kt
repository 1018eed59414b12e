/*
 * Hosts a shop screen whose list mixes two item kinds, each with its own click actions routed to
 * BuddhaPropShopVM. Loading is wrapped in a load view with retry. The view model gets this
 * activity and an activity launcher for its detail and buy flows. Its score LiveData fills the
 * coin label and is requested again on each resume. The companion object starts the screen with a
 * god id and, on RESULT_OK, unpacks seven string extras into a callback.
 */
package mmc.fortunetelling.pray.elraro.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import app.provider.ModuleProviders
import com.velviria.almanac.base.activity.BaseSuperFastActivity
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityPropShopBinding
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.widget.TopViewListener
import login.config.LoginManager
import mmc.fortunetelling.pray.elraro.adapter.BuddhaPropShopAdapter
import mmc.fortunetelling.pray.elraro.adapter.BuddhaPropShopUserBinder
import mmc.fortunetelling.pray.elraro.viewmodel.BuddhaPropShopVM
import oms.mmc.actresult.launcher.StartActivityLauncher
import oms.mmc.fast.multitype.RAdapter

/**
 * 购买物品
 *
 */
class BuddhaPropShopActivity : BaseSuperFastActivity<LjPlugQfActivityPropShopBinding>() {
    private val mViewModel by viewModels<BuddhaPropShopVM>()
    /**
     * Created in initViews before configDataBinding; the click lambdas read it at click time, so
     * they see the launcher.
     */
    private var mStartActivityLauncher: StartActivityLauncher? = null

    private fun configDataBinding() {
        viewBinding.vm = mViewModel
        mViewModel.activity = this

        val adapter = RAdapter()
        // For user items, action 1 sends a gift with the id passed in by startActivity (0 if
        // absent), and action 2 opens detail with the flag true.
        adapter.register(BuddhaPropShopUserBinder.Item::class.java, BuddhaPropShopUserBinder { action, data ->
            when (action) {
                1 -> {
                    mViewModel.userGift(data?.propData, intent.getIntExtra("extra_key_id", 0))
                }
                2 -> {
                    mViewModel.goPropDetail(mStartActivityLauncher, data?.propData, true)
                }
            }
        })
        // For shop items, action 1 opens detail with the flag false. Actions 2 and 3 both open the
        // buy dialog, but only for a logged-in user; otherwise a toast is shown and login is
        // started.
        adapter.register(BuddhaPropShopAdapter.Item::class.java, BuddhaPropShopAdapter { action, data ->
            when (action) {
                1 -> {
                    mViewModel.goPropDetail(mStartActivityLauncher, data, false)
                }
                2, 3 -> {
                    if (LoginManager.getMsgHandler().isLogin) {
                        mViewModel.showBuyDialog(data, mStartActivityLauncher)
                    } else {
                        ToastUtils.makeText(this, R.string.lingji_please_login)
                        LoginManager.getMsgHandler().msgClick.goOldLogin(this)
                    }
                }
            }
        })
        viewBinding.adapter = adapter
    }


    private fun refreshData() {
        viewBinding.vBaseLoadView.showLoading()
        // On success the load view shows content; on failure it shows the error state with the
        // returned message.
        mViewModel.requestData { isSuccess, msg ->
            if (isSuccess) {
                viewBinding.vBaseLoadView.showContent()
            } else {
                viewBinding.vBaseLoadView.showError(msg)
            }
        }
    }

    override fun initViews() {
        mStartActivityLauncher = StartActivityLauncher(this)
        // Both error and retry clicks rerun the full load.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({
            refreshData()
        }, {
            refreshData()
        })
        viewBinding.vBaseTopView.setTopViewListener(object : TopViewListener {
            override fun onClickStartPosition() {
                finish()
            }

            override fun onClickEndOnePosition() {
                mViewModel.showDetailDialog()
            }
        })
        // The coin label is the localized prefix followed by the score value.
        mViewModel.mScore.observe(this, {
            viewBinding.vATVCoinNum.text = getStringForResExt(R.string.lj_service_fubi) + it.toString()
        })
        viewBinding.vACTVRecharge.dealClickExt {
            ModuleProviders.getInstance().qifuProvider.gotoMyFuBi(this)
        }
        // The adapter and view model are bound before the first request starts.
        configDataBinding()
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        // The score is requested on every resume, so the label can pick up changes made while this
        // screen was hidden.
        mViewModel.updateScore()
    }


    companion object ActivityLauncher {

        private fun handleResult(
            callback: ((String?, String?, String?, String?, String?, String?, String?) -> Unit)?,
            resultCode: Int, data: Intent?
        ) {
            // Results that are not OK, or that have a null callback, are dropped; a null Intent
            // yields seven nulls.
            if (resultCode == Activity.RESULT_OK && callback != null) {
                callback(
                    data?.getStringExtra("extra_key_qft_god_id"),
                    data?.getStringExtra("extra_key_qft_prop_id"),
                    data?.getStringExtra("extra_key_qft_prop_type"),
                    data?.getStringExtra("extra_key_qft_offer_add_all_score"),
                    data?.getStringExtra("extra_key_qft_offer_finish_add_score"),
                    data?.getStringExtra("extra_key_qft_offer_finish_add_prize_score"),
                    data?.getStringExtra("extra_key_qft_add_fude")
                )
            }
        }

        fun startActivity(
            activity: Activity?,
            activityLauncher: StartActivityLauncher?,
            godId: Int,
            callback: ((String?, String?, String?, String?, String?, String?, String?) -> Unit)? = null,
        ) {
            val intent = Intent(activity, BuddhaPropShopActivity::class.java)
            intent.putExtra("extra_key_id", godId)
            // With a launcher, results reach the callback. Without one, startActivityForResult
            // with request code 800 is used, and the callback is never invoked here.
            if (activityLauncher != null) {
                activityLauncher.launch(intent) { resultCode, data ->
                    handleResult(callback, resultCode, data)
                }
            } else {
                activity?.startActivityForResult(intent, 800)
            }
        }

    }


}
