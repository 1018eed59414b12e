package com.velviria.almanac.qifu.service

import com.talvavan.pay.http.GsonCallback
import com.velviria.almanac.base.bean.WidgetBean
import galmerio.model.LampDetailBean
import galmerio.model.LampDetailData
import net.elrarix.HttpResult
import app.helper.WidgetPrefs

/**
 * Routes the lamp detail response to one widget, or to every installed widget of this config,
 * through the worker (lamp widget or lamp widget 2) that asked for it.
 */
class LampDetailCallback private constructor(
    private val widgetId: Int,
    private val updateWidget: (Int, WidgetBean?, List<LampDetailData>?) -> Unit,
    private val setEmptyView: (Int, WidgetBean?) -> Unit,
    private val widget: WidgetBean?
) : GsonCallback<LampDetailBean>() {

    constructor(widgetId: Int, worker: LampWidgetWorker, widget: WidgetBean?) :
            this(widgetId, worker::updateWidget, worker::setEmptyView, widget)

    constructor(widgetId: Int, worker: Lamp2WidgetWorker, widget: WidgetBean?) :
            this(widgetId, worker::updateWidget, worker::setEmptyView, widget)

    override fun onSuccess(response: HttpResult<LampDetailBean>?) {

        val data = response?.body()?.data
        // 更新插件
        // -1 comes from the worker's default when no widget id was passed.
        if (widgetId != -1) {
            updateWidget(widgetId, widget, data)
        } else {
            val list = WidgetPrefs.getInstallWidgets(widget?.id ?: -1)
            list.forEach {
                updateWidget(it, widget, data)
            }
        }
    }

    override fun onError(response: HttpResult<LampDetailBean>?) {
        super.onError(response)
        // Any request error falls back to the empty layout.
        if (widgetId != -1) {
            setEmptyView(widgetId, widget)
        } else {
            WidgetPrefs.getInstallWidgets(widget?.id ?: -1).forEach {
                setEmptyView(it, widget)
            }
        }
    }
}
