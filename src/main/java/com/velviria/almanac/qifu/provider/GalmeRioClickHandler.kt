package com.velviria.almanac.qifu.provider

import android.app.Activity
import android.content.Context
import almanac.router.ModuleRouter
import app.route.WebLauncher
import com.talvavan.pay.model.PayParams
import com.velviria.almanac.base.pay.PayManager
import galmerio.GalmeRioManager
import galmerio.model.ConsecrateData

/**
 * The app's answers to the lamp screens (GalmeRioManager.MdClickHandler): modules and links open
 * through the app's router, VIP opens the VIP page, a new offering opens the prayer hall, and a
 * lamp is paid through the app's pay screen (request code 567, which galmerio.util.PayUtils reads
 * back).
 */
class GalmeRioClickHandler : GalmeRioManager.MdClickHandler {

    override fun openModule(context: Context, module: String, param: String) {
        ModuleRouter.moduleStart(context, module, param, true) {}
    }

    override fun openUrl(context: Context, link: String) {
        WebLauncher.launchWeb(context, link)
    }

    override fun goToVip(context: Context, fromName: String) {
        ModuleRouter.openVipIntroPage(context)
    }

    override fun clickNewGongFeng(context: Context, listBean: ConsecrateData) {
        ModuleRouter.goElraRo(context)
    }

    override fun pay(activity: Activity, payParams: PayParams, gmOrderCreateListener: GalmeRioManager.OnGmOrderCreateListener?) {
        PayManager.goPay(activity, payParams)
    }

    /**
     * Hands the paid screen to the host's pay-success listener, when one is set.
     */
    override fun paySuccess(context: Context) {
        if (context is Activity) {
            GalmeRioManager.getInstance().onPaySuccess?.onSuccess(context)
        }
    }
}
