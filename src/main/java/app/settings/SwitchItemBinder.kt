package app.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.settings.databinding.SettingItemSwitchBinding
import almanac.router.ModuleRouter
import ui.binding.adapter.ViewBindingItemBinderBase

class SwitchItemBinder(private val onSwitchChange: (data: SwitchItemData) -> Unit) :
    ViewBindingItemBinderBase<SwitchItemData, SettingItemSwitchBinding>() {
    /**
     * attachToParent is false because RecyclerView adds the item view itself.
     */
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): SettingItemSwitchBinding =
        SettingItemSwitchBinding.inflate(inflater, parent, false)

    override fun onBindViewHolder(
        binding: SettingItemSwitchBinding,
        data: SwitchItemData,
        holder: RecyclerHolder
    ) {
        binding.data = data
        binding.root.setMultipleClick {
            // A VIP-only switch stays unchanged for non-VIP users, who are sent to the VIP intro
            // page instead.
            if (data.isVip && !PayManager.isVip()) {
                ModuleRouter.openVipIntroPage(it.context)
                return@setMultipleClick
            }
            // The flag is flipped on the bound data before the callback, so the listener sees the
            // new value.
            data.isSwitch = !data.isSwitch
            onSwitchChange.invoke(data)
            adapter.notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    class SwitchItemData(
        val name: String?,
        val isVip: Boolean,
        val cacheKey: String,
        var isSwitch: Boolean
    )
}
