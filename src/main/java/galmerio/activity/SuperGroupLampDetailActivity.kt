/*
 * Shows the detail screen of a lamp bundle picked by a pack id, lets the user choose one of its
 * pay plans, and passes the chosen plan with the bundle's lamp ids to the presenter's payLamp.
 * Control runs from initViews, which binds the presenter, reads the launch extras and sends the
 * detail request, to requestLampDetailFinish, which the presenter calls back with the data that
 * fills the texts, images, label icons, plan list and countdowns. The stored detail data and the
 * plan adapter's chosen position are the state that this callback shares with the light-on click
 * handler. Plan taps redraw the particle field and swap in that plan's images, the VIP strip is
 * refreshed on every resume, and the presenter drives the two countdowns through the refresh
 * callbacks.
 */
package galmerio.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.sdk.OnlineConfigManager
import oms.mmc.util.ImageLoader2
import com.velviria.almanac.base.activity.BaseSuperFastActivity
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjMdActivitySuperGroupLampDetailBinding
import galmerio.GalmeRioManager
import galmerio.adapter.GroupLampNewYearPayAdapter
import galmerio.adapter.GroupLampPayAdapter
import galmerio.model.GroupDetailPayBean
import galmerio.model.GroupLampDetailData
import galmerio.model.GroupLampDetailPay
import galmerio.mvp.presenter.SuperGroupLampDetailPresenter
import galmerio.util.EventLogger
import galmerio.view.DotParticle
import galmerio.view.Particle
import mmc.fortunetelling.pray.elraro.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.basemvp.BaseSuperPresenter
import contract.GroupLampDetailView

/**
 * 功能说明: 超级明灯组合灯详情页
 */
class SuperGroupLampDetailActivity : BaseSuperFastActivity<LjMdActivitySuperGroupLampDetailBinding>(), GroupLampDetailView {

    /**
     * Both launchers do nothing when the context is null, because the intent is started only
     * through a safe call.
     */
    companion object {

        /**
         * packId为组合灯Id
         */
        fun startActivity(context: Context?, packId: String?) {
            context?.startActivity(Intent(context, SuperGroupLampDetailActivity::class.java).apply {
                putExtra("pack_id", packId)
            })

        }

        /**
         * A call with only a context and a pack id binds to the two-argument overload, because
         * Kotlin prefers the candidate that needs no default values; this one is reached when the
         * buy flag or the plan id is passed.
         */
        fun startActivity(
            context: Context?,
            packId: String?,
            autoStartBuy: Boolean = false,
            autoCheckPayId: String? = null
        ) {
            context?.startActivity(Intent(context, SuperGroupLampDetailActivity::class.java).apply {
                putExtra("pack_id", packId)                             //组合灯id
                putExtra("auto_start_buy", autoStartBuy)                //是否跳转到点灯
                putExtra("auto_start_buy_id", autoCheckPayId)           //点灯的套餐id
            })
        }
    }

    /**
     * When true, requestLampDetailFinish simulates a tap on the light-on button once the plans
     * have been shown.
     */
    private var mAutoStartBuy = false                               //是否自动跳转点灯
    /**
     * Null until the detail request returns data; until then a light-on tap does nothing and the
     * effect dialog is handed null.
     */
    private var mGroupDetailData: GroupLampDetailData? = null       //组合灯信息
    private val mPresenter: SuperGroupLampDetailPresenter by lazy { SuperGroupLampDetailPresenter() }
    /**
     * Empty when the extra is missing; it is still sent to the presenter as it is.
     */
    private var mPackId: String = ""                                //组合灯id 跳转传的是组合灯id
    private var mNoLoginMsg: String = ""                            //未登陆显示的文案
    private var mLoginMsg: String = ""                              //登陆了显示的文案
    /**
     * Compared with each plan id in setPayAdapter; a match overrides the plan flagged as default.
     */
    private var mAutoCheckPayId: String = ""                        //自动选中套餐的id

