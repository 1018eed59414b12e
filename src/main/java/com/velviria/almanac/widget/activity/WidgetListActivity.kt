/*
 * Lists stored widgets of one size type and binds the tapped one to a home-screen widget id. The
 * WIDGET_ID and TYPE extras are read in initView() on first launch and again in onNewIntent; after
 * that, initView(binding) rebuilds the title, adapter and list. loadData queries the widget
 * database on a pool thread and sends the result to a main-thread handler, which fills the adapter
 * or shows the empty state. A tap with a valid widget id saves the id mapping, redraws the widget
 * through the module provider matched by the type prefix, and closes after 1.5 s.
 */
package com.velviria.almanac.widget.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message

import androidx.recyclerview.widget.LinearLayoutManager

import app.helper.WidgetPrefs
import app.provider.ModuleProviders
import app.widget.db.WidgetDbUtil
import com.velviria.almanac.base.activity.BaseActivity
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.util.ThreadHelper
import com.velviria.almanac.dialog.LoadingDialog
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.mvp.base.LoadingDialogKt
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.adapter.WidgetListAdapter
import com.velviria.almanac.widget.databinding.AlcActivityWidgetListBinding
import widget.almanac.EmptyStatusConfig
import oms.mmc.util.LogUtil

/**
 * 列表
 */
