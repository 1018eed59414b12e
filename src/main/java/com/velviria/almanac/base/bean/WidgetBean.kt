/*
 * Holds one widget's stored fields and carries them through a Parcel with a hand-written Parceler.
 * The config field is a single JSON string, and each typed getter parses that same string into a
 * different class, so the caller decides which getter fits the widget.
 */
package com.velviria.almanac.base.bean

import android.os.Parcel
import android.os.Parcelable

import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.util.res.JsonUtils

import kotlinx.parcelize.Parceler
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

    companion object : Parceler<WidgetBean> {
        /**
         * Reads fields in exactly the order write emits them: string, string, int, string, int,
         * string, byte array; changing either side alone shifts every later read.
         */
        override fun create(parcel: Parcel): WidgetBean = WidgetBean().apply {
            name = parcel.readString()
            type = parcel.readString()
            size = parcel.readInt()
            config = parcel.readString()
            id = parcel.readInt()
            title = parcel.readString()
            icon = parcel.createByteArray()
        }

        /**
         * A null icon round-trips as null, because createByteArray gives back null for what
         * writeByteArray wrote from null.
         */
        override fun WidgetBean.write(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(type)
            parcel.writeInt(size)
            parcel.writeString(config)
            parcel.writeInt(id)
            parcel.writeString(title)
            parcel.writeByteArray(icon)
        }
    }

    /**
     * These getters store nothing: each access parses config again, so a caller that needs one
     * repeatedly should keep the result.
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
