package com.velviria.almanac.qifu.service

import app.helper.WidgetPrefs
import com.talvavan.pay.http.GsonCallback
import com.velviria.almanac.base.bean.WidgetBean
import galmerio.model.LampDetailBean
import net.elrarix.HttpResult

/**
 * Routes the lamp detail response to one widget, or to every installed widget of this config.
 */
class LampDetailCallback(
    private val widgetId: Int,
    private val worker: LampWidgetWorker,
    private val widget: WidgetBean?
) : GsonCallback<LampDetailBean>() {

    override fun onSuccess(response: HttpResult<LampDetailBean>?) {
        val lampDetailData = response?.body()?.data
        // -1 comes from the worker's default when no widget id was passed.
        if (widgetId != -1) {
            worker.updateWidget(widgetId, widget, lampDetailData)
        } else {
            // 没有指定的widgetId时，更新所有已安装的该组件
            val widgetIds = WidgetPrefs.getInstallWidgets(widget?.id ?: -1)
            for (id in widgetIds) {
                worker.updateWidget(id.toInt(), widget, lampDetailData)
            }
        }
    }

    override fun onError(response: HttpResult<LampDetailBean>?) {
        super.onError(response)
        // On error the empty view is shown without the ring and star layers.
        worker.setEmptyView(widgetId, widget)
    }
}
