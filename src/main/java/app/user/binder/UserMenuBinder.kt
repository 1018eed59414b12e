/*
 * Shows one menu entry, an icon and a label, and opens the matching screen when it is tapped. The
 * tap handler picks the destination by comparing the item's icon resource with known drawables, so
 * the icon also serves as the entry's key. An icon that matches none of the branches does nothing.
 */
package app.user.binder

import almanac.festival2.AlmanacLauncher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.MenuBean
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.user.R
import com.velviria.almanac.user.activity.OrderListActivity
import com.velviria.almanac.user.databinding.UserBinderAppMenuBinding
import app.route.WebLauncher
import setting.nav.SettingNavigator
import almanac.router.ModuleEventDispatcher
import com.velviria.almanac.base.enum_.Module

/**
 * 我的菜单
 */
class UserMenuBinder : ItemViewBinder<MenuBean, RecyclerHolder>() {

	override fun onBindViewHolder(holder: RecyclerHolder, item: MenuBean) {
		val binding = holder.binding as UserBinderAppMenuBinding
		binding.ivMenu.setImageResource(item.icon)
		binding.tvMenu.setText(item.text)
		holder.itemView.setMultipleClick {
			// Two entries that share an icon would open the same destination, and changing an
			// entry's icon changes where it leads.
			when (item.icon) {
				R.drawable.user_menu_order -> {
					OrderListActivity.startUI(it.context)
				}

				// 收藏
				R.drawable.user_menu_collect -> {
					// The cast requires the view to sit in a FragmentActivity; any other context
					// throws ClassCastException here.
					AlmanacLauncher.launchZeriCollect(it.context as FragmentActivity)
				}

				R.drawable.user_menu_service -> {
					// Several entries go through ModuleEventDispatcher with a Module value instead
					// of starting a screen directly.
					ModuleEventDispatcher.dealWithModule(it.context, Module.ServiceConsultation)
				}
				//设置
				R.drawable.user_menu_setting -> {
					SettingNavigator.launchSetting(it.context)
				}
				//用户协议
				R.drawable.user_menu_user_agreement -> {
				}
				//隐私
				R.drawable.user_menu_privacy_agreement -> {
				}

				//VIP协议
				R.drawable.user_menu_vip_agreement -> {
					// Opens a web page by its address instead of an in-app screen.
					WebLauncher.launchWeb("https://protocol.example/lhl/vip.html")
				}
				// 订阅提醒
				R.drawable.user_menu_remind -> {
					ModuleEventDispatcher.dealWithModule(it.context, Module.RemindSetting)
				}
				// 课程
				R.drawable.user_menu_course -> {
					ModuleEventDispatcher.dealWithModule(it.context, Module.COURSE)
				}

				// 节假日
				R.drawable.user_menu_holiday -> {
					ModuleEventDispatcher.dealWithModule(it.context, Module.Festival)
				}
				// 桌面组件
				R.drawable.user_menu_widget -> {
					ModuleEventDispatcher.dealWithModule(it.context, Module.Widget)
				}
				// 客官优惠券
				R.drawable.user_menu_coupon -> {
					ModuleEventDispatcher.dealWithModule(it.context, Module.MyCoupons)
				}
			}
		}
	}

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
		return RecyclerHolder(UserBinderAppMenuBinding.inflate(inflater, parent, false))
	}
}
