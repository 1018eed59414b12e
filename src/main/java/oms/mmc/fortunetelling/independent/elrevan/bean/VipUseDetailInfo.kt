/*
 * Describes one benefit entry read by Gson, where @SerializedName maps the snake_case JSON keys to
 * these property names. The class is Serializable so the entry can be passed whole, and
 * getSpanCountByShowType picks its grid span.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VipUseDetailInfo(
    @SerializedName("weal_id")
    val wealId: Int, // 福利ID
    val version: Int, // 版本号
    val title: String, // 标题
    @SerializedName("sub_title")
    val introduce: String,
    val desc: String, // 描述
    val tag: String, // 标签名
    val type: String, // 类型标识
    @SerializedName("weal_type")
    val wealType: String, // 福利类型
    @SerializedName("task_id")
    val taskId: Int, // 关联任务ID
    val currency: Int,
    val jump: String, // 跳转链接
    val img: String, // 图片链接
    val url: String, // 按钮链接
    @SerializedName("start_time")
    val startTime: String, // 权益开始时间
    @SerializedName("end_time")
    val endTime: String, // 权益结束时间
    val position: String, // 展位ID
    @SerializedName("icon_image")
    val icon: String, // 标签图片
    @SerializedName("show_type")
    val showType: Int,
    @SerializedName("use_button")
    val confirmContent: String, //按钮文案
    @SerializedName("is_fetch")
    val isFetch: String //是否领取
) : Serializable {

    /**
     * A showType of 0 yields 1; any other value returns spanCount unchanged, so showType 2 with
     * spanCount 3 gives 3.
     */
    fun getSpanCountByShowType(spanCount: Int) = if (showType == 0) 1 else spanCount

}
