/*
 * Builds a row of radio buttons and a matching row of VIP price labels, one of each per payment
 * option, and tracks the chosen position. setupPayInfo fills payList and both rows in the same
 * order. The check listener turns the checked id into a child position, and
 * getCurrentSelectedPayInfo reads payList at that position.
 */
package galmerio.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.velviria.almanac.qifu.R
import galmerio.GalmeRioManager
import galmerio.model.LampDetailPay

class MdDetailPriceView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    private val radioGroup: RadioGroup
    private val vipPriceContainer: LinearLayout

    /**
     * This is a position shared by payList and the radio group's children. It starts at 0 and
     * keeps its value across setupPayInfo calls.
     */
    private var selectedIndex = 0

    init {
        LayoutInflater.from(context).inflate(
                R.layout.qfmd_view_detail_price, this
        )
        orientation = VERTICAL

        radioGroup = findViewById(R.id.PriceDetail_rgPrice)
        vipPriceContainer = findViewById(R.id.PriceDetail_rgVipPrice)

        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            run {
                // If no child has checkedId, for example -1 after a cleared check, selectedIndex
                // keeps its old value.
                for (childIndex in 0 until group.childCount) {
                    if (group.getChildAt(childIndex).id == checkedId) {
                        selectedIndex = childIndex
                        break
                    }
                }
            }
        }
    }

    fun closeVipFunction() {
        // Only the VIP row is hidden. The radio buttons and the selection stay as they are.
        vipPriceContainer.visibility = android.view.View.GONE
    }

    /**
     * The value may point past the current list. Only getCurrentSelectedPayInfo checks the bounds.
     */
    fun getCurrentSelectedIndex() = selectedIndex

    private val payList = ArrayList<LampDetailPay>()

    fun getCurrentSelectedPayInfo(): LampDetailPay? {
        // The bounds check returns null for an empty list or a position left over from a longer
        // earlier list.
        if (selectedIndex >= 0 && selectedIndex < payList.size) {
            return payList[selectedIndex]
        }
        return null
    }

    fun setupPayInfo(payModels: List<LampDetailPay>) {
        val inflater = LayoutInflater.from(context)
        val isVisiblePrice = GalmeRioManager.getInstance().isVisiblePrice

        payList.clear()
        payList.addAll(payModels)
        radioGroup.removeAllViews()
        vipPriceContainer.removeAllViews()

        // Width 0 with weight 1 gives each option an equal share of the row, so three options take
        // a third each. The same params object is used for children of both rows.
        val layoutParams = RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)

        payModels.forEachIndexed { index, model ->
            run {
                val rb =
                        inflater.inflate(
                                R.layout.qfmd_view_detail_price_normal_rb,
                                null
                        ) as RadioButton
                val vipTv =
                        inflater.inflate(
                                R.layout.qfmd_view_detail_price_vip_price,
                                null
                        ) as TextView
                if (isVisiblePrice) {
                    // For example, explain "Month" with price 30 becomes "Month ¥ 30". With prices
                    // hidden, the label keeps only the explanation and a trailing space.
                    rb.text = "${model.explain} ¥ ${model.price}"
                } else {
                    rb.text = "${model.explain} "
                }
                vipTv.text = "¥ ${model.vip_price}"

                radioGroup.addView(rb, layoutParams)
                vipPriceContainer.addView(vipTv, layoutParams)
                // The flag is compared as the string "true". If several options carry it, the last
                // one wins. If none does, the previous selectedIndex is kept.
                if (model.default_pay == "true") {
                    selectedIndex = index
                }
            }
        }

        // Nothing is checked when there is no button at selectedIndex. Checking the button
        // fires the listener, which sets selectedIndex to the same position.
        val checkedId = radioGroup.getChildAt(selectedIndex)?.id ?: return
        radioGroup.check(checkedId)
    }
}
