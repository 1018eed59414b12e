/*
 * Bottom navigation bar with four tabs and a centre button, which runs in one of two modes. In
 * default mode, clTab shows static icons and labels, and selection is shown through each view's
 * isSelected state. Otherwise, clTabPag shows one PagSvgaImageView per tab, and its URL switches
 * between the tab's tabImage and tabSelectImage. A click on either kind of tab goes through
 * setSelect, which stores the index, refreshes both sets of views and then notifies
 * onTabSelectListener. A click on the centre button goes only to onCenterClick. Tab views are
 * looked up by building their id names from index + 1, so the layout must define these ids for
 * tabs 1 to 4.
 */
package com.velviria.almanac.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.AlcLayoutBottomTabBinding
import com.velviria.almanac.util.res.getIdentifier
import com.velviria.almanac.widget.PagSvgaImageView
import image.loader.loadSVGA

@SuppressLint("ViewConstructor")
class BottomTabView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val viewBinding = AlcLayoutBottomTabBinding.inflate(
        LayoutInflater.from(
            context
        ), this, true
    )
    /**
     * Selected tab index, 0 to 3, which resetSelect compares against each button's position.
     */
    private var currentSelect = 0
    /**
     * Stays empty until setButtonList is called with isDefault false; while it is empty,
     * resetSelect does nothing.
     */
    private var buttonList: List<TabButton> = mutableListOf()
    private var centerUrl: String? = null
    var isDefault = true

    data class TabButton(
        val name: String,
        val icon: Int,
        val tabImage: String? = null,
        val tabSelectImage: String? = null,
        val tabTextColor: String? = null,
        val tabSelectedColor: String? = null
    )

    interface TabSelectListener {
        fun onTabSelect(position: Int)
        fun onCenterClick()
    }

    /**
     * Gets the index from setSelect and any centre clicks; when it is null, clicks only change the
     * visible selection.
     */
    var onTabSelectListener: TabSelectListener? = null

    init {
        viewBinding.llTab1.setOnClickListener {
            setSelect(0)
        }

        viewBinding.llTab2.setOnClickListener {
            setSelect(1)
        }
        viewBinding.ivCenter.setOnClickListener {
            onTabSelectListener?.onCenterClick()
        }
        viewBinding.llTab3.setOnClickListener {
            setSelect(2)
        }
        viewBinding.llTab4.setOnClickListener {
            setSelect(3)
        }
        viewBinding.ivSVGATab1.setOnClickListener { setSelect(0) }
        viewBinding.ivSVGATab2.setOnClickListener { setSelect(1) }
        viewBinding.ivSVGATab3.setOnClickListener { setSelect(2) }
        viewBinding.ivSVGATab4.setOnClickListener { setSelect(3) }

        viewBinding.ivBg.setScaleMode(
            1,
            ImageView.ScaleType.FIT_XY
        )
        // The centre button starts with a bundled GIF, which setCenterIcon later replaces with an
        // SVGA loaded into the same view.
        Glide.with(context).asGif()
            .load(R.drawable.alc_bottom_btn)
            .into(viewBinding.ivCenter)
    }

    private fun resetSelect() {
        if (buttonList.isEmpty()) {
            return
        }
        buttonList.indices.forEach {
            val tab = buttonList[it]
            val isSelected = currentSelect == it

            // The id name is built from the index, so index 0 gives ivSVGATab1. The ?.let skips
            // any tab whose view is not found, so entries beyond the fourth have no effect.
            findViewById<PagSvgaImageView>(context.getIdentifier("ivSVGATab${it + 1}"))?.let {
                it.setPagLoop(true)
                it.setSVGALoopCount(1)
                if (!isSelected) {
                    it.setUrl(tab.tabImage)
                } else {
                    it.setUrl(tab.tabSelectImage)
                }
            }
        }
    }

    /**
     * Always covers exactly four tabs and uses the looked-up views without a null check, so ivTab1
     * to ivTab4 and tvTab1 to tvTab4 must exist. For example, index 2 marks only ivTab3 and tvTab3
     * as selected.
     */
    private fun setSelectIndex(index: Int) {
        (0..3).forEach {
            val isSelected = index == it
            findViewById<ImageView>(context.getIdentifier("ivTab${it + 1}")).isSelected =
                isSelected
            findViewById<TextView>(context.getIdentifier("tvTab${it + 1}")).isSelected =
                isSelected
        }
    }

    fun setBottomBg(url: String?) {
        // A null or blank URL clears the image and shows a plain white bar; otherwise the
        // background is made transparent so the loaded image shows.
        if (url.isNullOrBlank()) {
            viewBinding.ivBg.setImageDrawable(null)
            viewBinding.ivBg.setBackgroundColor(Color.WHITE)
        } else {
            viewBinding.ivBg.setClearAfterDetached(false)
            viewBinding.ivBg.setBackgroundColor(Color.TRANSPARENT)
            viewBinding.ivBg.setUrl(url)
        }
    }

    fun setButtonList(list: List<TabButton>, isDefault: Boolean) {
        this.isDefault = isDefault
        // In default mode, the list is ignored and buttonList keeps any earlier value. INVISIBLE,
        // unlike GONE, keeps the space that clTab takes up in the layout.
        if (isDefault) {
            viewBinding.clTab.visibility = View.VISIBLE
            viewBinding.clTabPag.visibility = View.GONE
        } else {
            buttonList = list
            viewBinding.clTab.visibility = View.INVISIBLE
            viewBinding.clTabPag.visibility = View.VISIBLE
            resetSelect()
        }
    }

    fun setCenterIcon(url: String?) {
        centerUrl = url
        viewBinding.ivCenter.loadSVGA(url)
    }

    fun setSelect(position: Int) {
        // Must be set before resetSelect, which reads it. The position is not range-checked, and a
        // value outside 0 to 3 leaves no tab selected.
        this.currentSelect = position
        resetSelect()
        setSelectIndex(position)
        onTabSelectListener?.onTabSelect(position)
    }
}
