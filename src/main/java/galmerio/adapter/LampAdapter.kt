/*
 * Shows each lamp as a single image row and picks the picture from the lamp's buy_status string.
 */
package galmerio.adapter

import android.content.Context

import oms.mmc.util.ImageLoader2

import com.velviria.almanac.base.baserainadapter.BaseRvRainAdapter
import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.qifu.R

import galmerio.model.LampDetailData

class LampAdapter(context: Context?, list: MutableList<LampDetailData>) : BaseRvRainAdapter<LampDetailData>(context, list) {

    override fun getLayoutViewId(viewType: Int): Int {
        return R.layout.lj_md_adapter_lamp
    }

    override fun convertData(holder: BaseRvViewHolder?, entity: LampDetailData?, position: Int) {

        // Status 1, and any value other than -1, loads the remote image from entity.image, while
        // -1 uses a fixed local drawable instead. A null entity has a null status, so it takes the
        // last branch.
        if (entity?.buy_status == "1"){
            ImageLoader2.getInstance().loadUrlImage(mContext,entity?.image,holder?.getImageView(R.id.vIvVpLamp), 0)
        }else if (entity?.buy_status == "-1"){
            holder?.getImageView(R.id.vIvVpLamp)?.setImageResource(R.drawable.qifu_lamp_hui_default)
        }else{
            ImageLoader2.getInstance().loadUrlImage(mContext,entity?.image,holder?.getImageView(R.id.vIvVpLamp), 0)
        }


    }

}
