/*
 * Binds each BaisuiBean's age, birthday, gangzhi and animal into the alc_item_baisui row, with a
 * divider under every row except the last.
 */
package com.velviria.almanac.almanac.adapter

import android.view.View
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.BaisuiBean
import com.velviria.almanac.base.adapter.BaseRvAdapter

// 百岁
class BaisuiRvAdapter : BaseRvAdapter<BaisuiBean>() {


    /**
     * Registers no entries in the type map.
     */
    override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {
    }

    override fun getDefaultLayout(): Int {
        return R.layout.alc_item_baisui
    }

    override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: BaisuiBean) {
        holder.getTextView(R.id.vTvAge).text = any.age.toString()
        holder.getTextView(R.id.vTvBirthday).text = any.birthday.toString()
        holder.getTextView(R.id.vTvGangzhi).text = any.gangzhi
        holder.getTextView(R.id.vTvAnimal).text = any.animal

        // Both branches set visibility because recycled holders keep their previous value; with 5
        // items, only position 4 hides vVLine.
        if (position == mList.size - 1) {
            holder.getView<View>(R.id.vVLine).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.vVLine).visibility = View.VISIBLE
        }
    }
}
