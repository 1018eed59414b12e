/*
 * Hosts a BaZi table layout and pushes a ColorBaZiPan plus display flags into its data-binding
 * variables through a binding adapter. The constructor reads five XML attributes into private
 * fields, inflates the layout into itself and keeps a data-binding handle on the inflated root.
 * When a "baziPan" value is bound, the companion adapter copies the chart and those cached flags
 * onto that handle. The flags can come only from XML, because nothing else in the class writes
 * them.
 */
package com.velviria.almanac.fate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.ColorBaZiPan
import com.velviria.almanac.fate.databinding.FateViewBaziTableBinding

class BaZiTableView : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs, defStyleAttr)
        mViewBinding = FateViewBaziTableBinding.inflate(LayoutInflater.from(context), this, true)
        // The adapter reads this handle, so it must be assigned before any "baziPan" value is
        // bound.
        dataBinding = DataBindingUtil.bind(mViewBinding.root)
    }

    private lateinit var mViewBinding: FateViewBaziTableBinding

    private var dataBinding: FateViewBaziTableBinding? = null

    private var panType: Int = 0
    private var needNaYin: Boolean = false
    private var needNaYinTitle: Boolean = false
    private var needZangGanTitle: Boolean = false
    private var needShiShenTitle: Boolean = false


    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.BaZiTableView, defStyleAttr, 0)
        // The pan type defaults to 0 and each of the four flags defaults to false when its
        // attribute is missing.
        panType = typedArray.getInt(R.styleable.BaZiTableView_baziPanType, 0)
        needNaYin = typedArray.getBoolean(R.styleable.BaZiTableView_needNaYin, false)
        needNaYinTitle = typedArray.getBoolean(R.styleable.BaZiTableView_needNaYinTitle, false)
        needZangGanTitle = typedArray.getBoolean(R.styleable.BaZiTableView_needZangGanTitle, false)
        needShiShenTitle = typedArray.getBoolean(R.styleable.BaZiTableView_needShiShenTitle, false)
        typedArray.recycle()
    }

    companion object {
        @JvmStatic
        @BindingAdapter("baziPan")
        fun setDataList(view: BaZiTableView, colorPan: ColorBaZiPan?) {
            // A null chart is ignored, so the table keeps whatever bean and flags it was given
            // last.
            if (colorPan != null) {
                val databinding = view.dataBinding;
                // If no handle exists, nothing is written and the table stays as inflated.
                if (databinding != null) {

                    databinding.bean = colorPan
                    databinding.type = view.panType
                    databinding.needNaYin = view.needNaYin
                    databinding.needNaYinTitle = view.needNaYinTitle
                    // The binding variable's name differs in spelling from the field, so a rename
                    // on either side has to keep this pairing.
                    databinding.needZangGangTitle = view.needZangGanTitle
                    databinding.needShiShenTitle = view.needShiShenTitle
                }
            }
        }
    }
}
