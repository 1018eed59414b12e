/*
 * Binds each lamp pay option as a row whose price depends on whether the logged-in user is a VIP.
 * The option's point id is mapped through PayUtils to a service id: vip_pay_point_id for VIPs,
 * pay_point_id for everyone else. PayUtils then looks up a price string for that service id, and
 * if the lookup is empty the raw price field is shown instead. The give_fude views appear only for
 * a positive count, and the chosen row, tracked by mChoosePosition starting at 0, gets a
 * highlighted background.
 */
package galmerio.adapter

import login.config.LoginManager

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.velviria.almanac.base.baserainadapter.BaseRvRainAdapter
import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.qifu.R

import galmerio.model.LampDetailPay
import galmerio.util.PayUtils

class LampPayAdapter(context: Context, list: MutableList<LampDetailPay>, var mChoosePosition:Int = 0) : BaseRvRainAdapter<LampDetailPay>(context, list) {

    fun checkPosition(position:Int) {
        this.mChoosePosition=position;
        notifyDataSetChanged()
    }

    override fun getLayoutViewId(viewType: Int): Int {
        return R.layout.lj_md_adapter_lamp_pay
    }

    @SuppressLint("SetTextI18n")
    override fun convertData(holder: BaseRvViewHolder?, entity: LampDetailPay?, position: Int) {
        if (entity != null){
            holder?.getTextView(R.id.vTvPayDay)?.text = entity.explain


            // userInFo is null-checked before isVip is read, so a logged-in user with no loaded
            // profile gets the non-VIP price.
            if( LoginManager.getMsgHandler().isLogin && LoginManager.getMsgHandler().userInFo != null && LoginManager.getMsgHandler().userInFo.isVip
            ){//---------------vip------------------

                val tempPointId = PayUtils.getV1GalmeRioServiceIdVipForV3(entity.vip_pay_point_id)
              val vipPrice =  PayUtils.getVipPrice(mContext,tempPointId)

                // The fallback prints a literal dollar sign before the field, so a vip_price of 6
                // shows as $6.
                if (TextUtils.isEmpty(vipPrice)){
                    holder?.getTextView(R.id.vTvPayPrice)?.text = "$${entity.vip_price}"
                }else{
                    holder?.getTextView(R.id.vTvPayPrice)?.text = vipPrice
                }

            }else{//非vip


                val tempPointId = PayUtils.getV1GalmeRioServiceIdForV3(entity.pay_point_id)
                val price =  PayUtils.getPrice(mContext,tempPointId)
                if (TextUtils.isEmpty(price)){
                    holder?.getTextView(R.id.vTvPayPrice)?.text = "$${entity.price}"
                }else{
                    holder?.getTextView(R.id.vTvPayPrice)?.text = price
                }
            }

            // give_fude is parsed as an integer, and null or non-numeric text counts as 0. So 10
            // shows both views, while 0, -5 or abc hides them.
            holder?.getTextView(R.id.tvFuDe)?.isVisible = (entity.give_fude?.toIntOrNull() ?: 0) > 0

            holder?.getTextView(R.id.vTvPayFuNum)?.isVisible = (entity.give_fude?.toIntOrNull() ?: 0) > 0
            holder?.getTextView(R.id.vTvPayFuNum)?.text = "+${entity.give_fude}"


            // Both branches set the background so that reused rows drop any earlier highlight.
            if (position == mChoosePosition){
                holder?.getView<ConstraintLayout>(R.id.vClPayParent)?.setBackgroundResource(R.drawable.lj_md_shape_lamp_check_pay)
            }else{
                holder?.getView<ConstraintLayout>(R.id.vClPayParent)?.setBackgroundResource(R.drawable.lj_base_shape_ffe2bf_10dp)
            }

            }


    }


}
