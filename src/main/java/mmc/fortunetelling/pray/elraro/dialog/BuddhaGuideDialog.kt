/*
 * Full-screen guide popup that pages through a fixed list of six image URLs in a ViewPager2 with
 * an IndicatorView. onCreate builds an adapter whose items are the URL strings and binds each item
 * by loading its URL into the item's image view. It then sets the indicator's total count to the
 * list length and moves the indicator's selection whenever a page is selected. Only the close
 * image dismisses the popup, because showNow turns off dismissal by back press and by touching
 * outside.
 */
package mmc.fortunetelling.pray.elraro.dialog

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.lxj.xpopup.XPopup

import oms.mmc.util.ImageLoader2

import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.base.baserainadapter.BaseXRvRainAdapter
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.getColorForResExt
import com.velviria.almanac.qifu.R

import mmc.fortunetelling.pray.elraro.widget.IndicatorView

/**
 * 引导弹窗
 */
class BuddhaGuideDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.lj_plug_qf_dialog_buddha_guide
    }

    override fun getPopupWidth(): Int {
        // The popup asks for full width.
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getPopupHeight(): Int {
        // Same as width: it asks for full height.
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onCreate() {
        super.onCreate()

        // The indicator's total count comes from this list's size, so adding or removing URLs
        // keeps the page count and the indicator count in step.
        val data = arrayListOf(
                "https://img.cdn.example/image/727e8de354a138-620x899.png",
                "https://img.cdn.example/image/a50715c47c8c98-620x899.png",
                "https://img.cdn.example/image/e8d5d1549a2a81-620x899.png",
                "https://img.cdn.example/image/20e424c340ba97-620x899.png",
                "https://img.cdn.example/image/6dd8e2aaff90a8-620x899.png",
                "https://img.cdn.example/image/ee6ca90f8da728-620x899.png"
        )

        val vViewPager2 =
                findViewById<ViewPager2>(R.id.vVp2)

        val vIav = findViewById<ImageView>(R.id.vAIvClose)

        val vIndicatorView = findViewById<IndicatorView>(R.id.vIndicatorView)

        val baseRvRainAdapter =
                object : BaseXRvRainAdapter<String>(context) {
                    override fun getLayoutViewId(viewType: Int): Int {
                        return R.layout.lj_plug_qf_adapter_buddha_guide
                    }

                    override fun convertData(viewHolder: BaseRvViewHolder?, bean: String, position: Int) {
                        // viewHolder is nullable. If it is null, or if its context is not an
                        // Activity, the loader receives null as the Activity. If viewHolder is
                        // null, the target image view is null as well.
                        ImageLoader2.getInstance()
                                .loadUrlImage(viewHolder?.context as? Activity, bean, viewHolder?.getImageView(R.id.vAIvContent), 0)
                    }

                }

        baseRvRainAdapter.upData(data, false)
        vViewPager2.adapter = baseRvRainAdapter

        vIndicatorView?.setTotalCount(data.size)
        vIndicatorView?.setColor(getColorForResExt(R.color.lj_service_color_dddddd), getColorForResExt(R.color.lj_service_color_e6b476))

        // onPageSelected receives the zero-based page index, so with six images the indicator gets
        // positions 0 through 5. The indicator's selection is only changed from this callback;
        // nothing here sets its initial position.
        vViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                vIndicatorView?.setSelectPosition(position)
            }
        })

        vIav.dealClickExt {
            dismiss()
        }
    }

    override fun showNow() {
        XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(this).show()
    }
}