class WidgetListActivity : BaseActivity<AlcActivityWidgetListBinding>(),
    LoadingDialogKt {

    /**
     * Created in initView, so each value of currentType set by onNewIntent reaches the adapter.
     */
    private lateinit var adapter: WidgetListAdapter

    /**
     * -1 means no widget id was supplied; selectWidget then ignores taps.
     */
    private var currentWidgetId = -1
    /**
     * Size type passed to the title lookup, the adapter and the database query; launches without
     * the extra use 1.
     */
    private var currentType = 0
    private var emptyView = EmptyStatusConfig()

    override var loadingDialog: LoadingDialog? = null

    override fun getIContext(): Context = this

    override fun bindView(): AlcActivityWidgetListBinding {
        return AlcActivityWidgetListBinding.inflate(layoutInflater)
    }

    override fun initListener(viewBinding: AlcActivityWidgetListBinding) {

    }

    override fun initData(viewBinding: AlcActivityWidgetListBinding) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending query result and the delayed close from selectWidget so they never
        // touch a destroyed activity.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Uses the same defaults as initView(), so a relaunch without extras resets to no widget
        // id and type 1.
        currentWidgetId = intent?.getIntExtra("WIDGET_ID", -1) ?: -1
        currentType = intent?.getIntExtra("TYPE", 1) ?: 1
        initView(viewBinding)
    }

    override fun initView() {
        // Set before super.initView() so that anything it runs sees this launch's id and type.
        currentWidgetId = intent.getIntExtra("WIDGET_ID", -1)
        currentType = intent.getIntExtra("TYPE", 1)
        super.initView()
    }

    override fun initView(viewBinding: AlcActivityWidgetListBinding) {
        viewBinding.titleBar.setBarTitle(getTypeTitle(currentType))
        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.titleBar.setRightMenu("更多組件")
        // Opens WidgetActivity and finishes, so this list does not stay in the back stack; the
        // retry button does the same.
        viewBinding.titleBar.setRightMenuClick {
            val intent = Intent(this, WidgetActivity::class.java)
            intent.putExtra("TYPE", currentType)
            startActivity(intent)
            finish()
        }

        viewBinding.rvList.layoutManager = LinearLayoutManager(this)
        // initView(binding) runs again on each new intent, and this check keeps dividers from
        // stacking up.
        if (viewBinding.rvList.itemDecorationCount == 0) {
            viewBinding.rvList.addItemDecoration(
                LinearDecoration()
                    .setBorderBottom(1f)
                    .setColor(Color.parseColor("#E8E8E8"))
            )
        }
        // A new adapter is built on each rebuild because the type is fixed when the adapter is
        // constructed.
        adapter = WidgetListAdapter(this.currentType) {
            selectWidget(it)
        }
        viewBinding.rvList.adapter = adapter
        viewBinding.statusView.setEmptyStatus(emptyView)
        viewBinding.statusView.setOnRetryClickListener {
            val intent = Intent(this, WidgetActivity::class.java)
            intent.putExtra("TYPE", currentType)
            startActivity(intent)
            finish()
        }
        loadData()
    }

    /**
     * Types 1 to 3 have their own titles; 4 and any other value, such as 0, use the large-size
     * title.
     */
    private fun getTypeTitle(type: Int): String {
        return when (type) {
            1 -> {
                ToastUtils.getResString(R.string.alc_wdt_size_xs)
            }

            2 -> {
                ToastUtils.getResString(R.string.alc_wdt_size_mh)
            }

            3 -> {
                ToastUtils.getResString(R.string.alc_wdt_size_s)
            }

            else -> {
                ToastUtils.getResString(R.string.alc_wdt_size_l)
            }
        }
    }

    private fun loadData() {
        // The database query runs off the main thread; the handler ignores the code 10 in what and
        // reads only obj.
        ThreadHelper.getInstance().fixedThreadPool.execute {
            val queryBySize = WidgetDbUtil.getInstance(this).queryBySize(currentType)
            val message = Message.obtain()
            message.obj = queryBySize
            message.what = 10
            handler.sendMessage(message)
        }
    }

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // The cast is unchecked; a null obj gives a null list, which the adapter receives and
            // which shows the empty state.
            val list: MutableList<WidgetBean>? = msg.obj as MutableList<WidgetBean>?
            adapter.resetNotify(list)
            // Content is shown first, and showEmpty then replaces it when the list is null or
            // empty.
            viewBinding.statusView.showContent()
            if (list.isNullOrEmpty()) {
                viewBinding.statusView.showEmpty(ResourceUtils.getString(R.string.alc_widget_empty_tip))
            }
        }
    }

    /**
     * 选择桌面小组件
     */
    private fun selectWidget(widget: WidgetBean?) {
        try {
            // Binding needs a widget id, so taps on a list opened without one do nothing.
            if (currentWidgetId != -1) {
                showLoadingDialog()
                // A null widget stores -1 as its database id in both preference calls.
                WidgetPrefs.saveWidgetDbId(currentWidgetId, widget?.id ?: -1)
                WidgetPrefs.addInstallWidget(widget?.id ?: -1, currentWidgetId)
                this.updateWidget(widget?.type, widget?.id ?: -1, currentWidgetId)
                // The close is posted to the same handler, so onDestroy's message removal cancels
                // it if the screen goes away first.
                handler.postDelayed({
                    dismissLoadingDialog()
                    moveTaskToBack(true)
                    finish()
                }, 1500)
            }
        } catch (e: Exception) {
            // Exceptions are logged and not rethrown, so a failed tap leaves the activity open.
            LogUtil.e(WidgetListActivity::class.java.name, e)
        }
    }

    /**
     * 更新桌面小组件
     */
    private fun updateWidget(type: String?, id: Int, currentWidgetId: Int) {
        // Each branch passes the database id and the home-screen widget id to one provider method.
        // A null type, or a type that matches none of the prefixes, redraws nothing.
        if (type != null && type.startsWith("qfky_qfmd_mv")) {
            ModuleProviders.getInstance().qifuProvider.updateLampWidget(
                this,
                id,
                currentWidgetId
            )
        } else if (type != null && type.startsWith("qfky_qfmd_s")) {
            ModuleProviders.getInstance().qifuProvider.updateLampWidget2(
                this,
                id,
                currentWidgetId
            )
        } else if (type != null && type.startsWith("ys_sxyc")) {
            ModuleProviders.getInstance().shengxiaoProvider.updateWidgetView(
                this,
                id,
                currentWidgetId
            )
        } else if (type != null && type.startsWith("gj_dzmy")) {
            ModuleProviders.getInstance().widgetProvider.updateWoodFishView(
                this,
                id,
                currentWidgetId
            )
        } else if (type != null && type.startsWith("ys_bzpp")) {
            ModuleProviders.getInstance().fateProvide.updateWidgetView(
                this,
                id,
                currentWidgetId
            )
        } else if (type != null && type.startsWith("qfky_ddfy_mv")) {
            ModuleProviders.getInstance().qifuProvider.updateFuWidget(
                this,
                id,
                currentWidgetId
            )
        } else if (type != null && type.startsWith("qfky_ddfy_s")) {
            ModuleProviders.getInstance().qifuProvider.updateFuWidget2(
                this,
                id,
                currentWidgetId
            )
        } else if (type != null && type.startsWith("gj_mylq")) {
            ModuleProviders.getInstance().featureProvider.updateWidgetView(
                this,
                id,
                currentWidgetId
            )
        } else if (type != null && type.startsWith("qfky_qft")) {
            ModuleProviders.getInstance().qifuProvider.updateQiFuWidget(
                this,
                id,
                currentWidgetId
            )
        } else if (type != null && type.startsWith("rl_hltq_m")) { // 皇历天气
            ModuleProviders.getInstance().widgetProvider.updateWeatherWidget(
                this,
                id,
                currentWidgetId
            )
        } else if (type != null && type.startsWith("rl_zl_m")) {
            ModuleProviders.getInstance().widgetProvider.updateWeek4x2Widget(
                this,
                id,
                currentWidgetId
            )
        } else if (type != null && type.startsWith("rl_mrrl_s")) {
            ModuleProviders.getInstance().widgetProvider.updateCalendar2x2Widget(
                this,
                id,
                currentWidgetId
            )
        } else if (type != null && type.startsWith("rl_jrhl")) { // 今日皇历
            ModuleProviders.getInstance().widgetProvider.updateHuangLi4x4Widget(
                this,
                id,
                currentWidgetId
            )
        } else if (type != null && type.startsWith("nl_2x3")) {
            ModuleProviders.getInstance().widgetProvider.updateLunar2x3Widget(
                this,
                id,
                currentWidgetId
            )
        } else if (type != null && type.startsWith("nl_4x3")) {
            ModuleProviders.getInstance().widgetProvider.updateLunar4x3Widget(
                this,
                id,
                currentWidgetId
            )
        } else if (type != null && type.startsWith("rl_yl_l")) { // 月历
            ModuleProviders.getInstance().widgetProvider.updateCalendar4x4Widget(
                this,
                id,
                currentWidgetId
            )
        } else if (type != null && type.startsWith("rl_jryj")) { // 今日宜忌
            // This is the last prefix checked. A type that falls through leaves the widget's view
            // as it was, even though selectWidget has already saved the mapping.
            ModuleProviders.getInstance().widgetProvider.updateYiJi2x2Widget(
                this,
                id,
                currentWidgetId
            )
        }
    }

}
