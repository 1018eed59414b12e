/*
 * Base view model for bazi screens that builds the shared "more" menu and routes users to
 * unlocking content. getMoreItem gives subclasses a fixed list of eight entries. showUnlockDialog
 * picks one of two unlock paths through a remote-config switch. The first path shows a configured
 * dialog whose analytics listener logs its show, dismiss and click events. The other path shows a
 * toast and opens BaziVIPActivity directly. Loading state comes from LoadingViewModel.
 */
package com.velviria.almanac.fate.viewModel.fate

import app.analytics2.EventTracker
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.BaziVIPActivity
import com.velviria.almanac.fate.bean.MoreQuataTorItem
import com.velviria.almanac.mvvm.LoadingViewModel
import app.seltetor.listener.SimpleDialogListener
import app.helper.RemoteConfig
import java.util.ArrayList
import oms.mmc.seltetor.manager.SelteTorManager
import oms.mmc.repository.dto.model.BCData

abstract class BaseBaziViewModel: LoadingViewModel() {

    /**
     * Returns a new list on each call, with titles resolved through the given context. The third
     * argument runs from 0 to 7 in display order, so inserting an entry means renumbering every
     * entry after it.
     */
    fun getMoreItem(context: Context): List<MoreQuataTorItem> {
        val list: MutableList<MoreQuataTorItem> = ArrayList()
        list.add(MoreQuataTorItem(R.drawable.bazi_icon_mingpan, context.getString(R.string.fate_explain_mingpan), 0))
        list.add(MoreQuataTorItem(R.drawable.bazi_icon_love, context.getString(R.string.fate_explain_love), 1))
        list.add(MoreQuataTorItem(R.drawable.bazi_icon_caiyun, context.getString(R.string.fate_explain_caifu), 2))
        list.add(MoreQuataTorItem(R.drawable.bazi_icon_shiye, context.getString(R.string.fate_explain_career), 3))
        list.add(MoreQuataTorItem(R.drawable.bazi_icon_health, context.getString(R.string.fate_explain_health), 4))
        list.add(MoreQuataTorItem(R.drawable.bazi_icon_year, context.getString(R.string.fate_explain_tenyear), 5))
        list.add(MoreQuataTorItem(R.drawable.bazi_icon_minggong, context.getString(R.string.fate_explain_minggong), 6))
        list.add(MoreQuataTorItem(R.drawable.bazi_icon_shishen, context.getString(R.string.fate_explain_shishen), 7))
        return list
    }

    /**
     * Holds the activity only to pass it to EventTracker. It logs one event per dialog callback
     * and ignores the BCData argument.
     */
    private class DateFutureDialogListener(private val activity: FragmentActivity) : SimpleDialogListener() {
        override fun onShow(data: BCData) {
            EventTracker.onEvent(activity, "V233_bazi_date_future_pop_show")
        }

        override fun onDismiss(data: BCData) {
            EventTracker.onEvent(activity, "V233_bazi_date_future_pop_close")
        }

        override fun onClick(data: BCData) {
            EventTracker.onEvent(activity, "V233_bazi_date_future_pop_click")
        }
    }

    /**
     * The entry click is logged before the branch, so it is counted on both paths. The three
     * dialog events are logged only when the remote switch is on, because only that path attaches
     * DateFutureDialogListener.
     */
    fun showUnlockDialog(activity: FragmentActivity) {
        EventTracker.onEvent(activity,"V233_bazi_date_future_click")
        if (RemoteConfig.isShowBaZiUnlockDialog()) {
            SelteTorManager.showDialog(activity, getDefaultDialogConfig(activity, "bazi_unlock_dialog", DateFutureDialogListener(activity)))
        } else {
            ToastUtils.showToast("开通运势会员后查看")
            BaziVIPActivity.start(activity)
        }
    }

}
