/*
 * Binds a switch row in a settings list and flips its state on tap, unless the row is VIP-only and
 * the user is not VIP, in which case the VIP intro page opens instead. The changed data object is
 * handed to the constructor callback, and the row is then rebound from that same object.
 */
package app.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.settings.databinding.SettingItemSwitchBinding
import almanac.router.ModuleRouter
import ui.binding.adapter.ViewBindingItemBinderBase

class SwitchItemBinder(private val onSwitchChange: (data: SwitchItemBinder.SwitchItemData) -> Unit) :
    ViewBindingItemBinderBase<SwitchItemBinder.SwitchItemData, SettingItemSwitchBinding>() {
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): SettingItemSwitchBinding =
        SettingItemSwitchBinding.inflate(inflater, parent, false)

    override fun onBindViewHolder(
        binding: SettingItemSwitchBinding,
        data: SwitchItemData,
        holder: RecyclerHolder
    ) {
        binding.data = data
        binding.root.setMultipleClick {
            if (data.isVip && !PayManager.isVip()) {
                ModuleRouter.openVipIntroPage(it.context)
                return@setMultipleClick
            }
            // The data object itself is changed, so the callback and the rebind both see the new
            // state.
            data.isSwitch = !data.isSwitch
            onSwitchChange.invoke(data)
            // The position is read at click time, so it stays right even if rows moved after
            // binding.
            adapter.notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    /**
     * A switch row: its title, whether it is VIP-only (shown with the VIP icon), the key its state
     * is stored under, and its current state.
     */
    class SwitchItemData(title: String?, isIcon: Boolean, KEY: String, default: Boolean) {
        val name: String? = title
        val isVip: Boolean = isIcon
        val cacheKey: String = KEY
        var isSwitch: Boolean = default
    }
}