    override fun initViews() {
        // Each presenter in getPresenterList is bound to this activity before anything else, so
        // the detail request sent from initData has a view to call back.
        getPresenterList().forEach {
            (it as? BaseSuperPresenter<SuperGroupLampDetailActivity>)?.onBindActivity(
                this,
                this
            )
        }
        // The extras must be read before initData sends the request, because
        // requestLampDetailFinish reads the buy flag and the plan id when the answer arrives.
        mPackId = intent.getStringExtra("pack_id") ?: ""
        mAutoStartBuy = intent.getBooleanExtra("auto_start_buy", false)
        mAutoCheckPayId = intent.getStringExtra("auto_start_buy_id") ?: ""

        initListener()
        initData()
    }

    //获取初始化Presenter
    private fun getPresenterList(): List<Any> {
        // initViews walks this list to bind presenters and onActivityResult walks it to forward
        // results, so a presenter added here gets both.
        return arrayListOf(
            mPresenter
        )
    }

    private fun initData() {
        showLoading()
        mPresenter.requestGroupLampDetail(mPackId)
        // Draws the starting particle field before any plan is tapped: showShape(1) gives 10 + 1 ×
        // 20 = 30 dots, the same count a tap on the first plan produces.
        showShape(1)
        doAnim()

        // Remote config text for non-VIP users. The string resource is both the default passed in
        // and the fallback when the call returns null. checkVip displays it.
        mNoLoginMsg = OnlineConfigManager.getInstance().getKey(
            this,
            "galmerio_vip_dialog_msg",
            getStringForResExt(R.string.lj_md_vip_no_login_tip)
        ) ?: getStringForResExt(R.string.lj_md_vip_no_login_tip)
        // Same lookup for the text shown to VIP users.
        mLoginMsg = OnlineConfigManager.getInstance().getKey(
            this,
            "galmerio_vip_dialog_price",
            getStringForResExt(R.string.lj_md_vip_login_tip)
        ) ?: getStringForResExt(R.string.lj_md_vip_login_tip)
    }

