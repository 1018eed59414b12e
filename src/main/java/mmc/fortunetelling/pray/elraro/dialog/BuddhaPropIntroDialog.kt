/*
 * Shows a centered popup that pairs a swipeable image gallery with a caption and a page indicator.
 * The two lists are paired by index: page N shows imgList item N and contentList item N.
 * ViewPager2 drives the pairing through a page-change callback, which updates the caption text and
 * moves the indicator. The indicator's dot count is set from the number of images, not captions.
 * The bottom button uses the given title, or a default string when there is none, and only
 * dismisses the popup.
 */
package mmc.fortunetelling.pray.elraro.dialog

import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.XPopup
import oms.mmc.util.ImageLoader2
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.base.baserainadapter.BaseXRvRainAdapter
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.ext.getColorForResExt
import com.velviria.almanac.base.ext.getListItemExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.elraro.widget.IndicatorView

/**
 * #佛堂道具介绍弹窗
 */
class BuddhaPropIntroDialog(
    context: Context,
    // 图集
    private val imgList: List<String>,
    // 文字
    private val contentList: List<String>,
    // 底部按钮文案
    private val title: String? = null
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.lj_plug_dialog_buddha_prop_intro
    }

    override fun getPopupWidth(): Int {
        return dp2pxExt(320F)
    }

    /**
     * Views are looked up with nullable results, so most of the setup below uses safe calls and is
     * skipped for a view that is absent from the layout.
     */
    override fun onCreate() {
        super.onCreate()
        val tvGo = findViewById<TextView>(R.id.vTvGo)
        // The caption is first filled from index 0 because the pager opens on page 0. Later pages
        // are handled by the callback registered below.
        val tvContent = findViewById<TextView>(R.id.vTvContent)
        // 图集展示
        val vp2 = findViewById<ViewPager2>(R.id.vVp2)
        // 指示器，图集位置指示
        val indicatorView = findViewById<IndicatorView>(R.id.vIndicatorView)

        title?.let { tvGo?.text = it }

        // 默认第一个
        tvContent?.text = contentList.getListItemExt(0)

        // 图集数据
        val imgListData = ArrayList<String>().apply {
            // The images are copied into a new ArrayList, so the adapter receives its own list
            // rather than the caller's.
            addAll(imgList)
        }
        // 初始化图集展示
        val vp2Adapter = object : BaseXRvRainAdapter<String>(context) {
            // Each page inflates the same item layout. convertData loads that page's URL into its
            // vIvContent image view.
            override fun getLayoutViewId(viewType: Int): Int {
                return R.layout.lj_plug_adapter_vip_center_click_guide
            }

            override fun convertData(
                holder: BaseRvViewHolder?,
                entity: String,
                position: Int
            ) {
                // The holder's context is cast with as?, so a context that is not an Activity
                // reaches the loader as null.
                ImageLoader2.getInstance().loadUrlImage(
                    holder?.context as? Activity,
                    entity,
                    holder?.getImageView(R.id.vIvContent),
                    0
                )
            }
        }
        vp2Adapter.upData(imgListData, false)

        // 图集展示
        vp2?.adapter = vp2Adapter
        // 指示器，图集位置指示
        indicatorView?.setTotalCount(imgListData.size)
        indicatorView?.setColor(
            getColorForResExt(R.color.lj_service_color_dddddd),
            getColorForResExt(R.color.lj_service_color_e6b476)
        )

        // If title is null, the button falls back to the default string resource. Otherwise it
        // shows the caller's text.
        tvGo?.text = title ?: getStringForResExt(R.string.lj_service_haode)

        // 图集展示
        vp2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Swiping to page 2 sets the caption to contentList item 2 and marks position 2 on the
            // indicator. This keeps the text, the image and the dot on the same index.
            override fun onPageSelected(position: Int) {
                tvContent?.text = contentList.getListItemExt(position)
                // 指示器，图集位置指示
                indicatorView?.setSelectPosition(position)
            }
        })

        // The button only dismisses the popup; this dialog offers no callback to the caller.
        tvGo.dealClickExt {
            dismiss()
        }
    }

    /**
     * Displays this instance through an XPopup builder with no extra options set.
     */
    override fun showNow() {
        XPopup.Builder(this.context).asCustom(this).show()
    }

}
