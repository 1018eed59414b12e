/*
 * Splash settings that add layout, image scaling and countdown ring defaults to BaseConfig. The
 * ring colours are parsed from hex strings and the width is computed with dp at creation.
 */
package quatebex.config

import android.graphics.Color
import android.widget.ImageView
import app.text2.dp
import oms.mmc.bcview.R
import oms.mmc.repository.dto.model.BCData

class SplashConfig : BaseConfig() {
    //布局ID
    var layoutId: Int = R.layout.view_bc_splash
    //ImageView的ScaleType
    var imgScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
    //倒计时
    var countDownSeconds: Int = 6
    //倒计时背景颜色
    var timerPbBgColor: Int = Color.parseColor("#cccccc")
    //倒计时前景颜色
    var timerPbProgressColor: Int = Color.parseColor("#3A61CD")
    //倒计时线宽
    var timerPbRingWidth: Float = 3f.dp
    //倒计时结束或点击时 调用的方法
    var finishOrClickCallback: ((bcData: BCData?)->Unit)? = null
}
