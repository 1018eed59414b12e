/*
 * Drives a widget configuration screen from its launch extras through to a saved or pinned
 * home-screen widget. initIntent resolves which database record and widget are being edited.
 * saveToMyWidget then either saves that record directly or asks the launcher to pin a new widget.
 * The pin request's callback broadcast reaches the private receiver, which records the new widget
 * id, saves and finishes. The flags needTips, hasInstalled and isGrantPermission pass state
 * between the pin request, that receiver and onResume: after a pin request, onResume starts a
 * two-second wait that shows an operation dialog if no install broadcast has arrived.
 */
package com.velviria.almanac.base.activity

import android.Manifest
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.analytics2.EventTracker
import app.helper.WidgetPrefs
import app.provider.ModuleProviders
import app.widget.db.WidgetDbUtil
import com.velviria.almanac.base.R
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.util.InputMethodUtil
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.util.system.ShortcutPermission
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.talvavan.login.base.LoginBaseUtil
import permissions.PermissionsListener
import oms.mmc.permissionshelper.PermissionsUtils
import util.MiuiUtils

/**
 * 小组件配置Activity基类
 */
abstract class BaseWidgetConfigActivity<T : ViewBinding> : BindingBaseUI<T>() {

    companion object {
        /**
         * The same action string is used to register the receiver and to build the pin callback
         * PendingIntent, so the two must stay equal.
         */
        const val ACTION_ADD_WIDGET = "com.velviria.almanac.widget.add"
    }

    protected var currentWidgetName: String? = ""

    /**
     * App widget id, with -1 when unknown; the install receiver overwrites it with the newly
     * placed widget's id.
     */
    protected var currentWidgetId: Int = -1

    /**
     * Database id of the record being edited; -1 means no record yet, which sends saveToMyWidget
     * down the pin path instead of a direct save.
     */
    protected var currentId: Int = -1

    protected var currentWidget: WidgetBean? = null

    /**
     * 从哪儿进入widget
     */
    var from: Int = 0
        protected set

    var currentType: String? = ""
        protected set

    private val permissionsUtils = PermissionsUtils()
    /**
     * Set when the widget permission check fails, so the next onResume retries saveToMyWidget.
     */
    private var isGrantPermission = false
    /**
     * Set after a pin request, so the next onResume starts the two-second wait for the install
     * broadcast.
     */
    private var needTips = false
    /**
     * Set by the install receiver, so the wait's timeout does not show the operation dialog.
     */
    private var hasInstalled = false

    /**
     * When FROM is 1 the database id comes straight from the ID extra; otherwise the WIDGET_ID
     * extra is mapped to a database id through WidgetPrefs. For example, FROM=0 with WIDGET_ID=42
     * stores 42 in currentWidgetId and looks up its record. A failed lookup leaves an empty
     * WidgetBean, so currentWidget is non-null after this method.
     */
    private fun initIntent(intent: Intent) {
        currentType = intent.getStringExtra("TYPE")
        from = intent.getIntExtra("FROM", 0)
        val dbId = if (from == 1) {
            intent.getIntExtra("ID", -1)
        } else {
            currentWidgetId = intent.getIntExtra("WIDGET_ID", -1)
            WidgetPrefs.getWidgetDbId(currentWidgetId)
        }
        currentId = dbId
        currentWidget = WidgetPrefs.getWidgetById(this, dbId)
        if (currentWidget == null) {
            currentWidget = WidgetBean()
        }
    }

    /**
     * 设置文本视图的文本
     */
    fun setTextViewText(viewId: Int, text: String) {
        // findViewById returns null when the id is not in the current layout, and the nullable
        // call then skips the update; the next three helpers behave the same way.
        val view = findViewById<TextView>(viewId)
        view?.text = text
    }

    /**
     * 设置视图的背景
     */
    fun setViewBackground(viewId: Int, resId: Int) {
        val view = findViewById<View>(viewId)
        view?.setBackgroundResource(resId)
    }

    /**
     * 设置视图的可见性
     */
    fun setViewVisibility(viewId: Int, visibility: Int) {
        val view = findViewById<View>(viewId)
        view?.visibility = visibility
    }

