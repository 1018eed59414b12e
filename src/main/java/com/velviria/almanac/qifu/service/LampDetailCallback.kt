package com.velviria.almanac.qifu.service

import com.talvavan.pay.http.GsonCallback
import com.velviria.almanac.base.bean.WidgetBean
import galmerio.model.LampDetailBean
import net.elrarix.HttpResult
import app.helper.WidgetPrefs

class LampDetailCallback(
    private val widgetId: Int,
    private val worker: Lamp2WidgetWorker,
    private val widget: WidgetBean?
) : GsonCallback<LampDetailBean>() {

    override fun onSuccess(response: HttpResult<LampDetailBean>?) {

        val data = response?.body()?.data
        // 更新插件
        if (widgetId != -1) {
            worker.updateWidget(widgetId, widget, data)
        } else {
            val list = WidgetPrefs.getInstallWidgets(widget?.id ?: -1)
            list?.forEach {
                worker.updateWidget(it, widget, data)
            }
        }
    }

    override fun onError(response: HttpResult<LampDetailBean>?) {
        super.onError(response)
        // Any request error falls back to the empty layout.
        worker.setEmptyView(widgetId, widget)
    }
}
