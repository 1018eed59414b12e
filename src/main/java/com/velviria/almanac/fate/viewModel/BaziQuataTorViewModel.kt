/*
 * Builds the fixed list of eight explanation menu entries and loads paged records into
 * archivesList for observers. The record list lives in one mutable list instance that
 * loadRecordList edits in place and then reassigns to notify observers. A refresh rebuilds it as
 * example record, page items, then a trailing blank RecordModel, and later pages are inserted
 * before that trailing entry.
 */
package com.velviria.almanac.fate.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.MoreQuataTorItem
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel

class BaziQuataTorViewModel : LoadingViewModel() {

    /**
     * Must start as a mutable list, because loadRecordList casts the value to MutableList and
     * edits it directly.
     */
    val archivesList: MutableLiveData<List<RecordModel>> = MutableLiveData(mutableListOf())

    /**
     * Entries get the ids 0 to 7 in the order they are added here, so reordering the calls changes
     * which id each entry carries.
     */
    fun getMoreItem(context: Context): List<MoreQuataTorItem> {
        val list = mutableListOf<MoreQuataTorItem>()
        list.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_mingpan,
                context.getString(R.string.fate_explain_mingpan),
                0
            )
        )

        list.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_love,
                context.getString(R.string.fate_explain_love),
                1
            )
        )

        list.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_caiyun,
                context.getString(R.string.fate_explain_caifu), 2
            )
        )

        list.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_shiye,
                context.getString(R.string.fate_explain_career), 3
            )
        )

        list.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_health,
                context.getString(R.string.fate_explain_health), 4
            )
        )

        list.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_year,
                context.getString(R.string.fate_explain_tenyear), 5
            )
        )

        list.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_minggong,
                context.getString(R.string.fate_explain_minggong), 6
            )
        )

        list.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_shishen,
                context.getString(R.string.fate_explain_shishen), 7
            )
        )
        return list
    }

    /**
     * isRefresh chooses between rebuilding the list and appending a page, and is passed with
     * isPull to the pull callbacks.
     */
    fun loadRecordList(isRefresh: Boolean, isPull: Boolean = false) {
        doUILaunch {
            val result = doIOResult {
                ApiClient.getRecordModelList(getLoadPage(isRefresh), 20)
            }
            checkResult(result, {
                // A missing page list raises DataCheckException with code 1005 before anything is
                // added.
                it.list ?: throw DataCheckException(code = 1005)
                val realList = archivesList.value!! as MutableList<RecordModel>
                if (isRefresh) {
                    realList.clear()
                    // On refresh the example record always becomes the first item.
                    realList.add(RecordManager.getExample())
                }
                if (isRefresh) {
                    realList.addAll(it.list)
                    // The blank record stays last, so appended pages go before it.
                    realList.add(RecordModel())
                } else {
                    // Inserting at size minus 1 keeps the blank last: for [example, a, blank]
                    // (size 3) new items go in at index 2; maxOf stops an empty list from giving
                    // index -1.
                    realList.addAll(maxOf(realList.size - 1, 0), it.list)
                }
                archivesList.value = realList
                // A page of 20 or more, the same size that was requested, is read as a sign that
                // more pages may follow.
                pullSuccess(isRefresh, isPull, it.list.size >= 20)
            }, pullErrorConsumer(isRefresh))
        }
    }
}
