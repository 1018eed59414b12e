/*
 * Shows a list of widgets in a fragment and opens a configuration screen when one is tapped.
 * initViews binds a multi-type adapter and the view model to the layout, then asks the view model
 * for the "rmzj" widget list. Each registered item adapter passes the tapped WidgetItemBean to
 * jumpAction. jumpAction logs a click event, picks a target activity by the bean's sign prefix and
 * starts it with the sign and image as extras.
 */
package com.velviria.almanac.widget.fragment

import android.content.Intent
import androidx.fragment.app.viewModels
import app.analytics2.EventTracker
import app.provider.ModuleProviders
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.widget.activity.WoodFishConfigActivity
import com.velviria.almanac.widget.adapter.FourImageWidgetAdapter
import com.velviria.almanac.widget.adapter.Item1Adapter
import com.velviria.almanac.widget.adapter.Item2Adapter
import com.velviria.almanac.widget.adapter.ThreeImageWidgetAdapter
import com.velviria.almanac.widget.databinding.AlcFragmentWidgetItemBinding
import com.velviria.almanac.widget.vm.WidgetViewModel

class WidgetItemFragment : BaseBindingFragment<AlcFragmentWidgetItemBinding>() {

    private val viewModel by viewModels<WidgetViewModel>()
    /**
     * Built lazily on first use in initViews. Each data class is mapped to its own item adapter,
     * and all four share the same click handler.
     */
    private val adapter by lazy {
        val adapter = BaseMultiTypeAdapter()
        adapter.apply {
            register(Item1Adapter.ItemListData::class.java, Item1Adapter {
                jumpAction(it)
            })
            register(Item2Adapter.ItemListData::class.java, Item2Adapter {
                jumpAction(it)
            })
            register(ThreeImageWidgetAdapter.ThreeImageListData::class.java, ThreeImageWidgetAdapter {
                jumpAction(it)
            })
            register(FourImageWidgetAdapter.FourImageListData::class.java, FourImageWidgetAdapter {
                jumpAction(it)
            })
        }
        adapter
    }

    /**
     * A null bean makes every branch's safe-call comparison false, so no activity starts, though
     * the click event is still sent with a null sign.
     */
    private fun jumpAction(it: WidgetItemBean?) {
        // 埋点 V219_widgetMain_widget_click
        EventTracker.onEvent(activity, "V219_widgetMain_widget_click", it?.sign)
        // 按组件标识前缀选择对应的配置页
        val toActivity = when {
            // "== true" turns a null sign into false, so such a bean falls through to else. The
            // first matching prefix wins: for example, "gj_dzmy_01" skips the first two branches
            // and opens WoodFishConfigActivity.
            it?.sign?.startsWith("qfky_qfmd_mv") == true ->
            ModuleProviders.getInstance().qifuProvider.getLampWidgetConfigAct()
            it?.sign?.startsWith("qfky_qfmd_s") == true ->
                ModuleProviders.getInstance().qifuProvider.getLampWidget2ConfigAct()
            it?.sign?.startsWith("gj_dzmy") == true ->
                WoodFishConfigActivity::class.java
            it?.sign?.startsWith("ys_sxyc") == true ->
                ModuleProviders.getInstance().shengxiaoProvider.widgetConfigAct
            it?.sign?.startsWith("qfky_ddfy_mv") == true ->
                ModuleProviders.getInstance().qifuProvider.getDalroZaWidgetConfigAct()
            it?.sign?.startsWith("qfky_ddfy_s") == true ->
                ModuleProviders.getInstance().qifuProvider.getDalroZaWidget2ConfigAct()
            it?.sign?.startsWith("ys_bzpp") == true ->
                ModuleProviders.getInstance().fateProvide.widgetConfigAct
            it?.sign?.startsWith("gj_mylq") == true ->
                ModuleProviders.getInstance().featureProvider.getWidgetConfigAct()
            it?.sign?.startsWith("qfky_qft") == true ->
                ModuleProviders.getInstance().qifuProvider.getQiFuWidgetConfigAct()
            else -> null
        }
        // A sign with no known prefix gives null, and the tap does nothing beyond the tracked
        // event.
        toActivity?.let { act ->
            val intent = Intent(context, act)
            // FROM is fixed to 0 here, while TYPE and Data carry the bean's sign and img, either
            // of which may be null.
            intent.putExtra("FROM", 0)
            intent.putExtra("TYPE", it?.sign)
            intent.putExtra("Data", it?.img)
            // context is null once the fragment is detached, and the safe call then skips the
            // start.
            context?.startActivity(intent)
        }
    }

    override fun initViews() {
        viewBinding.adapter = adapter
        viewBinding.vm = viewModel
        viewModel.getWidgetList("rmzj")
        // The retry button repeats the same request, so a failed load can be tried again from the
        // state view.
        viewBinding.stateView.setOnRetryClickListener {
            viewModel.getWidgetList("rmzj")
        }
    }

    companion object {
        fun newInstance(): WidgetItemFragment {
            return WidgetItemFragment()
        }
    }
}
