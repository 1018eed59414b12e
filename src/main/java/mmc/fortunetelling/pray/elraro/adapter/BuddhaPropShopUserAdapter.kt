/*
 * Shows each prop the user holds as one row. The row's title is the prop name, then "x", then the
 * held count, and its icon is loaded from the prop's URL.
 */
package mmc.fortunetelling.pray.elraro.adapter

import android.annotation.SuppressLint
import android.app.Activity

import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.base.baserainadapter.BaseXRvRainAdapter
import com.velviria.almanac.qifu.R

import oms.mmc.util.ImageLoader2

import mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean

class BuddhaPropShopUserAdapter : BaseXRvRainAdapter<BuddhaPropNormalBean>() {
    override fun getLayoutViewId(viewType: Int): Int {
        return R.layout.lj_plug_qf_adapter_buddha_prop_shop_user
    }

    @SuppressLint("SetTextI18n")
    override fun convertData(holder: BaseRvViewHolder?, entity: BuddhaPropNormalBean, position: Int) {
        // No spacing is added, so a name "Lamp" with hasCount 3 displays as "Lampx3".
        holder?.getTextView(R.id.vACTVTitle)?.text = entity.propData.name + "x" + entity.hasCount
        // The context is cast with as?, so a holder whose context is not an Activity passes null
        // as the first argument.
        ImageLoader2.getInstance().loadUrlImage(holder?.context as? Activity, entity.propData.url, holder?.getImageView(R.id.vACIVIcon), 0)
    }
}