    /**
     * 设置文本颜色
     */
    fun setTextColor(viewId: Int, color: Int) {
        val view = findViewById<TextView>(viewId)
        view?.setTextColor(color)
    }

    /**
     * 保存当前 Widget
     *
     * @param id Widget 在数据库中的ID
     */
    abstract fun saveWidget(id: Int)

    /**
     * 显示编辑名称对话框
     */
    protected fun showEditNameDialog(onNameSet: ((String) -> Unit)) {
        // maxEms only limits the field's width, so the length is checked on confirm: after
        // trimming, a blank name or one longer than 8 characters shows a tip, and only a name of 1
        // to 8 characters is stored and passed to onNameSet.
        val editText = EditText(this)
        editText.setText(currentWidgetName ?: "")
        editText.setHint(getString(R.string.alc_wdt_edit_name_tips))
        val dp10 = ScreenUtils2.dp2px(10f)
        editText.setPadding(dp10, dp10, dp10, dp10)
        editText.maxLines = 1
        editText.maxEms = 8
        val builder = AlertDialog.Builder(this)
            .setTitle(R.string.alc_wdt_edit_name)
            .setView(editText)
            .setPositiveButton(R.string.oms_mmc_confirm) { dialog, which ->
                val name = editText.text.toString().trim()
                if (name.isNotBlank()) {
                    if (name.length > 8) {
                        LoginBaseUtil.getTipUtil().showMsg(this@BaseWidgetConfigActivity, R.string.alc_wdt_edit_name_tips1)
                    } else {
                        currentWidgetName = name
                        onNameSet(name)
                        InputMethodUtil.closeKeybord(this@BaseWidgetConfigActivity, editText)
                        dialog.dismiss()
                    }
                } else {
                    LoginBaseUtil.getTipUtil().showMsg(this@BaseWidgetConfigActivity, R.string.alc_wdt_edit_name_tips)
                }
            }
            .setNegativeButton(R.string.oms_mmc_cancel) { dialog, which ->
                InputMethodUtil.closeKeybord(this@BaseWidgetConfigActivity, editText)
                dialog.dismiss()
            }
        builder.create().show()
    }

