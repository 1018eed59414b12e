/*
 * Lists the stored widgets of one size, lets the user pin one to the home screen or delete it, and
 * binds a newly pinned widget to its database row. Loading queries the database on a pool thread
 * and hands the list back through a Handler that fills the adapter and switches the status view.
 * Installing stores the chosen bean in currentWidget and asks the launcher to pin the provider for
 * currentSize, with a broadcast PendingIntent as callback. The receiver registered in
 * onActivityCreated then links that launcher widget id to the bean and redraws it through
 * updateWidget, with pinRequested limiting the callback to the page that asked. A WidgetSaveEvent
 * of the same size reloads the list, and onDestroy unregisters the receiver and bus, drops queued
 * messages and closes the database.
 */
package com.velviria.almanac.widget.fragment

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.util.ThreadHelper
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.util.system.ShortcutPermission
import com.velviria.almanac.widget.adapter.MyWidgetAdapter
import com.velviria.almanac.widget.databinding.AlcFragmentMyWidgetBinding
import com.velviria.almanac.widget.vm.MyWidgetViewModel
import app.provider.ModuleProviders
import app.analytics2.EventTracker
import app.helper.WidgetPrefs
import app.widget.db.WidgetDbUtil
import picker.model.IndexHolder
import widget.almanac.EmptyStatusConfig
import java.util.Locale

class MyWidgetFragment : BaseBindingFragment<AlcFragmentMyWidgetBinding>() {

    companion object {
        /**
         * The size is stored under "TYPE", and initViews reads it back with 1 as the default when
         * it is missing.
         */
        fun newInstance(size: Int): MyWidgetFragment {
            val widgetPageFragment = MyWidgetFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE", size)
            widgetPageFragment.arguments = bundle
            return widgetPageFragment
        }

        /**
         * The same string is the action of the pin callback intent and the only action the
         * receiver's filter accepts.
         */
        const val ACTION_ADD_WIDGET = "com.velviria.almanac.widget.fragment.MyWidgetFragment"
    }

    //当前插件的类型
    private var currentSize: Int = 0

    //当前的插件
    private var currentWidget: WidgetBean? = null

    // Set when this page's pin request was accepted, so only this page handles the next broadcast.
    private var pinRequested = false


    /**
     * Scoped to the host activity, so every page in that activity shares one edit-mode value.
     */
    private val viewModel: MyWidgetViewModel by activityViewModels()

