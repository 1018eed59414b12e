/*
 * Runs as a WorkManager job that redraws one home-screen widget: doWork reads an integer ID and a
 * string TYPE from the job's input data, and updateWidget matches TYPE by prefix to pick which
 * ModuleProviders provider method redraws that widget. A long value read from MmkvStore and
 * checked with DateUtils comes before any dispatch and can skip the whole refresh.
 */
package com.velviria.almanac.base.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import almanac.calendar.DateUtils
import com.velviria.almanac.utils.MmkvStore
import app.provider.ModuleProviders

class WidgetUpdateWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    /**
     * Checks prefixes from top to bottom and calls only the first one that matches, passing the
     * same id and -1 to every provider; a type that matches no prefix leaves the widget untouched
     * and raises no error.
     */
    private fun updateWidget(id: Int, type: String?) {
        // Nothing to do when the stored update time is already today
        if (DateUtils.isSameDay(MmkvStore.getLongData("wnl_key_update_widget", 0L))) {
            return
        }
        // The ?.startsWith(...) == true form turns a null type into false, so a null type falls
        // through every branch.
        if (type?.startsWith("ys_sxyc") == true) {
            ModuleProviders.getInstance().shengxiaoProvider.updateWidgetView(applicationContext, id, -1)
        } else if (type?.startsWith("qfky_qfmd_mv") == true) {
            ModuleProviders.getInstance().qifuProvider.updateLampWidget(applicationContext, id, -1)
        } else if (type?.startsWith("qfky_qfmd_s") == true) {
            ModuleProviders.getInstance().qifuProvider.updateLampWidget2(applicationContext, id, -1)
        } else if (type?.startsWith("qfky_ddfy_mv") == true) {
            ModuleProviders.getInstance().qifuProvider.updateFuWidget(applicationContext, id, -1)
        } else if (type?.startsWith("qfky_ddfy_s") == true) {
            ModuleProviders.getInstance().qifuProvider.updateFuWidget2(applicationContext, id, -1)
        } else if (type?.startsWith("ys_bzpp") == true) {
            ModuleProviders.getInstance().fateProvide.updateWidgetView(applicationContext, id, -1)
        } else if (type?.startsWith("qfky_qft") == true) {
            ModuleProviders.getInstance().qifuProvider.updateQiFuWidget(applicationContext, id, -1)
        } else if (type?.startsWith("gj_mylq") == true) {
            ModuleProviders.getInstance().featureProvider.updateWidgetView(applicationContext, id, -1)
        } else if (type?.startsWith("gj_dzmy") == true) {
            ModuleProviders.getInstance().widgetProvider.updateWoodFishView(applicationContext, id, -1)
        } else if (type?.startsWith("rl_hltq_m") == true) {
            ModuleProviders.getInstance().widgetProvider.updateWeatherWidget(applicationContext, id, -1)
        } else if (type?.startsWith("rl_zl_m") == true) {
            ModuleProviders.getInstance().widgetProvider.updateWeek4x2Widget(applicationContext, id, -1)
        } else if (type?.startsWith("rl_mrrl_s") == true) {
            ModuleProviders.getInstance().widgetProvider.updateCalendar2x2Widget(applicationContext, id, -1)
        } else if (type?.startsWith("rl_jrhl") == true) {
            ModuleProviders.getInstance().widgetProvider.updateHuangLi4x4Widget(applicationContext, id, -1)
        } else if (type?.startsWith("nl_2x3") == true) {
            ModuleProviders.getInstance().widgetProvider.updateLunar2x3Widget(applicationContext, id, -1)
        } else if (type?.startsWith("nl_4x3") == true) {
            ModuleProviders.getInstance().widgetProvider.updateLunar4x3Widget(applicationContext, id, -1)
        } else if (type?.startsWith("rl_yl_l") == true) {
            ModuleProviders.getInstance().widgetProvider.updateCalendar4x4Widget(applicationContext, id, -1)
        } else if (type?.startsWith("rl_jryj") == true) {
            ModuleProviders.getInstance().widgetProvider.updateYiJi2x2Widget(applicationContext, id, -1)
        }
    }

    override fun doWork(): Result {
        // -1 is the default when the key is missing, so an ID of -1 is treated as absent.
        val id = inputData.getInt("ID", -1)
        val type = inputData.getString("TYPE")
        // Success is returned as soon as both inputs are present, even when updateWidget returned
        // early on the date check or matched no prefix; only a missing ID or a blank TYPE gives
        // failure.
        if (id != -1 && !type.isNullOrBlank()) {
            updateWidget(id, type)
            return Result.success()
        }
        return Result.failure()
    }
}
