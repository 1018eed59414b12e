package quatebex.config

import android.view.Gravity
import oms.mmc.bcview.R

/**
 * Draggable view settings: by default it attaches to edges, can be dragged, sits bottom-end, and
 * has zero margins.
 */
class DragConfig : BaseConfig() {
    //布局ID
    var layoutId: Int = R.layout.view_bc_drag
    //关闭图片的资源Id
    var closeRes: Int = R.drawable.bc_view_close
    //属性 --是否吸附到边缘
    var isAttach: Boolean = true
    //属性 --是否可拖动
    var isDrag: Boolean = true
    //gravity
    var gravity: Int = Gravity.BOTTOM or Gravity.END
    //左外边距
    var leftMargin: Int = 0
    //上外边距
    var topMargin: Int = 0
    //右外边距
    var rightMargin: Int = 0
    //下外边距
    var bottomMargin: Int = 0
}
