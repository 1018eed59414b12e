package app.recycler

import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.base.divider.LinearDecoration

/** The list spacings that data-binding layouts set on their RecyclerViews, sizes in dp. */
object GridDecorations {

    fun getGridDecoration(horizontalDp: Float, verticalDp: Float): GridDecoration =
        GridDecoration().setSizeDp(horizontalDp, verticalDp)

    fun getLinearDecoration(dp: Float): LinearDecoration = LinearDecoration().setSizeDp(dp)
}
