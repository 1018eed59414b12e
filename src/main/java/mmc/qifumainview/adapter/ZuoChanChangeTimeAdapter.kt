/*
 * Shows text choices in a list, each in one TextView, and draws the item at mSelectPosition as
 * selected: white text on a filled background, while the others get #D2A771 text on an outlined
 * background.
 */
package mmc.qifumainview.adapter

import android.app.Activity
import android.graphics.Color
import com.velviria.almanac.base.baserainadapter.BaseRvRainAdapter
import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.qifu.R

class ZuoChanChangeTimeAdapter(
    activity: Activity?,
    list: MutableList<String>
) : BaseRvRainAdapter<String>(activity, list) {

    /**
     * Starts at the first item; changing it does not redraw rows by itself, because styles are
     * applied only when convertData runs.
     */
    var mSelectPosition = 0

    override fun getLayoutViewId(viewType: Int): Int = R.layout.lingji_plug_adapter_change_time


    override fun convertData(holder: BaseRvViewHolder?, item: String?, position: Int) {
        holder?.getTextView(R.id.vTvContent)?.text = item


        if (mSelectPosition==position){
            holder?.getTextView(R.id.vTvContent)?.setTextColor(Color.parseColor("#ffffff"))
            holder?.getTextView(R.id.vTvContent)?.setBackgroundResource(R.drawable.lingji_shape_bg_d2a771_4dp)
        }else{
            holder?.getTextView(R.id.vTvContent)?.setTextColor(Color.parseColor("#D2A771"))
            holder?.getTextView(R.id.vTvContent)?.setBackgroundResource(R.drawable.lingji_shape_bg_white_stoke_d2a771_4dp)
        }
    }
}
