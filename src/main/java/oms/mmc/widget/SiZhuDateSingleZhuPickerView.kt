/*
 * One pillar of the four-pillar picker: a title from the zhu_title attribute above a stem cell and
 * a branch cell. Tapping a cell calls the owner's callback with true for the stem and false for
 * the branch. Each cell shows the selected value in selected styling, or the default value in hint
 * styling when nothing is selected. The setters that return this let the owner chain the defaults,
 * the next pillar and the callback at setup.
 */
package oms.mmc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import oms.mmc.R

class SiZhuDateSingleZhuPickerView : LinearLayout {
    private val titleView: TextView
    private val ganView: TextView
    private val zhiView: TextView
    /**
     * Empty means nothing has been chosen; the getters return these values, never the defaults on
     * display.
     */
    private var selectedGan = ""
    private var selectedZhi = ""

    private var defaultGan = ""     // 默认数据
    private var defaultZhi = ""     // 默认数据
    private var clickCallback: ((Boolean) -> Unit)? = null
    /**
     * The pillar the owner moves to after this pillar's branch is picked; null for the last
     * pillar.
     */
    private var nextHandlePicker: SiZhuDateSingleZhuPickerView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.oms_mmc_date_time_sizhu_single_zhu, this, true)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        titleView = findViewById(R.id.SiZhuTimePickerSingleTvTitle)!!
        ganView = findViewById(R.id.SiZhuTimePickerSingleTvGan)!!
        zhiView = findViewById(R.id.SiZhuTimePickerSingleTvZhi)!!

        // The typed array is recycled right after the title is read, as the styled-attributes API
        // requires.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SiZhuDateSingleZhuPickerView)
        titleView.text = typedArray.getString(R.styleable.SiZhuDateSingleZhuPickerView_zhu_title)
        typedArray.recycle()

        ganView.setOnClickListener { clickCallback?.invoke(true) }
        zhiView.setOnClickListener { clickCallback?.invoke(false) }
    }

    /**
     * Refreshes both cells from the current state and runs after every change to a selected or
     * default value. An empty default falls back to a fixed placeholder character, so a cell is
     * never blank.
     */
    private fun updateViews() {
        if (selectedGan.isEmpty()) {
            ganView.setBackgroundResource(R.drawable.oms_mmc_date_time_sizhu_single_ganzhi_bg_normal)
            ganView.setTextColor(context.resources.getColor(R.color.oms_mmc_date_time_picker_sizhu_color_hint))
            ganView.text = defaultGan.ifEmpty { "甲" }
        } else {
            ganView.setBackgroundResource(R.drawable.oms_mmc_date_time_sizhu_single_ganzhi_bg_selected)
            ganView.setTextColor(context.resources.getColor(R.color.oms_mmc_date_time_picker_sizhu_color_normal))
            ganView.text = selectedGan
        }
        if (selectedZhi.isEmpty()) {
            zhiView.setBackgroundResource(R.drawable.oms_mmc_date_time_sizhu_single_ganzhi_bg_normal)
            zhiView.setTextColor(context.resources.getColor(R.color.oms_mmc_date_time_picker_sizhu_color_hint))
            zhiView.text = defaultZhi.ifEmpty { "子" }
        } else {
            zhiView.setBackgroundResource(R.drawable.oms_mmc_date_time_sizhu_single_ganzhi_bg_selected)
            zhiView.setTextColor(context.resources.getColor(R.color.oms_mmc_date_time_picker_sizhu_color_normal))
            zhiView.text = selectedZhi
        }
    }

    /**
     * Turns the defaults into real selections, so they count as filled when the owner checks for
     * empty values.
     */
    fun fillDefaultGanZhiData() {
        selectedGan = defaultGan
        selectedZhi = defaultZhi
        updateViews()
    }

    fun getNextHandlePicker(): SiZhuDateSingleZhuPickerView? = nextHandlePicker

    fun getSelectedGan(): String = selectedGan

    fun getSelectedZhi(): String = selectedZhi

    /**
     * Clearing leaves the defaults in place, so the cells go back to showing them as hints.
     */
    fun resetGanZhi() {
        selectedGan = ""
        selectedZhi = ""
        updateViews()
    }

    fun setClickCallback(callback: (Boolean) -> Unit): SiZhuDateSingleZhuPickerView {
        clickCallback = callback
        return this
    }

    fun setNextHandlePicker(nextHandle: SiZhuDateSingleZhuPickerView? = null): SiZhuDateSingleZhuPickerView {
        this.nextHandlePicker = nextHandle
        return this
    }

    fun setSelectedGan(gan: String) {
        selectedGan = gan
        updateViews()
    }

    fun setSelectedZhi(zhi: String) {
        selectedZhi = zhi
        updateViews()
    }

    /**
     * Changes only what is shown while nothing is selected; any selected values stay as they are.
     */
    fun setupDefaultGanZhi(defaultGan: String, defaultZhi: String): SiZhuDateSingleZhuPickerView {
        this.defaultGan = defaultGan
        this.defaultZhi = defaultZhi
        updateViews()
        return this
    }
}