    /**
     * 广播接收器，接收添加小组件的广播
     */
    private val broadcast: BroadcastReceiver = object : BroadcastReceiver() {
        // Runs when the launcher fires the pin PendingIntent. The last id returned by
        // getAppWidgetIds is taken as the new widget; for ids [12, 17] that is 17. An empty array
        // is ignored. Otherwise the record is saved under currentId, and the activity finishes
        // after a 1500 ms loading pause.
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == ACTION_ADD_WIDGET) {
                val widgetCount = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(getWidgetComponent())
                
                if (widgetCount.isNotEmpty()) {
                    needTips = false
                    hasInstalled = true
                    currentWidgetId = widgetCount[widgetCount.size - 1]
                    saveWidget(currentId)
                    ToastUtils.showToast(this@BaseWidgetConfigActivity, "已安装至桌面")
                    showLoadingDialog()
                    Handler().postDelayed({
                        dismissLoadingDialog()
                        finish()
                    }, 1500)
                }
            }
        }
    }


    fun uploadEvent(eventId: String, label: String? = "") {
        EventTracker.onEvent(this, eventId, label)
    }

    /**
     * 获取 Widget 组件名称
     */
    abstract fun getWidgetComponent(): ComponentName


    private fun showPermissionTips() {
        // Finishing is passed as the dialog's callback, so closing the shortcut-permission dialog
        // also closes this screen.
        ModuleProviders.getInstance().widgetProvider.showShortcutDialog(
            supportFragmentManager,
            { finish() }
        )
    }

    protected fun getPermission() {
        permissionsUtils.setPermissionsListener(PermissionCallback())
            .withActivity(this)
            .getPermissions(
                this,
                100,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
    }

    /**
     * Unless the screen was opened by database id (from == 1), the task is moved to the back
     * before finishing.
     */
    override fun finish() {
        if (from != 1) {
            moveTaskToBack(false)
        }
        super.finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        val intent = intent
        // Extras are read before super.onCreate, so the fields are already filled when the base
        // class runs its own setup.
        initIntent(intent)
        super.onCreate(savedInstanceState)
        
        val filter = IntentFilter()
        filter.addAction(ACTION_ADD_WIDGET)
        // The receiver is not exported, so it only gets broadcasts sent from within this app, such
        // as the pin callback.
        ContextCompat.registerReceiver(this, broadcast, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        // Cancelling the timer stops a pending onFinish from showing a dialog on a destroyed
        // activity.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
        unregisterReceiver(broadcast)
        // 关闭数据库
        WidgetDbUtil.getInstance(this).close()
    }

    /**
     * Re-reads the extras of the new launch and rebuilds the views for the widget they name.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            initIntent(intent)
        }
        // 重新初始化视图
        initViews()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsUtils.dealResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // needTips is cleared right after the wait starts, so returning to the screen again does
        // not restart it.
        if (needTips) {
            startWaiting()
            needTips = false
        }
        // The pending permission retry runs, and its flag is cleared, only when
        // MiuiUtils.checkOnMIUI returns 0; otherwise it is tried again on the next resume.
        if (isGrantPermission) {
            if (MiuiUtils.checkOnMIUI(this) == 0) {
                saveToMyWidget(this)
                isGrantPermission = false
            }
        }
    }

    /**
     * Any earlier timer is cancelled first, so at most one wait runs. The 1000 ms ticks do
     * nothing; after 2000 ms the loading dialog closes, and if no install broadcast has set
     * hasInstalled, an operation dialog is shown that finishes on close.
     */
    private fun startWaiting() {
        showLoadingDialog()
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                dismissLoadingDialog()
                cancel()
                if (!hasInstalled) {
                    ModuleProviders.getInstance().widgetProvider.showOperationDialog(
                        supportFragmentManager,
                        { finish() }
                    )
                }
                needTips = false
            }
        }
        countDownTimer?.start()
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * 保存到我的组件：已有数据库Id时直接保存，否则请求添加到桌面
     */
    protected fun saveToMyWidget(context: Context): Boolean {
        // The only path that returns true: an existing record with no pending permission retry is
        // saved under its own id.
        if (currentId != -1 && !isGrantPermission) {
            saveWidget(currentId)
            ToastUtils.showToast(this, "保存成功")
            if (from != 1) {
                moveTaskToBack(true)
            }
            return true
        }

        // Below API 26 there is no pin request, so the widget is saved without a record id and the
        // user is shown the manual operation dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            saveWidget(-1)
            ModuleProviders.getInstance().widgetProvider.showOperationDialog(
                supportFragmentManager,
                { finish() }
            )
        } else {
            val checkRes: Int = ShortcutPermission.checkWidgetPermission(this)
            // With the permission missing, the widget is saved to the list, from is reset to 0 so
            // finish also moves the task back, and the flag makes onResume call this method again.
            if (checkRes != 0) {
                saveWidget(-1)
                from = 0
                ToastUtils.showToast(this, "已保存至我的组件")
                isGrantPermission = true
                showPermissionTips()
                return false
            }
            saveWidget(currentId)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                val intent = Intent(ACTION_ADD_WIDGET)
                // Android 12 and later requires an explicit mutability flag on a PendingIntent, so
                // FLAG_IMMUTABLE is used there.
                val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                }
                val result = appWidgetManager.requestPinAppWidget(
                    getWidgetComponent(),
                    null,
                    pendingIntent
                )
                needTips = true
                // A false result means the launcher did not accept the request. A result of true
                // on devices whose manufacturer name contains the checked string is handled the
                // same way: the user is told the widget is saved to the list and the screen
                // finishes.
                if (!result || Build.MANUFACTURER.lowercase().contains("vivo")) {
                    ToastUtils.showToast(this, "已保存至我的组件")
                    finish()
                    return false
                }
            } else {
                ModuleProviders.getInstance().widgetProvider.showOperationDialog(
                    supportFragmentManager,
                    { finish() }
                )
                return false
            }
        }
        return false
    }

    /**
     * Both callbacks are empty, so the result of getPermission's request triggers nothing here.
     */
    class PermissionCallback : PermissionsListener {
        override fun onGranted() {}
        override fun onDenied(permissions: Array<String>) {}
    }
}
