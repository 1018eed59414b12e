package oms.mmc.repository.dto.model

import android.content.res.Resources
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One server-controlled popup or splash ad: its image and size, how it closes, and what a click
 * opens. [type] "0" is an image dialog, "1" a list dialog of the ad page [pageId].
 */
class BCData(
    var id: Int,
    var title: String?,
    var img: String,
    var width: String?,
    var height: String?,
    var type: String?,
    @SerializedName("page_id") var pageId: String?,
    @SerializedName("extend") var extendStr: String?,
    @SerializedName("close_button_show") var isCloseButtonShow: Boolean,
    @SerializedName("dismiss_on_back_pressed") var isDismissOnBackPressed: Boolean,
    @SerializedName("dismiss_on_touch_outside") var isDismissOnTouchOutside: Boolean,
    contentType: String?,
    content: String?,
    trackPoint: String?,
) : AdClickModel(contentType, content, trackPoint), Serializable {

    /** The parsed [extendStr], kept so that it is parsed once. */
    var json: AdJsonData? = null

    /** The width in px from the dp value given, or [default] when none is given. */
    fun getWidthDp(default: Int): Int = toPx(width) ?: default

    /** The height in px from the dp value given, or [default] when none is given. */
    fun getHeightDp(default: Int): Int = toPx(height) ?: default

    private fun toPx(dp: String?): Int? {
        val value = dp?.toIntOrNull()?.takeIf { it > 0 } ?: return null
        return (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
