/*
 * Shows the detail page for one prop shop item passed in as JSON and lets a logged-in user buy one
 * of its product options. After a successful purchase it returns the item's name and popup text to
 * the caller. The companion's startActivity serializes the item into the intent. It then routes
 * the result either through a launcher callback or through startActivityForResult with request
 * code 800. initViews parses the item back, fills the image list and wires the buy button. It also
 * observes the view model's countdown string to show or hide the pay area. The extras written on
 * success use the same keys that dispatchResult reads.
 */
package mmc.fortunetelling.pray.elraro.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.base.activity.BaseSuperFastActivity
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.getListItemExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.fengshui.lib_base.ljms.setColorTextClickExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityPropShopDetailBinding
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.widget.TopViewListener
import login.config.LoginManager
import mmc.fortunetelling.pray.elraro.adapter.BuddhaPropDetailAdapter
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropData
import mmc.fortunetelling.pray.elraro.dialog.BuddhaPropPayDialog
import mmc.fortunetelling.pray.elraro.util.AnalyticsEventReporter
import mmc.fortunetelling.pray.elraro.util.BuddhaOfferManager
import mmc.fortunetelling.pray.elraro.viewmodel.BuddhaPropShopDetailVM
import oms.mmc.actresult.launcher.StartActivityLauncher

/**
 * 道具商城 - 详情页
 */
class BuddhaPropShopDetailActivity : BaseSuperFastActivity<LjPlugQfActivityPropShopDetailBinding>() {

    companion object {

        private fun dispatchResult(
            callback: ((name: String?, detail: String?) -> Unit)?,
            resultCode: Int,
            data: Intent?
        ) {
            // The callback fires only on RESULT_OK, so cancelled returns are dropped. Either extra
            // may still be null if the result intent lacks it.
            if (resultCode == Activity.RESULT_OK && callback != null) {
                val name = data?.getStringExtra("extra_key_qft_prop_name")
                val detail = data?.getStringExtra("extra_key_qft_prop_detail")
                callback.invoke(name, detail)
            }
        }

        fun startActivity(
            activity: Activity?,
            launcher: StartActivityLauncher?,
            data: BuddhaPropData?,
            callback: ((name: String?, detail: String?) -> Unit)? = null
        ) {
            val intent = Intent(activity, BuddhaPropShopDetailActivity::class.java)
            if (data != null) {
                // With null data no bean extra is set, so initViews parses a null string and must
                // cope with a null item.
                intent.putExtra("extra_key_bean", JsonUtils.toJson(data))
            }
            if (launcher != null) {
                launcher.launch(intent) { resultCode, data ->
                    dispatchResult(callback, resultCode, data)
                }
            } else {
                // Without a launcher the result goes to the calling activity's own result handling
                // under request code 800, and the callback is never invoked.
                activity?.startActivityForResult(intent, 800)
            }
        }
    }

    private val mViewModel by viewModels<BuddhaPropShopDetailVM>()
    private var mPropData: BuddhaPropData? = null

