/*
 * Keeps the main screen's tab choice and passes intents, push data and PayPal setup on to routers
 * and managers. Each method stands alone and acts on the activity held by BaseViewModel.
 */
package com.talvavan.elrevan.lib.system.viewmodel

import android.app.Activity
import android.content.Intent
import almanac.router.IntentUriHandler
import com.talvavan.pay.paypal.PayPalCallbackRegistry
import com.velviria.almanac.base.manager.PayManager
import navigation.ModuleNavigator
import oms.mmc.fast.vm.BaseViewModel

class MainViewModel : BaseViewModel() {

    /**
     * Stays -1 until parseIntent reads a tab from the intent.
     */
    var currentItem: Int = -1
    var defaultTabItem: Int = 0
    var defaultOpenLogin: Boolean = false

    var refreshItem: Int = -1

    fun parseIntent(intent: Intent?) {
        intent ?: return
        val bundle = intent.extras
        // The extra must be an integer string: "2" gives 2 and a missing extra gives -1. Other
        // text makes toInt throw.
        val tabString = bundle?.getString("tab_change", "-1") ?: "-1"
        currentItem = tabString.toInt()
    }

    fun getHuangDaXianRecord() {
        activity?.apply {
            PayManager.asyncOrder(this)
        }
    }
    fun handleAction(intent: Intent?) {
        IntentUriHandler.handleIntent(
            appCompatActivity, intent
        )
    }

    fun handlePushEnter(intent: Intent) {
        // Does nothing when there is no activity; missing extras become empty strings before the
        // module is opened.
        activity?.apply {
            val flag = intent.getStringExtra("notify_open_flag") ?: ""
            val moduleName = intent.getStringExtra("modulename") ?: ""
            val data = intent.getStringExtra("data") ?: ""
            ModuleNavigator.openModule(activity as Activity, moduleName, data)
        }
    }

    /**
     * 初始化PayPal 充值方式
     */
    fun initGmH5Pay() {
        // Each call installs a new PayCallback on the shared registry.
        PayPalCallbackRegistry.getInstance()
            .setPayPalGetPayUrlCallBack(PayCallback())
    }

}
