/*
 * Binds each group lamp pay option as a row with its explain text, a price prefixed with ¥, and a
 * give_fude count prefixed with a plus sign. The selected row is held as the single index
 * mChoosePosition, which defaults to 0, and only its background differs. checkPosition updates the
 * index and redraws.
 */
package galmerio.adapter

import android.annotation.SuppressLint
import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

import com.velviria.almanac.base.baserainadapter.BaseRvRainAdapter
import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.qifu.R

import galmerio.model.GroupLampDetailPay

class GroupLampPayAdapter(context: Context, list: MutableList<GroupLampDetailPay>, var mChoosePosition:Int = 0) : BaseRvRainAdapter<GroupLampDetailPay>(context, list) {

    fun checkPosition(position:Int) {
        this.mChoosePosition=position;
        notifyDataSetChanged()
    }

    override fun getLayoutViewId(viewType: Int): Int {
        return R.layout.lj_md_adapter_group_lamp_pay
    }

    @SuppressLint("SetTextI18n")
    override fun convertData(holder: BaseRvViewHolder?, entity: GroupLampDetailPay?, position: Int) {
        if (entity != null){
            holder?.getTextView(R.id.vTvPayDay)?.text = entity.explain
            holder?.getTextView(R.id.vTvPayPrice)?.text = "¥${entity.price}"
            // The count is shown for every row, so a give_fude of 20 reads +20.
            holder?.getTextView(R.id.vTvPayFuNum)?.text = "+${entity.give_fude}"

            // Each branch sets the background so a reused row view never keeps an old highlight.
            if (position == mChoosePosition){
                holder?.getView<ConstraintLayout>(R.id.vClPayParent)?.setBackgroundResource(R.drawable.lj_md_shape_lamp_check_pay)
            }else{
                holder?.getView<ConstraintLayout>(R.id.vClPayParent)?.setBackgroundResource(R.drawable.lj_base_shape_ffe2bf_10dp)
            }

        }

    }

}
