/*
 * Shows a list of WidgetBean cards and switches between a normal mode, where each card shows an
 * install button, and an edit mode, where it shows a delete icon instead. Setting isEdit rebinds
 * every row. The size given to the constructor picks the image dimensions when views are created.
 * A tap on a card matches the widget's type against fixed prefixes to choose a configuration
 * activity, then starts it with the widget's id and type.
 */
package com.velviria.almanac.widget.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.analytics2.EventTracker
import app.provider.ModuleProviders
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.utils.getDp
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.activity.WoodFishConfigActivity
import com.velviria.almanac.widget.databinding.AlcItemMyWidgetBinding

/**
 * 我的小组件
 */
internal class MyWidgetAdapter(
    val size: Int,
    val installClick: (WidgetBean) -> Unit, val deleteClick: (itemCount: Int, bean: WidgetBean) -> Unit
) : BaseBindingAdapter<WidgetBean, AlcItemMyWidgetBinding>() {

    /** 是否编辑状态 **/
    var isEdit: Boolean = false
        set(value) {
            field = value
            // Assigning the flag rebinds all rows, because onBindViewHolder reads isEdit to swap
            // the install button and the delete icon; without this call, visible rows would keep
            // their old mode until they were rebound.
            notifyDataSetChanged()
        }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val binding = AlcItemMyWidgetBinding.inflate(getLayoutInflater(parent), parent, false)
        // size never changes for an adapter, so the image dimensions are chosen once per created
        // view rather than on every bind; for example, size 4 gives getDp(100) by getDp(100), and
        // any size other than 2, 3 or 4 falls back to getDp(70) by getDp(70).
        val params = when (size) {
            2 -> LinearLayout.LayoutParams(getDp(150), getDp(70))
            4 -> LinearLayout.LayoutParams(getDp(100), getDp(100))
            3 -> LinearLayout.LayoutParams(getDp(70), getDp(95))
            else -> LinearLayout.LayoutParams(getDp(70), getDp(70))
        }
        binding.ivImage.layoutParams = params
        return binding
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: AlcItemMyWidgetBinding, data: WidgetBean) {
        // The gj_mylq prefix is checked before size, so such a widget gets the r20 border whatever
        // its size; otherwise sizes 4 and 2 get r8 and all other sizes get r12. A null type skips
        // the first branch because the safe call yields null, not true.
        if (data.type?.startsWith("gj_mylq") == true) binding.ivImage.setBackgroundResource(R.drawable.widget_bg_border_r20)
        else if (size == 4 || size == 2) binding.ivImage.setBackgroundResource(R.drawable.widget_bg_border_r8)
        else binding.ivImage.setBackgroundResource(R.drawable.widget_bg_border_r12)

        // The icon bytes are decoded again on every bind.
        binding.ivImage.setImageBitmap(WidgetUtil.decodeBitmapFromByte(data.icon))
        binding.tvName.text = data.name

        binding.tvInstall.setMultipleClick { installClick(data) }
        // Install is hidden in edit mode and delete is shown there, so only one of the two actions
        // is visible at a time.
        binding.tvInstall.visibility = if (isEdit) View.GONE else View.VISIBLE

        binding.ivDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding.ivDelete.setMultipleClick {
            // The item is removed first and itemCount is read afterwards, so deleteClick receives
            // the count as it stands after remove.
            remove(holder.absoluteAdapterPosition)
            deleteClick(itemCount, data)
        }

        binding.root.setMultipleClick { jumpAction(holder.context, data.type, id = data.id) }
    }

    /**
     * Logs the click with the type, then tests the type against fixed prefixes in order and takes
     * the first match. A null type or an unmatched prefix yields null, and a null class or a null
     * context means no activity is started.
     */
    private fun jumpAction(context: Context?, type: String?, id: Int) {
        EventTracker.onEvent(context, "V219_widgetMine_widget_click", type)
        val cls: Class<*>? =
            when {
                type?.startsWith("gj_dzmy") == true -> WoodFishConfigActivity::class.java
                type?.startsWith("ys_sxyc") == true -> ModuleProviders.getInstance().shengxiaoProvider.widgetConfigAct
                type?.startsWith("qfky_qfmd_mv") == true -> ModuleProviders.getInstance().qifuProvider.getLampWidgetConfigAct()
                type?.startsWith("qfky_qfmd_s") == true -> ModuleProviders.getInstance().qifuProvider.getLampWidget2ConfigAct()
                type?.startsWith("qfky_ddfy_mv") == true -> ModuleProviders.getInstance().qifuProvider.getDalroZaWidgetConfigAct()
                type?.startsWith("qfky_ddfy_s") == true -> ModuleProviders.getInstance().qifuProvider.getDalroZaWidget2ConfigAct()
                type?.startsWith("ys_bzpp") == true -> ModuleProviders.getInstance().fateProvide.widgetConfigAct
                type?.startsWith("gj_mylq") == true -> ModuleProviders.getInstance().featureProvider.getWidgetConfigAct()
                type?.startsWith("qfky_qft") == true -> ModuleProviders.getInstance().qifuProvider.getQiFuWidgetConfigAct()
                type?.startsWith("rl_hltq_m") == true -> ModuleProviders.getInstance().widgetProvider.getWeatherWidgetConfigAct()
                type?.startsWith("rl_yl_l") == true -> ModuleProviders.getInstance().widgetProvider.getCalendar4x4ConfigAct()
                type?.startsWith("rl_jrhl") == true -> ModuleProviders.getInstance().widgetProvider.getHuangLi4x4ConfigAct()
                type?.startsWith("rl_mrrl_s") == true -> ModuleProviders.getInstance().widgetProvider.getCalendar2x2ConfigAct()
                type?.startsWith("rl_jryj") == true -> ModuleProviders.getInstance().widgetProvider.getYiJi2x2ConfigAct()
                type?.startsWith("nl_2x3") == true -> ModuleProviders.getInstance().widgetProvider.getLunar2x3ConfigAct()
                type?.startsWith("nl_4x3") == true -> ModuleProviders.getInstance().widgetProvider.getLunar4x3ConfigAct()
                type?.startsWith("rl_zl_m") == true -> ModuleProviders.getInstance().widgetProvider.getWeek4x2ConfigAct()
                else -> null
            }
        // The started activity receives the widget id under ID, the full type string under TYPE,
        // and FROM set to 1.
        cls?.let { context?.startActivity(Intent(context, it).apply { putExtra("ID", id); putExtra("TYPE", type);putExtra("FROM",1) }) }
    }
}