    override fun initViews() {
        // mPropData stays null if parsing yields nothing, which is why every later use goes
        // through safe calls.
        mPropData = JsonUtils.fromJson(intent.getStringExtra("extra_key_bean"), BuddhaPropData::class.java)

        // The title and the view event are set only when the item has a name.
        mPropData?.name?.let {
            AnalyticsEventReporter.sendQFTPropDetailView(it)
            viewBinding.vBaseTopView.setTitle(it, true)
        }

        val detailAdapter = BuddhaPropDetailAdapter()
        // detailContentObj is captured by the click handler and the observer. Its popup_content
        // becomes the result detail, and its time_content prefixes the countdown text.
        val detailContentObj = BuddhaOfferManager.convertDetailContent(mPropData?.detail_content)
        val imgList = detailContentObj?.gm_detail_img
        if (imgList != null) {
            detailAdapter.upData(imgList, false)
        }
        viewBinding.vACTVPay.text = getStringForResExt(R.string.lj_service_buy_now)
        viewBinding.vRvDetail.adapter = detailAdapter

        viewBinding.vACTVPay.dealClickExt {
            // When logged out, the user is sent to login and must tap the button again afterwards,
            // since no purchase is resumed.
            if (LoginManager.getMsgHandler().isLogin) {
                mPropData?.let { propData ->
                    BuddhaPropPayDialog(
                        this,
                        propData
                    ) { position ->
                        val propPayList = propData.products?.list
                        // An out-of-range position gives null here, so nothing happens and no
                        // loading indicator is shown.
                        propPayList.getListItemExt(position)?.let { prop ->
                            this.showLoading()

                            // Missing values fall back to defaults: id to 0, a non-numeric type to
                            // 0 (so "12" becomes 12 and "abc" becomes 0), and string fields to
                            // empty.
                            val propId = propData.id ?: 0
                            val propType = propData.type?.toIntOrNull() ?: 0
                            val propOfferId = prop.id ?: ""
                            val propSelfPoint = prop.self_point ?: ""
                            val propPayPoint = prop.pay_point ?: ""
                            val propOfferingNum = prop.attribute?.offering_num ?: ""

                            BuddhaOfferManager.buyGiftProp(
                                this,
                                propId,
                                propType,
                                propOfferId,
                                propSelfPoint,
                                propPayPoint,
                                propOfferingNum,
                                prop.name,
                                prop.amount?.toFloatOrNull(),
                            ) { success, msg ->
                                this.hideLoading()
                                // On success the result intent is filled with the keys
                                // dispatchResult reads, and the page closes. On failure the page
                                // stays open with only a toast.
                                if (success) {
                                    showToastExt(msg)
                                    val intent = Intent()
                                    intent.putExtra("extra_key_qft_prop_name", propData.name)
                                    intent.putExtra("extra_key_qft_prop_detail", detailContentObj?.popup_content)
                                    setResult(Activity.RESULT_OK, intent)
                                    finish()
                                } else {
                                    showToastExt(msg)
                                }
                            }
                        }
                    }.showNow()
                }
            } else {
                // 先登录
                ToastUtils.makeText(this, R.string.lingji_please_login)
                LoginManager.getMsgHandler().getMsgClick().goOldLogin(this)
            }
        }

        // 开始倒计时
        mViewModel.mCountTimeStr.observe(this) {
            // The pay area shows only when status is 1 and the countdown string is non-empty. For
            // example, with time_content "Ends in" and a tick of "02:10:05", the text reads "Ends
            // in 02:10:05 " plus the suffix string, with the tick portion colored red.
            if (mPropData?.status == 1) {
                if (!it.isNullOrEmpty()) {
                    val dstr = "${detailContentObj?.time_content} $it ${getStringForResExt(R.string.lj_service_houxiajia)}"
                    viewBinding.vATvTime.setColorTextClickExt(
                        dstr, it,
                        Color.parseColor("#FE2600")
                    )
                    viewBinding.vCLPay.visibility = View.VISIBLE
                } else {
                    viewBinding.vCLPay.visibility = View.GONE
                }
            } else {
                viewBinding.vCLPay.visibility = View.GONE
            }
        }
        // The observer is registered before counting starts, so the first emitted value is not
        // missed.
        mViewModel.startCount(mPropData)

        viewBinding.vBaseTopView.setTopViewListener(object : TopViewListener {
            override fun onClickStartPosition() {
                finish()
            }

            override fun onClickEndOnePosition() {
                // The end button opens the usage explanation page only for type "12" and does
                // nothing for other types.
                if (mPropData?.type == "12") {
                    BuddhaUseExplainActivity.startActivity(this@BuddhaPropShopDetailActivity, mPropData?.id?.toString())
                }
            }
        })

        // orEmpty sends a null type to the else branch, which clears the end button text.
        if (mPropData?.type.orEmpty() == "12") {
            viewBinding.vBaseTopView.setEndOneTv(getString(R.string.lj_service_qianwangshiyong), true)
        } else {
            viewBinding.vBaseTopView.setEndOneTv("", true)
        }
    }
}
