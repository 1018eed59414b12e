/*
 * Shows a pay page for the liunian (year) service. initView reads a list of intro image URLs from
 * online config, with a built-in JSON as the fallback. It inflates one ImageView per URL and sizes
 * each to the screen width once its bitmap arrives. It then loads the default contact wrapper and
 * the current elrevan contact; without a contact it shows a toast and returns before the pay
 * button is wired. The button pays for ElreVanHomeActivity.HOT_LIU_YEAR with service content built
 * by getLiuNianData, and a successful payment opens the chart screen.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.pay.ToastHelper
import com.velviria.almanac.util.res.JsonUtils as GsonUtils
import com.talvavan.elrevan.lib.system.bean.ElreVanPayIntroduceConfig
import com.talvavan.elrevan.lib.system.bean.ElrevanContactDecorator
import com.talvavan.elrevan.lib.system.ui.activity.home.ElreVanHomeActivity
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper

import pay.PayController
import i2.UnlockChecker
import j2.ElrevanSCHelper

import b2.ContactManager
import year.YearCalculator as LiuYearUtils
import app.version.PayVersionListener as PayResultCallback
import r2.ContactDatabase
import app.analytics.sdk.OnlineConfigManager
import on.DateStrUtil
import image.loader.ImageCallback
import oms.mmc.util.ImageLoader2
import wk.ScreenUtils
import com.velviria.almanac.base.util.StatusBarUtils

import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ActivityElrevanYearPayBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.Contacts
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact
import oms.mmc.pay.MMCPayController

@Route(path = "/library_elrevan2014/year_pay")
class ElreVanYearPayActivity :BaseFastActivity<ActivityElrevanYearPayBinding>(),
    PayResultCallback, DateStrUtil {
    private var mSP: SharedPreferences? = null

    //流年服务
    private var mElrevanPayController: PayController? = null
    /**
     * Default person looked up from preferences in initView; passed as the first argument of
     * payLiuNian.
     */
    private var mContactWrapper: ContactWrapper? = null
    /**
     * Current contact from ContactManager; when it is null, initView stops before the pay button
     * gets a listener.
     */
    private var mContact: ElrevanContact? = null
    override fun setupViewBinding(): ActivityElrevanYearPayBinding {
        return ActivityElrevanYearPayBinding.inflate(layoutInflater)
    }

    /**
     * Screen width in pixels, read at the start of initView, so it is set before any image
     * callback computes scale.
     */
    private var screenWidth = 0
    /**
     * Keys returned by getServiceId: two package keys for two-year arrays and four single-year
     * keys.
     */
    private val type0PackageYears = "liunian_package_type0"
    private val type1PackageYears = "liunian_package_type1"
    private val endOfYear = "liunian_end_of_year"
    private val thisYear = "liunian_this_year"
    private val nextYear = "liunian_next_year"
    private val futrueYear = "liunian_future_year"
    /**
     * Shared by all intro images: the first loaded bitmap fixes it, so later images reuse its
     * width ratio. Example: screen 1080 and bitmap width 750 give 1.44, so a 950-high image
     * becomes 1368 pixels high.
     */
    private var scale = 1f

    override fun initView() {
        screenWidth = ScreenUtils.getScreenWidth(getActivity())
        // The second argument is the fallback JSON with a liunian_img array of image URLs.
        val json = OnlineConfigManager.getInstance().getKey("liunian_pay_img", "{\"liunian_img\":[\"https://img-cdn.example/other/db49ebf70fb9f1-750x950.webp\",\"https://img-cdn.example/other/87aa11e80340cf-750x1272.webp\",\"https://img-cdn.example/other/914084cf02a28d-750x1232.webp\",\"https://img-cdn.example/other/0ac45591c47878-750x2428.webp\",\"https://img-cdn.example/other/1e6bf78328054b-750x1292.webp\",\"https://img-cdn.example/other/36aafe048d7a3d-750x1863.webp\"]}")
        val imgList: ElreVanPayIntroduceConfig = GsonUtils.fromJson(json, ElreVanPayIntroduceConfig::class.java)
        val list = imgList.liunian
        // An empty list leaves the image layout as inflated.
        if (list.isNotEmpty()) {
            setupImgList(list)
        }
        StatusBarUtils.setStatusBarTranslucent(this)

        //各种初始化
        val mSP = PreferenceManager.getDefaultSharedPreferences(this)
        mContactWrapper = ContactDatabase.getInstance().getDefaultPersonByContactId(mSP)
        mElrevanPayController = PayController(getActivity(), this, this)
        mContact = ContactManager.getInstance()?.elrevanContact
        if (mContact == null) {
            ToastHelper.show(getActivity(), "请选择一个用户档案")
            return
        }

        // Captured by the click listener below; nothing reassigns it.
        var year = ElreVanHomeActivity.HOT_LIU_YEAR
        // With isMingPan false, the order carries only the elrevan_year service and no chart unlock
        // items.
        val liuNianData = getLiuNianData(mContact, false)

        // Pays for the single year, with product key "liunian_this_year_new", the plug title, and
        // a shop text formatted with HOT_LIU_YEAR.
        getViewBinding().vPayYearTv.setOnClickListener {
            mElrevanPayController?.payLiuNian(
                mContactWrapper, getActivity(), intArrayOf(year), "liunian_this_year_new", liuNianData, getContext().getString(R.string.elrevan_plug_liunian_title), getContext().getString(R.string.elrevan_plug_pay_liunian_shop, ElreVanHomeActivity.HOT_LIU_YEAR.toString()), true)
        }
    }

    /**
     * Loads the bitmap asynchronously, then sets the view to full width and to the bitmap height
     * times scale, keeping the aspect ratio relative to the first image.
     */
    private fun setImageUrlAndSetScale(url: String, imageView: ImageView) {
        ImageLoader2.getInstance().loadImageToBitmap(getActivity(), url, object : ImageCallback {
            override fun onSuccess(bitmap: Bitmap) {
                // If the first bitmap is exactly screen-width, scale stays 1 and the next bitmap
                // computes it again.
                if (scale == 1f) {
                    scale = screenWidth / bitmap.width.toFloat()
                }
                val layoutParams = imageView.layoutParams
                // Without layout params, the bitmap is shown with no resizing.
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = (bitmap.height * scale).toInt()
                    imageView.layoutParams = layoutParams
                }
                imageView.setImageBitmap(bitmap)
            }

            // A failed load leaves the view empty at its inflated size.
            override fun onFail() {
            }
        })
    }

    private fun setupImgList(list: List<String>) {
        // Clearing first keeps repeated calls from stacking duplicate images.
        getViewBinding().vImageListLayout.removeAllViews()
        for (s in list) {
            // Each view is added before its load starts, so the parent has given it layout params
            // by the time onSuccess runs.
            val imageView = View.inflate(getActivity(), R.layout.elrevan_view_pay_introduce_img, null) as ImageView
            getViewBinding().vImageListLayout.addView(imageView)
            setImageUrlAndSetScale(s, imageView)
        }
    }

    /**
     * Builds the pay content: one elrevan_year service per year, plus every
     * UnlockChecker.SERVICE_ITEMS entry when isMingPan is true.
     */
    private fun getLiuNianData(elreVanContact: ElrevanContact?, isMingPan: Boolean): MMCPayController.ServiceContent {
        // Only the hot year is ordered; the contact argument just seeds the decorator.
        val mYears = intArrayOf(ElreVanHomeActivity.HOT_LIU_YEAR)
        val servicesBeans_liunian: MutableList<Contacts.ContactsBean.ServicesBean> = ArrayList()
        servicesBeans_liunian.addAll(setupYear(mYears))
        if (isMingPan) {
            servicesBeans_liunian.addAll(setupMingPanALL())
        }
        val decorator = ElrevanContactDecorator(elreVanContact)
        // The contact holds each service as its key: a liunian as its year.
        decorator.setServices(servicesBeans_liunian.map { it.extend_info?.year ?: it.service })
        // The helper turns the decorated contact and its service keys into the pay content.
        val liunian = ElrevanSCHelper().getServiceContent(decorator)
        return liunian
    }

    /**
     * Maps an array of years to a product key, relative to mainYear. With mainYear 2022: [2022,
     * 2021] gives type0, [2023, 2022] gives type1, and any other pair gives "". For single years,
     * 2022 gives thisYear, 2021 gives endOfYear, 2023 gives nextYear and 2030 gives futrueYear.
     * Arrays of size 0 or 3 or more take the single-year branch, and an empty array gives
     * futrueYear.
     */
    private fun getServiceId(years: IntArray): String {
        if (years.size == 2) { //套餐
            return when {
                years.isContains(mainYear) && years.isContains(mainYear - 1) -> {
                    type0PackageYears
                }
                years.isContains(mainYear+1) && years.isContains(mainYear ) -> {
                    type1PackageYears
                }
                else -> {
                    "" //异常情况
                }
            }
        } else { //不是套餐
            return when {
                years.isContains(mainYear) -> {
                    thisYear
                }
                years.isContains(mainYear - 1) -> {
                    endOfYear
                }
                years.isContains(mainYear + 1) -> {
                    nextYear
                }
                else -> {
                    futrueYear
                }
            }
        }
    }

    /**
     * A linear scan that returns as soon as a match is found.
     */
    private fun IntArray.isContains(year: Int): Boolean {
        forEach {
            if (year == it) {
                return true
            }
        }
        return false
    }

    /**
     * One bean per unlock item, with no extend_info, so each is keyed by its service name in
     * getLiuNianData.
     */
    private fun setupMingPanALL(): Collection<Contacts.ContactsBean.ServicesBean> {
        val bean_list: MutableList<Contacts.ContactsBean.ServicesBean> = ArrayList()
        for (service in UnlockChecker.SERVICE_ITEMS) {
            val bean = Contacts.ContactsBean.ServicesBean()
            bean.service=service
            bean_list.add(bean)
        }
        return bean_list
    }


    /**
     * Each year becomes an elrevan_year bean whose extend_info carries the year as a string, e.g.
     * 2022 becomes "2022".
     */
    private fun setupYear(mYears: IntArray): Collection<Contacts.ContactsBean.ServicesBean> {
        val bean_list: MutableList<Contacts.ContactsBean.ServicesBean> = ArrayList()
        for (year in mYears) {
            val bean = Contacts.ContactsBean.ServicesBean()
            bean.service="elrevan_year"
            val extendInfo = Contacts.ContactsBean.ServicesBean.ExtendInfoBean()
            extendInfo.year=year.toString()
            bean.extend_info=extendInfo
            bean_list.add(bean)
        }
        return bean_list
    }

    /**
     * Reference year read only by getServiceId; being public, it can be changed from outside.
     */
    var mainYear: Int = 2022
    ///-------- LIUNIAN --------
    // 支付成功
    override fun onPaySuccess(result: String?) {
        // The liunian analysis of the year: the liunian tab (1) of the chart screen.
        // Finishing afterwards keeps Back from returning to the pay page.
        ElreVanMingPanActivity.start(getActivity(), 1, LiuYearUtils.liuYear(this))
        finish()
    }

    /**
     * Failure and cancel keep the user on this page with the pay button still active.
     */
    override fun onPayFailture() {
    }

    override fun onPayCancel() {
    }
    // 解锁成功
    override fun onSuccess(result: String?) {
    }

    override fun onFail() {
    }

    /**
     * Only delegates; this activity handles no request codes of its own.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
