/*
 * Binds each lamp pay option as a row with explain text, an optional flag label, a price prefixed
 * with ¥, and an introduction. A check icon and a background mark the chosen row. Selection is one
 * shared index, mChoosePosition, which defaults to the first row, and checkPosition replaces it
 * and redraws all rows.
 */
package galmerio.adapter

import android.annotation.SuppressLint
import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone

import com.velviria.almanac.base.baserainadapter.BaseRvRainAdapter
import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.qifu.R

import galmerio.model.LampDetailPay

class LampNewYearPayAdapter(context: Context, list: MutableList<LampDetailPay>, var mChoosePosition:Int = 0) : BaseRvRainAdapter<LampDetailPay>(context, list) {

    /**
     * 设置默认勾选项
     */
    fun checkPosition(position:Int) {
        this.mChoosePosition=position;
        notifyDataSetChanged()
    }

    override fun getLayoutViewId(viewType: Int): Int {
        return R.layout.lj_md_adapter_lamp_pay_newyear
    }

    @SuppressLint("SetTextI18n")
    override fun convertData(holder: BaseRvViewHolder?, entity: LampDetailPay?, position: Int) {
        if (entity != null){
            // The flag label is hidden when flag is null, empty or only whitespace, and shown
            // again otherwise, because a reused row may have been hidden earlier.
            holder?.getTextView(R.id.vTvPayFuNum)?.isGone = entity.flag.isNullOrBlank()
            holder?.getTextView(R.id.vTvPayDay)?.text = entity.explain
            holder?.getTextView(R.id.vTvPayFuNum)?.text = entity.flag
            // A price of 9.9 is shown as ¥9.9.
            holder?.getTextView(R.id.vTvPayPrice)?.text = "¥${entity.price}"
            holder?.getTextView(R.id.vTvPayIntro)?.text = entity.introduction

            if (position == mChoosePosition){
                holder?.getImageView(R.id.vIvPayCheck)?.setImageResource(R.drawable.lj_md_check)
                holder?.getView<ConstraintLayout>(R.id.vClPayParent)?.setBackgroundResource(R.drawable.lj_md_shape_lamp_check_pay)
            }else{
                holder?.getImageView(R.id.vIvPayCheck)?.setImageResource(R.drawable.lj_md_check_normal)
                holder?.getView<ConstraintLayout>(R.id.vClPayParent)?.setBackgroundResource(R.drawable.lj_base_shape_ffe2bf_10dp)
            }

        }
    }
}
