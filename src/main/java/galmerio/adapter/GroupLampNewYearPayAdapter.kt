/*
 * Binds one row per group lamp pay option, showing its explain text, flag, a price prefixed with
 * ¥, and its introduction. All rows share one selected index, mChoosePosition. It starts at 0, so
 * the first option is highlighted, and checkPosition moves it and redraws the list.
 */
package galmerio.adapter

import android.annotation.SuppressLint
import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

import com.velviria.almanac.base.baserainadapter.BaseRvRainAdapter
import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.qifu.R

import galmerio.model.GroupLampDetailPay

class GroupLampNewYearPayAdapter(context: Context, list: MutableList<GroupLampDetailPay>,var mChoosePosition:Int = 0) : BaseRvRainAdapter<GroupLampDetailPay>(context, list) {

    /**
     * 设置默认勾选项
     */
    fun checkPosition(position:Int) {
        // Only one index is kept, so choosing a row deselects the old one at the same time. An
        // index outside the list, such as -1, leaves every row unselected.
        this.mChoosePosition=position;
        notifyDataSetChanged()
    }

    override fun getLayoutViewId(viewType: Int): Int {
        return R.layout.lj_md_adapter_group_lamp_pay_newyear
    }

    @SuppressLint("SetTextI18n")
    override fun convertData(holder: BaseRvViewHolder?, entity: GroupLampDetailPay?, position: Int) {
        if (entity != null){
            holder?.getTextView(R.id.vTvPayDay)?.text = entity.explain
            holder?.getTextView(R.id.vTvPayFuNum)?.text = entity.flag
            holder?.getTextView(R.id.vTvPayPrice)?.text = "¥${entity.price}"
            holder?.getTextView(R.id.vTvPayIntro)?.text = entity.introduction

            // Both branches set the check icon and the background because row views are reused, so
            // a row that was bound as selected must be reset.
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
