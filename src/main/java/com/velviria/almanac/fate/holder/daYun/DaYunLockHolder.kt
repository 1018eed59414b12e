/*
 * Binds a FateDaYunLockBean. The bean goes to the data-binding variable, and the dec list under
 * dayunBean.liuNianQuataTor is copied into a new ContentAdapter for the nested list. Each row
 * shows only title, nianFen and the combined pingJia-and-poem text, which is fewer fields than the
 * DaYunJieduHolder rows show.
 */
package com.velviria.almanac.fate.holder.daYun

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.DaYunDec
import com.velviria.almanac.fate.bean.FateDaYunLockBean
import com.velviria.almanac.fate.databinding.FateHolderDayunLockBinding

class DaYunLockHolder : BaseItemHolder<FateDaYunLockBean, FateHolderDayunLockBinding>() {

    /**
     * Like DaYunJieduHolder, the adapter is rebuilt on each bind.
     */
    private var contentAdapter = ContentAdapter()

    override fun bindView(parent: ViewGroup): FateHolderDayunLockBinding {
        return FateHolderDayunLockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }


    override fun onBindViewHolder(holder: SelfRViewHolder<FateHolderDayunLockBinding>, item: FateDaYunLockBean, viewBinding: FateHolderDayunLockBinding) {
        viewBinding.bean = item
        // A null dayunBean, liuNianQuataTor or dec gives an empty list.
        val data = item.dayunBean?.liuNianQuataTor?.dec?.toMutableList() ?: arrayListOf()
        contentAdapter = ContentAdapter()
        contentAdapter.addItemIfEmpty(data)
        viewBinding.vRvLockDaYun.adapter = contentAdapter
    }


    class ContentAdapter : BaseRvAdapter<DaYunDec>() {
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {

        }

        override fun getDefaultLayout() = R.layout.fate_item_dayun_lock

        /**
         * The position i is not read, so each row depends only on its DaYunDec.
         */
        override fun onDataUpdate(holder: BaseRvAdapter.Bra, i: Int, any: DaYunDec) {

            holder.getTextView(R.id.vTvBigTitle).text = any.title
            holder.getTextView(R.id.vTvTime).text = any.nianFen
            // Uses the same format as DaYunJieduHolder: label, full-width colon, pingJia, a
            // newline, then the poem joined onto one line.
            holder.getTextView(R.id.vTvComprehensiveDesc).text = "${mContext?.getString(R.string.fateDayunComprehensive)}：" +
                    "${any.pingJia}\n${any.poem?.replace("\n", "")}"
        }

    }
}
