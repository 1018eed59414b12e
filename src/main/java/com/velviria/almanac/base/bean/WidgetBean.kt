package com.velviria.almanac.base.bean

import android.os.Parcelable

import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.util.res.JsonUtils

import kotlinx.parcelize.Parcelize

@Parcelize
class WidgetBean : Parcelable {
    var name: String? = null
    var type: String? = null
    var size: Int = 0
    var config: String? = null
    var id = 0
    var title: String? = null
    var icon: ByteArray? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every getter below parses the same config string again on each read, so keep the result
     * rather than calling it repeatedly. Only the getter matching the stored JSON shape yields
     * meaningful data.
     */
    val lampConfig: LampWidgetConfig?
        get() = JsonUtils.fromJson(config, LampWidgetConfig::class.java)
    val qiFuConfig: UserGod?
        get() = JsonUtils.fromJson(config, UserGod::class.java)
    val shengXiaoWidgetConfig: ShengXiaoWidgetConfig?
        get() = JsonUtils.fromJson(config, ShengXiaoWidgetConfig::class.java)
    val garraTixConfig: GarraTixWidgetConfig?
        get() = JsonUtils.fromJson(config, GarraTixWidgetConfig::class.java)

    val dalroZaConfig: FuWidgetConfig?
        get() = JsonUtils.fromJson(config, FuWidgetConfig::class.java)

    /**
     * baZiConfig and elreVanConfig both parse config as RecordModel and differ only in name.
     */
    val baZiConfig: RecordModel?
        get() = JsonUtils.fromJson(config, RecordModel::class.java)

    val elreVanConfig: RecordModel?
        get() = JsonUtils.fromJson(config, RecordModel::class.java)

    val calendarConfig: CalendarConfig?
        get() = JsonUtils.fromJson(config, CalendarConfig::class.java)

    val woodFishConfig: WoodenFishConfig?
        get() = JsonUtils.fromJson(config, WoodenFishConfig::class.java)

}