    //适配器
    private val adapter: MyWidgetAdapter by lazy {
        // Lazy so that currentSize is read on first access, which happens in initViews after the
        // size argument has been assigned.
        MyWidgetAdapter(currentSize, { widgetBean ->
            //安装
            EventTracker.onEvent(activity, "V219_widgetMine_widget_install", widgetBean.type)
            // currentWidget must be set before the pin request, because the broadcast receiver and
            // updateWidget read it later.
            currentWidget = widgetBean
            installWidget()
        }, { i, widgetBean ->
            //删除
            EventTracker.onEvent(activity, "V219_widgetMine_widget_delete")
            // The first callback argument is treated as the remaining item count, so 0 switches to
            // the empty page.
            showEmpty(i)

            currentWidget = widgetBean

            //删除数据库数据
            WidgetDbUtil.getInstance(activity).delete(widgetBean.id)

            // The activity is captured now so the delayed block does not call requireActivity
            // after the fragment may have detached, where it would throw.
            val hostActivity = requireActivity()
            Handler().postDelayed({
                //删除窗口小部件
                WidgetPrefs.getInstallWidgets(widgetBean.id).forEach {
                    AppWidgetManager.getInstance(hostActivity).updateAppWidget(it, ModuleProviders.getInstance().widgetProvider.getDefaultRemoteViews(hostActivity, currentSize, it))

                    WidgetPrefs.removeWidget(it)
                }
            }, 1000)

        })
    }

    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // obj may be null; it is still passed to resetNotify, and both null and an empty list
            // end on the empty page.
            val widgetList = msg.obj as MutableList<WidgetBean>?
            adapter.resetNotify(widgetList)
            // Content is shown first, then replaced by the empty page when there is nothing to
            // show.
            viewBinding.statusView.showContent()
            if (widgetList.isNullOrEmpty()) {
                viewBinding.statusView.showEmpty(ResourceUtils.getString(com.velviria.almanac.widget.R.string.alc_widget_empty_tip))
            }
        }
    }

    private fun loadData() {
        viewBinding.statusView.showLoading("")

        // The query runs off the main thread; its result reaches the UI only through the message.
        // The what value of 10 is not read by handleMessage.
        ThreadHelper.getInstance().fixedThreadPool.execute {
            val listBeans = WidgetDbUtil.getInstance(activity).queryBySize(currentSize)

            val message = Message.obtain()
            message.obj = listBeans
            message.what = 10
            handler.sendMessage(message)
        }
    }

    //显示缺省页
    private fun showEmpty(adapterItemCount: Int) {
        if (adapterItemCount == 0) {
            viewBinding.statusView.showEmpty(ResourceUtils.getString(com.velviria.almanac.widget.R.string.alc_widget_empty_tip))
        } else {
            viewBinding.statusView.showContent()
        }
    }

    /**
     * The pin request and the receiver both derive the component from currentSize, so they address
     * the same provider.
     */
    private fun getComponent(currentSize: Int): ComponentName {
        return ModuleProviders.getInstance().widgetProvider.getComponentName(requireActivity(), currentSize)
    }

    //安装到桌面
    private fun installWidget() {
        val androidVersion = Build.VERSION.SDK_INT

        // requestPinAppWidget exists only from API 26, so older systems get the manual
        // instructions dialog instead.
        if (androidVersion < Build.VERSION_CODES.O) {
            ModuleProviders.getInstance().widgetProvider.showOperationDialog(childFragmentManager)
            return
        }

        val status = ShortcutPermission.checkWidgetPermission(activity)
        //第一步是判断是否有桌面窗口小部件的权限
        if (status != 0) {
            showPermissionTips()
        } else {
            //添加插件
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
            val provider = getComponent(currentSize)
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                val pendingIntent: PendingIntent
                val intent = Intent(ACTION_ADD_WIDGET)
                // From API 31 a PendingIntent must declare its mutability, so the immutable flag
                // is used there.
                if (androidVersion >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                } else {
                    pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                }
                // Request code 0 and a fixed action mean every page builds the same PendingIntent.
                when (appWidgetManager.requestPinAppWidget(provider, null, pendingIntent)) {
                    true -> {
                        // Set only when the launcher accepted the request, so a refused request
                        // leaves the receiver inactive.
                        pinRequested = true
                        //vivo 机型仍弹出操作提示框
                        val isVivo = Build.MANUFACTURER.lowercase(Locale.ROOT).contains("vivo")
                        if (!isVivo) {
                            return
                        }
                    }
                    false -> {}
                }

                // Reached when the request returned false, or after a successful request on
                // devices that pass the manufacturer check above.
                ModuleProviders.getInstance().widgetProvider
                    .showOperationDialog(childFragmentManager)

            } else {
                ModuleProviders.getInstance().widgetProvider
                    .showOperationDialog(childFragmentManager)
            }
        }
    }

    //接收安装完成窗口插件的广播
    private val broadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent, any other action, or a page that made no pin request is ignored.
            if (intent?.action == ACTION_ADD_WIDGET && pinRequested) {
                // Cleared first so a repeated broadcast for one request is ignored.
                pinRequested = false
                //更新插件
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val currentComponent = getComponent(currentSize)
                // The ids cover every placed widget of this provider, not only the one just
                // pinned.
                val ids = appWidgetManager.getAppWidgetIds(currentComponent)
                if (ids.isNotEmpty()) {
                    // The last id returned is taken as the newly pinned one; with ids [12, 40, 57]
                    // the bean is bound to 57.
                    val newId = ids[ids.size - 1]
                    // Without a current bean, -1 is stored as the database id.
                    WidgetPrefs.saveWidgetDbId(newId, currentWidget?.id ?: -1)
                    //保存操作
                    WidgetPrefs.addInstallWidget(currentWidget?.id ?: -1, newId)
                    ToastUtils.showToast("已安裝至桌面")

                    updateWidget(newId)
                }
            }
        }
    }

    /**
     * The dialog's callback is empty, so after the dialog nothing further happens on this page.
     */
    private fun showPermissionTips() {
        ModuleProviders.getInstance().widgetProvider.showShortcutDialog(
            childFragmentManager
        ) {

        }
    }

    override fun initViews() {
        currentSize = arguments?.getInt("TYPE", 1) ?: 1

        viewBinding.rvList.layoutManager = LinearLayoutManager(activity)
        viewBinding.rvList.addItemDecoration(
            LinearDecoration().setSizeDp(0.5f).setColor(Color.parseColor("#E8E8E8"))
        )
        viewBinding.rvList.adapter = adapter
        viewBinding.statusView.setEmptyStatus(EmptyStatusConfig())
        // Retry posts an IndexHolder with index 0 on the bus and then closes the host activity.
        viewBinding.statusView.setOnRetryClickListener {
            de.greenrobot.event.EventBus.getDefault().post(IndexHolder(0))
            activity?.finish()
        }

        // The current edit flag is applied now, and the observer keeps the adapter in step with
        // later changes.
        adapter.isEdit = viewModel.isEdit.value == true

        viewModel.isEdit.observe(this) {
            adapter.isEdit = it
        }

        loadData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //监听广播
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_ADD_WIDGET)
        // Registered on the activity, which is why onDestroy unregisters it on the activity as
        // well.
        activity?.let { ContextCompat.registerReceiver(it, broadcast, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED) }

        //监听数据修改的接口
        de.greenrobot.event.EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Queued load results are removed so handleMessage cannot reach the view binding after the
        // fragment is gone.
        activity?.unregisterReceiver(broadcast)
        de.greenrobot.event.EventBus.getDefault().unregister(this)
        handler.removeCallbacksAndMessages(null)
        // The database helper is the shared instance obtained everywhere through getInstance with
        // the activity.
        WidgetDbUtil.getInstance(activity).close()
    }

    /**
     * EventBus delivers onEventMainThread on the main thread; saves for other sizes are ignored.
     */
    fun onEventMainThread(event: WidgetSaveEvent) {
        if (currentSize == event.type) {
            loadData()
        }
    }

    private fun updateWidget(appWidgetId: Int) {
        // Branches are tried in order and the first matching type prefix picks the updater; each
        // gets the bean id, or -1 without a bean. A null bean, null type or unmatched prefix
        // leaves the widget as the launcher drew it.
        when {
            (currentWidget?.type)?.startsWith("qfky_qfmd_mv") == true -> {
                ModuleProviders.getInstance().qifuProvider.updateLampWidget(activity, currentWidget?.id ?: -1, appWidgetId)
            }
            (currentWidget?.type)?.startsWith("qfky_ddfy_mv") == true -> {
                ModuleProviders.getInstance().qifuProvider.updateFuWidget(activity, currentWidget?.id ?: -1, appWidgetId)
            }
            (currentWidget?.type)?.startsWith("ys_sxyc") == true -> {
                ModuleProviders.getInstance().shengxiaoProvider.updateWidgetView(activity, currentWidget?.id ?: -1, appWidgetId)
            }
            (currentWidget?.type)?.startsWith("gj_dzmy") == true -> {
                ModuleProviders.getInstance().widgetProvider.updateWoodFishView(activity, currentWidget?.id ?: -1, appWidgetId)
            }
            (currentWidget?.type)?.startsWith("ys_bzpp") == true -> {
                ModuleProviders.getInstance().fateProvide.updateWidgetView(activity, currentWidget?.id ?: -1, appWidgetId)
            }
            (currentWidget?.type)?.startsWith("gj_mylq") == true -> {
                ModuleProviders.getInstance().featureProvider.updateWidgetView(activity, currentWidget?.id ?: -1, appWidgetId)
            }
            (currentWidget?.type)?.startsWith("qfky_qft") == true -> {
                ModuleProviders.getInstance().qifuProvider.updateQiFuWidget(activity, currentWidget?.id ?: -1, appWidgetId)
            }
            (currentWidget?.type)?.startsWith("qfky_qfmd_s") == true -> {
                ModuleProviders.getInstance().qifuProvider.updateLampWidget2(activity, currentWidget?.id ?: -1, appWidgetId)
            }
            (currentWidget?.type)?.startsWith("qfky_ddfy_s") == true -> {
                ModuleProviders.getInstance().qifuProvider.updateFuWidget2(activity, currentWidget?.id ?: -1, appWidgetId)
            }
            (currentWidget?.type)?.startsWith("rl_hltq_m") == true -> {
                ModuleProviders.getInstance().widgetProvider.updateWeatherWidget(activity, currentWidget?.id ?: -1, appWidgetId)
            }
            (currentWidget?.type)?.startsWith("rl_zl_m") == true -> {
                ModuleProviders.getInstance().widgetProvider.updateWeek4x2Widget(activity, currentWidget?.id ?: -1, appWidgetId)
            }
            (currentWidget?.type)?.startsWith("rl_mrrl_s") == true -> {
                ModuleProviders.getInstance().widgetProvider.updateCalendar2x2Widget(activity, currentWidget?.id ?: -1, appWidgetId)
            }
            (currentWidget?.type)?.startsWith("rl_jrhl") == true -> {
                ModuleProviders.getInstance().widgetProvider.updateHuangLi4x4Widget(activity, currentWidget?.id ?: -1, appWidgetId)
            }
            (currentWidget?.type)?.startsWith("nl_2x3") == true -> {
                ModuleProviders.getInstance().widgetProvider.updateLunar2x3Widget(activity, currentWidget?.id ?: -1, appWidgetId)
            }
            (currentWidget?.type)?.startsWith("nl_4x3") == true -> {
                ModuleProviders.getInstance().widgetProvider.updateLunar4x3Widget(activity, currentWidget?.id ?: -1, appWidgetId)
            }
            (currentWidget?.type)?.startsWith("rl_yl_l") == true -> {
                ModuleProviders.getInstance().widgetProvider.updateCalendar4x4Widget(activity, currentWidget?.id ?: -1, appWidgetId)
            }
            (currentWidget?.type)?.startsWith("rl_jryj") == true -> {
                ModuleProviders.getInstance().widgetProvider.updateYiJi2x2Widget(activity, currentWidget?.id ?: -1, appWidgetId)
            }
        }
    }
}
