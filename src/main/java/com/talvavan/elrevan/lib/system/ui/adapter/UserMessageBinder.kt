package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.text2.setOnClickDebouncing
import com.talvavan.elrevan.lib.system.bean.ElreVanTopQuataTorBean
import navigation.ModuleNavigator
import oms.mmc.fast.multitype.BindingViewAdapter
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanTopUserQuatatorItemBinding
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * Home-page card of the selected contact: avatar, today's overall fortune and its index. The index
 * row shows only when the contact is unlocked. The card opens the daily fortune, the two buttons
 * add a contact or open the contact list.
 */
class UserMessageBinder(val activity: FragmentActivity) :
    BindingViewAdapter<AdBlockModel, ElrevanTopUserQuatatorItemBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.elrevan_top_user_quatator_item
    }

    override fun onBindViewHolder(binding: ElrevanTopUserQuatatorItemBinding?, item: AdBlockModel, holder: RViewHolder) {
        val ext = item.ext as? ElreVanTopQuataTorBean ?: return
        binding?.run {
            elrevanPlugMaiHead.setImageResource(ext.picId)
            mainYunchengText.text = ext.mingGongMsg
            mainYunchengText2.text = ext.quataTorPercentage
            vQuataTorPercentageLayout.visibility = if (ext.isPay) View.VISIBLE else View.GONE
            vUserTopCardView.setOnClickDebouncing {
                ModuleNavigator.userIntentHelper(activity, "daily", true)
            }
            elrevanMainAddPerson.setOnClickDebouncing {
                ModuleNavigator.userIntentHelper(activity, "add_person_new", false)
            }
            elrevanMainPayRecord.setOnClickDebouncing {
                ModuleNavigator.userIntentHelper(activity, "contact_list", false)
            }
        }
    }
}
