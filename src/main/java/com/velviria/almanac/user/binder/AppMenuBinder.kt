/*
 * Binds one menu entry, showing a MenuBean's icon and text. On a click it dispatches by the icon
 * resource id to a web page, ZeriNavigator, the order list, settings or
 * MonthOrderDialog.dealWithModule. The icon doubles as the entry's identity, so entries sharing a
 * drawable behave alike, and an icon missing from the when does nothing on click.
 * onCreateViewHolder builds the binding that onBindViewHolder casts back out of the holder.
 */
package com.velviria.almanac.user.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.MenuBean
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.user.R
import com.velviria.almanac.user.activity.OrderListActivity
import com.velviria.almanac.user.databinding.UserBinderAppMenuBinding
import zeri.ZeriNavigator
import app.route.WebLauncher
import module.MonthOrderDialog
import setting.SettingLauncher

class AppMenuBinder : ItemViewBinder<MenuBean, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: MenuBean) {
        // This cast relies on onCreateViewHolder having built the holder with
        // UserBinderAppMenuBinding; a holder with another binding would throw ClassCastException.
        val binding = holder.binding as UserBinderAppMenuBinding
        binding.ivMenu.setImageResource(item.icon)
        binding.tvMenu.text = item.text

        // The listener captures this bind's item, so a recycled view reacts as the entry it
        // currently shows.
        holder.itemView.setMultipleClick {
            when (item.icon) {
                R.drawable.user_menu_vip_agreement -> {
                    WebLauncher.launchWeb("https://protocol.example/vip.html")
                }
                R.drawable.user_menu_user_agreement -> {
                }
                R.drawable.user_menu_privacy_agreement -> {
                }
                R.drawable.user_menu_collect -> {
                    // The cast throws if the item view's context is not itself a FragmentActivity.
                    ZeriNavigator.launchZeriCollect(it.context as FragmentActivity)
                }
                R.drawable.user_menu_order -> {
                    OrderListActivity.startUI(it.context)
                }
                R.drawable.user_menu_remind -> {
                    // These six branches differ only in the Module value handed to dealWithModule.
                    MonthOrderDialog.dealWithModule(it.context, Module.RemindSetting)
                }
                R.drawable.user_menu_course -> {
                    MonthOrderDialog.dealWithModule(it.context, Module.COURSE)
                }
                R.drawable.user_menu_holiday -> {
                    MonthOrderDialog.dealWithModule(it.context, Module.HolidayStrategy)
                }
                R.drawable.user_menu_widget -> {
                    MonthOrderDialog.dealWithModule(it.context, Module.Widget)
                }
                R.drawable.user_menu_coupon -> {
                    MonthOrderDialog.dealWithModule(it.context, Module.MyCoupons)
                }
                R.drawable.user_menu_service -> {
                    MonthOrderDialog.dealWithModule(it.context, Module.ServiceConsultation)
                }
                R.drawable.user_menu_setting -> {
                    SettingLauncher.launchSetting()
                }
            }
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val bd = UserBinderAppMenuBinding.inflate(inflater, parent, false)
        return RecyclerHolder(bd)
    }
}
