/*
 * Default look of a navigation bar, and the 11 sp text size is computed when the config is
 * created.
 */
package quatebex.config

import android.view.Gravity
import app.text2.sp
import oms.mmc.bcview.R

class NavigationConfig {
    //layout
    var layoutRes: Int = R.layout.view_bc_navigation
    //bg
    var backgroundRes = R.drawable.bc_navigation_bg
    //gravity
    var gravity: Int = Gravity.BOTTOM
    //垂直/水平 方向 . 默认水平方向
    var orientation: Int = 0
    //文字大小
    var textSize: Float = 11f.sp
    //文字颜色
    var textColorRes: Int = R.color.bc_navigation_tab_color_selector
}
