/*
 * Three callbacks for one pop-up ad, each receiving its BCData.
 */
package app.seltetor.listener

import oms.mmc.repository.dto.model.BCData

/**
 * 弹窗广告的展示、点击与关闭
 */
interface SelteTorListener {
    fun onShow(data: BCData)
    fun onClick(data: BCData)
    fun onDismiss(data: BCData)
}