    private fun initListener() {
        viewBinding.vIvTopLeft.dealClickExt {
            finish()
        }
        viewBinding.vTvTopRight.dealClickExt {
            // Passes the current detail data, which is still null if the request has not returned.
            mPresenter.showEffectDialog(mGroupDetailData)
        }
        viewBinding.vLlVip.dealClickExt {
            // Logs a VIP tap tagged with the lamp name on screen, then opens the VIP page through
            // the shared manager's click handler; when that handler is null nothing opens.
            EventLogger.onEvent(
                "\u660e\u706f_\u706f_VIP\uff1av1024_qfmd_qingdengge_diandeng_VIP",
                viewBinding.vTvLampName.text.toString()
            )
            GalmeRioManager.getInstance().mdClickHandler?.goToVip(this, "1")
        }

        viewBinding.vClLightOn.dealClickExt {
            // A local copy so that the checks and the pay call below all use one snapshot of the
            // detail data.
            val lampDetailData = mGroupDetailData
            // Nothing happens when the detail data or its plan list is null.
            lampDetailData?.pays?.let { details ->
                val position = when (val adapter = viewBinding.vRvChoosePay.adapter) {
                    is GroupLampPayAdapter -> {
                        adapter.mChoosePosition
                    }

                    is GroupLampNewYearPayAdapter -> {
                        adapter.mChoosePosition
                    }

                    else -> {
                        // With no adapter, or an adapter of any other type, the first plan is
                        // used.
                        0
                    }
                }
                // Guards the index: with three plans a position of 3 makes no pay call, and an
                // empty plan list never reaches payLamp.
                if (details.size > position) {
                    lampDetailData?.let {
                        // A bundle without lamp ids leaves the whole click handler, so neither the
                        // event nor the pay call happens.
                        val lampIds = it.lamp_ids ?: return@dealClickExt //如果灯id列表为空，直接弹出
                        EventLogger.onEvent(
                            "\u660e\u706f_\u706f_\u524d\u5f80\u70b9\u706f\uff1av1024_qfmd_qingdengge_diandeng_diandeng",
                            it.name
                        )

                        // The bundle's lamp ids and the plan at the chosen position together form
                        // the single argument the presenter pays for.
                        mPresenter.payLamp(
                            GroupDetailPayBean(
                                lampIds,
                                details[position]
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * 设置点灯选择适配器
     */
    private fun setPayAdapter(dataList: List<GroupLampDetailPay>) {
        // The selection starts at index 0 unless a plan is flagged. default_pay is compared as the
        // text "true", and when several plans are flagged the last one wins.
        var selectedIndex = 0
        dataList.forEachIndexed { index, groupLampDetailPay -> //设置默认选中
            if (groupLampDetailPay.default_pay == "true") {
                selectedIndex = index
            }
        }
        // This pass runs after the default pass, so a plan id from the launch intent takes
        // precedence; again the last match wins.
        dataList.forEachIndexed { index, groupLampDetailPay ->
            if (mAutoCheckPayId == groupLampDetailPay.id) {     //如果传了选中的payId 则默认选中
                selectedIndex = index
            }
        }
        // The column count equals the number of plans so they all sit in one row, e.g. three plans
        // give three columns; an empty list falls back to four columns.
        viewBinding.vRvChoosePay.layoutManager = GridLayoutManager(
            this,
            if (dataList.isEmpty()) {
                4
            } else {
                dataList.size
            }
        )
        // Exactly two plans use the new-year adapter; any other count, zero included, uses the
        // regular adapter. requestLampDetailFinish shows the activity banner for the same two-plan
        // case.
        if (dataList.size == 2) {
            viewBinding.vRvChoosePay.adapter =
                GroupLampNewYearPayAdapter(this, dataList as MutableList<GroupLampDetailPay>, selectedIndex)
        } else {
            viewBinding.vRvChoosePay.adapter =
                GroupLampPayAdapter(this, dataList as MutableList<GroupLampDetailPay>, selectedIndex)
        }
        (viewBinding.vRvChoosePay.adapter as? GroupLampNewYearPayAdapter)?.apply {
            // This listener is attached only when the adapter is the new-year one, and the block
            // below does the same for the regular adapter, so exactly one of them applies.
            this.setAdapterItemOnClickListener { _, position ->
                (viewBinding.vRvChoosePay.adapter as? GroupLampNewYearPayAdapter)?.apply {
                    if (position == 0) {
                        EventLogger.onEvent(
                            "\u660e\u706f_\u706f_30\u5929\uff1av1024_qfmd_qingdengge_diandeng_30",
                            viewBinding.vTvLampName.text.toString()
                        )
                    } else if (position == 1) {
                        EventLogger.onEvent(
                            "\u660e\u706f_\u706f_1\u5e74\uff1av1024_qfmd_qingdengge_diandeng_1y",
                            viewBinding.vTvLampName.text.toString()
                        )
                    }

                    // A tap marks the plan in the adapter and rebuilds the particles for position
                    // + 1 (position 1 → 10 + 2 × 20 = 50 dots). It then loads that plan's images.
                    checkPosition(position)
                    showShape(position + 1)

                    setUpChoosePayView(list[position])
                }
            }
        }

        (viewBinding.vRvChoosePay.adapter as? GroupLampPayAdapter)?.apply {
            this.setAdapterItemOnClickListener { _, position ->
                (viewBinding.vRvChoosePay.adapter as? GroupLampPayAdapter)?.apply {
                    // Positions 0 to 3 each log their own event; a tap at a higher position logs
                    // nothing but still selects the plan.
                    when (position) {
                        0 -> {
                            EventLogger.onEvent(
                                "\u660e\u706f_\u706f_30\u5929\uff1av1024_qfmd_qingdengge_diandeng_30",
                                viewBinding.vTvLampName.text.toString()
                            )
                        }

                        1 -> {
                            EventLogger.onEvent(
                                "\u660e\u706f_\u706f_90\u5929\uff1av1024_qfmd_qingdengge_diandeng_90",
                                viewBinding.vTvLampName.text.toString()
                            )
                        }

                        2 -> {
                            EventLogger.onEvent(
                                "\u660e\u706f_\u706f_1\u5e74\uff1av1024_qfmd_qingdengge_diandeng_1y",
                                viewBinding.vTvLampName.text.toString()
                            )
                        }

                        3 -> {
                            EventLogger.onEvent(
                                "\u660e\u706f_\u706f_3\u5e74\uff1av1024_qfmd_qingdengge_diandeng_3y",
                                viewBinding.vTvLampName.text.toString()
                            )
                        }
                    }

                    // Same update order as the two-plan case; with four plans the last one gives
                    // showShape(4), that is 10 + 4 × 20 = 90 dots.
                    checkPosition(position)
                    showShape(position + 1)

                    setUpChoosePayView(list[position])
                }
            }
        }
    }

    /**
     * 按选中的套餐刷新图片
     */
    private fun setUpChoosePayView(groupLampDetailPay: GroupLampDetailPay) {
        // The intro image and the main lamp image both come from lamp_image. Only the main one has
        // a placeholder drawable; the intro one is passed 0.
        ImageLoader2.getInstance()
            .loadUrlImage(this, groupLampDetailPay.lamp_image, viewBinding.vIvIntroLamp, 0)
        ImageLoader2.getInstance()
            .loadUrlImage(
                this,
                groupLampDetailPay.lamp_image,
                viewBinding.vIvLamp,
                R.drawable.qifu_lamp_default
            )
        ImageLoader2.getInstance().loadUrlImage(
            this,
            groupLampDetailPay.light_effect_image,
            viewBinding.vIvLampLight,
            R.drawable.qfmd_zhuguang_back
        )
        // buy_bar goes into the activity banner, which requestLampDetailFinish makes visible only
        // when there are two plans.
        ImageLoader2.getInstance()
            .loadUrlImage(this, groupLampDetailPay.buy_bar, viewBinding.vIvActivityBanner, 0)
        // The background is replaced only when the plan has a non-empty background_image;
        // otherwise the image from an earlier plan or from the layout stays.
        groupLampDetailPay.background_image?.let {
            if (it.isNotEmpty()) {
                ImageLoader2.getInstance().loadUrlImage(
                    this,
                    groupLampDetailPay.background_image,
                    viewBinding.vIvLampBg,
                    R.drawable.qifu_detail_bg_default
                )
            }
        }
    }

    /**
     * 粒子效果，数量随选中位置增加
     */
    private fun showShape(position: Int) {
        // Existing particles are cleared first so counts do not pile up across taps. If the view
        // returns no shape entity, nothing is built or started.
        viewBinding.vShapeFlowView.getShapeEntity()?.clear()
        viewBinding.vShapeFlowView.getShapeEntity()?.let { shapeEntity ->
            val particlesList: MutableList<Particle> = ArrayList()
            // The count grows by 20 per step: position 1 → 30, 2 → 50, 3 → 70.
            val size = 10 + position * 20
            var index = 0
            while (index < size) {
                // Each dot gets a random value in [0, 60) from Math.random() × 60, a fixed 0.3f
                // and the host view.
                particlesList.add(
                    DotParticle(
                        (60 * Math.random()), .3f,
                        viewBinding.vShapeFlowView
                    )
                )
                index++
            }
            // The new list is handed over before start, so the animation runs with the rebuilt
            // particles.
            viewBinding.vShapeFlowView.setShapeEntity(particlesList)
            viewBinding.vShapeFlowView.start()
        }
    }

    /**
     * 控件动画
     */
    private fun doAnim() {
        // The presenter animates the light image and the four suspend icons from the start, even
        // though the icons stay hidden until label data makes them visible.
        mPresenter.doLightAnim(viewBinding.vIvLampLight)
        mPresenter.doResAnim(viewBinding.vIvSuspend1)
        mPresenter.doResAnim(viewBinding.vIvSuspend2)
        mPresenter.doResAnim(viewBinding.vIvSuspend3)
        mPresenter.doResAnim(viewBinding.vIvSuspend4)
    }

    /**
     * After the base class handles the result, it is forwarded to each presenter in
     * getPresenterList.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getPresenterList().forEach {
            (it as? BaseSuperPresenter<SuperGroupLampDetailActivity>)?.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

    /**
     * The particle view is reset after super.onDestroy so no particles are kept once the screen is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        //清空粒子
        viewBinding.vShapeFlowView.reset()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a VIP change made on another screen shows up when the user
        // comes back.
        checkVip()
    }

    /**
     * 检查vip状态
     */
    private fun checkVip() {
        // VIP users get the logged-in text and the VIP-center button label; everyone else gets the
        // other text and the welcome label.
        if (PayManager.isVip()) {
            viewBinding.vTvVipText.text = mLoginMsg
            viewBinding.vTvVipBtn.text = getStringForResExt(R.string.lj_base_vip_center)
        } else {
            viewBinding.vTvVipText.text = mNoLoginMsg
            viewBinding.vTvVipBtn.text = getStringForResExt(R.string.lj_base_belcome_vip)
        }
    }

    /**
     * The presenter's callback with the detail result. When the data is null, msg is only shown as
     * a toast, and mGroupDetailData and the views stay as they were.
     */
    override fun requestLampDetailFinish(groupLampDetailData: GroupLampDetailData?, msg: String?) {
        groupLampDetailData?.apply {
            // Stored first, so the light-on handler, the effect dialog and the automatic tap at
            // the end all see this data.
            mGroupDetailData = this
            //顶部
            viewBinding.vTvLampRight.visibility = View.GONE
            viewBinding.vTvLampLeft.visibility = View.GONE
            viewBinding.vTvTopTitle.text = this.name

            //中间部分
            viewBinding.vTvLampName.text = this.name
            viewBinding.vTvIntro1Title.text = this.profile
            viewBinding.vTvIntro1.text = this.desc
            viewBinding.vTvIntro1Effect.text = this.effect
            viewBinding.vTvIntro1Apply.text = this.target
            // The detail image view is hidden when no detail_image is given, and shown and loaded
            // otherwise.
            if (detail_image.isNullOrEmpty()) {
                viewBinding.vIvIntroRes.visibility = View.GONE
            } else {
                viewBinding.vIvIntroRes.visibility = View.VISIBLE
                ImageLoader2.getInstance()
                    .loadUrlImage(this@SuperGroupLampDetailActivity, detail_image, viewBinding.vIvIntroRes, 0)
            }

            // The adapter gets the index chosen in setPayAdapter, but the images loaded here
            // always come from the first plan until a plan is tapped.
            pays?.apply {
                setPayAdapter(this)
                if (this.isNotEmpty()) {
                    setUpChoosePayView(this[0])
                }
            }

            // All four icons are hidden first so icons from an earlier result do not linger. Then
            // each label at index 0–3 with a non-empty icon shows its own slot, labels after the
            // fourth are ignored, and labels with an empty icon leave their slot hidden.
            viewBinding.vIvSuspend1.visibility = View.GONE
            viewBinding.vIvSuspend2.visibility = View.GONE
            viewBinding.vIvSuspend3.visibility = View.GONE
            viewBinding.vIvSuspend4.visibility = View.GONE
            label?.forEachIndexed { index, groupLampDetailLabel ->
                if (!groupLampDetailLabel.label_icon.isNullOrEmpty()) {
                    when (index) {
                        0 -> {
                            viewBinding.vIvSuspend1.visibility = View.VISIBLE
                            ImageLoader2.getInstance().loadUrlImage(
                                this@SuperGroupLampDetailActivity,
                                groupLampDetailLabel.label_icon,
                                viewBinding.vIvSuspend1,
                                0
                            )
                            //标签点击
                            viewBinding.vIvSuspend1.dealClickExt {
                                EventLogger.onEvent(
                                    "\u660e\u706f_\u6807\u7b7e\u70b9\u51fb\uff1av1052_mingdeng_4tips",
                                    this.name
                                )
                                // A label with a detail url opens it through the shared manager's
                                // click handler. Otherwise the page scrolls to the plan list's
                                // bottom edge minus 10 dp; e.g. top 800 px, height 300 px and
                                // dp2pxExt giving 30 px → scrollTo(0, 1070).
                                if (!groupLampDetailLabel.detail_url.isNullOrEmpty()) {
                                    GalmeRioManager.getInstance().mdClickHandler?.openUrl(this@SuperGroupLampDetailActivity, groupLampDetailLabel.detail_url)
                                } else {
                                    viewBinding.vNslParent.scrollTo(
                                        0,
                                        viewBinding.vRvChoosePay.top + viewBinding.vRvChoosePay.height - 10f.dp2pxExt()
                                    )
                                }
                            }
                        }

                        1 -> {
                            viewBinding.vIvSuspend2.visibility = View.VISIBLE
                            ImageLoader2.getInstance().loadUrlImage(
                                this@SuperGroupLampDetailActivity,
                                groupLampDetailLabel.label_icon,
                                viewBinding.vIvSuspend2,
                                0
                            )
                            //标签点击
                            viewBinding.vIvSuspend2.dealClickExt {
                                EventLogger.onEvent(
                                    "\u660e\u706f_\u6807\u7b7e\u70b9\u51fb\uff1av1052_mingdeng_4tips",
                                    this.name
                                )
                                // Same url-or-scroll rule as the first label, for the second slot.
                                if (!groupLampDetailLabel.detail_url.isNullOrEmpty()) {
                                    GalmeRioManager.getInstance().mdClickHandler?.openUrl(this@SuperGroupLampDetailActivity, groupLampDetailLabel.detail_url)
                                } else {
                                    viewBinding.vNslParent.scrollTo(
                                        0,
                                        viewBinding.vRvChoosePay.top + viewBinding.vRvChoosePay.height - 10f.dp2pxExt()
                                    )
                                }
                            }
                        }

                        2 -> {
                            viewBinding.vIvSuspend3.visibility = View.VISIBLE
                            ImageLoader2.getInstance().loadUrlImage(
                                this@SuperGroupLampDetailActivity,
                                groupLampDetailLabel.label_icon,
                                viewBinding.vIvSuspend3,
                                0
                            )
                            //标签点击
                            viewBinding.vIvSuspend3.dealClickExt {
                                EventLogger.onEvent(
                                    "\u660e\u706f_\u6807\u7b7e\u70b9\u51fb\uff1av1052_mingdeng_4tips",
                                    this.name
                                )
                                // Same url-or-scroll rule, for the third slot.
                                if (!groupLampDetailLabel.detail_url.isNullOrEmpty()) {
                                    GalmeRioManager.getInstance().mdClickHandler?.openUrl(this@SuperGroupLampDetailActivity, groupLampDetailLabel.detail_url)
                                } else {
                                    viewBinding.vNslParent.scrollTo(
                                        0,
                                        viewBinding.vRvChoosePay.top + viewBinding.vRvChoosePay.height - 10f.dp2pxExt()
                                    )
                                }
                            }
                        }

                        3 -> {
                            viewBinding.vIvSuspend4.visibility = View.VISIBLE
                            ImageLoader2.getInstance().loadUrlImage(
                                this@SuperGroupLampDetailActivity,
                                groupLampDetailLabel.label_icon,
                                viewBinding.vIvSuspend4,
                                0
                            )
                            //标签点击
                            viewBinding.vIvSuspend4.dealClickExt {
                                EventLogger.onEvent(
                                    "\u660e\u706f_\u6807\u7b7e\u70b9\u51fb\uff1av1052_mingdeng_4tips",
                                    this.name
                                )
                                // Same url-or-scroll rule, for the fourth slot.
                                if (!groupLampDetailLabel.detail_url.isNullOrEmpty()) {
                                    GalmeRioManager.getInstance().mdClickHandler?.openUrl(this@SuperGroupLampDetailActivity, groupLampDetailLabel.detail_url)
                                } else {
                                    viewBinding.vNslParent.scrollTo(
                                        0,
                                        viewBinding.vRvChoosePay.top + viewBinding.vRvChoosePay.height - 10f.dp2pxExt()
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // The second intro block appears only when buy_desc is present, and takes its title
            // and text from the buy fields.
            if (buy_desc.isNullOrEmpty()) {
                viewBinding.vClIntro2.visibility = View.GONE
            } else {
                viewBinding.vClIntro2.visibility = View.VISIBLE
                viewBinding.vTvIntro2Title?.text = this.buy_profile
                viewBinding.vTvIntro2?.text = this.buy_desc
            }

            // All three are hidden first. Afterwards at most one of the activity banner and the
            // good-time countdown is made visible, and the resource banner stays hidden.
            viewBinding.vFlResBanner.visibility = View.GONE
            viewBinding.vIvActivityBanner.visibility = View.GONE
            viewBinding.vLlCountTime.visibility = View.GONE

            pays?.let {
                if (it.size == 2) {
                    viewBinding.vIvActivityBanner.visibility = View.VISIBLE
                } else {
                    // good_time is read as seconds, e.g. "3600" → a presenter countdown of 3 600
                    // 000 ms. Zero, a negative number or non-numeric text leaves the strip hidden.
                    // The title is formatted with good_day.
                    val goodTime = good_time?.toLongOrNull()
                    goodTime?.apply {
                        if (this > 0) {
                            viewBinding.vLlCountTime.visibility = View.VISIBLE
                            mPresenter.startGodCountTime(this * 1000L)
                            viewBinding.vTvCountTimeTitle.text =
                                getStringForResExt(R.string.lj_md_count_time, good_day)
                        }
                    }
                }
            }

            // end_time is also seconds. -1 hides the end counter; any other number shows it and
            // starts the presenter's countdown in milliseconds. A null or non-numeric end_time
            // changes neither.
            end_time?.toLongOrNull()?.let { endTime ->
                if (endTime == -1L) {
                    viewBinding.vTvLightOnCount.visibility = View.GONE
                } else {
                    viewBinding.vTvLightOnCount.visibility = View.VISIBLE
                    mPresenter.startDownCountTime(endTime * 1000L)
                }
            }

            // Runs last, after the plan adapter is in place, so the simulated tap uses the new
            // adapter's chosen position and goes straight to payLamp.
            if (mAutoStartBuy) {
                viewBinding.vClLightOn.performClick()
            }
        } ?: showToastExt(msg)
    }

    /**
     * Called by the presenter for the end-time countdown. type is not used, and time is formatted
     * by DateUtil.getEndTimeForNow into the end-count string.
     */
    override fun refreshDownCountTime(type: Int, time: Long) {
        viewBinding.vTvLightOnCount.text = getStringForResExt(
            R.string.lj_md_format_count_end,
            DateUtil.getEndTimeForNow(time)
        )
    }

    /**
     * Good-time countdown tick. It uses the same formatting, but the text is shown without the
     * surrounding string.
     */
    override fun refreshGodCountTime(type: Int, time: Long) {
        viewBinding.vTvCountTime.text = DateUtil.getEndTimeForNow(time)
    }
}
