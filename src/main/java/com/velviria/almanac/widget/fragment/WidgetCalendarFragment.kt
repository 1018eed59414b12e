/*
 * Lists widget previews that WidgetViewModel loads under the "rili" key. They are drawn through a
 * multi-type adapter whose binders all send clicks to jumpAction. jumpAction logs the click, then
 * opens a configuration activity chosen by the prefix of the item's sign. initViews hands the
 * adapter and view model to the layout binding, starts the first load and wires the state view's
 * retry to load again.
 */
package com.velviria.almanac.widget.fragment

import app.analytics2.EventTracker
import android.content.Intent
import androidx.fragment.app.viewModels
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.widget.activity.Calendar2x2ConfigActivity
import com.velviria.almanac.widget.activity.Calendar4x4ConfigActivity
import com.velviria.almanac.widget.activity.HuangLi4x4ConfigActivity
import com.velviria.almanac.widget.activity.Lunar2x3ConfigActivity
import com.velviria.almanac.widget.activity.Lunar4x3ConfigActivity
import com.velviria.almanac.widget.activity.WeatherConfigActivity
import com.velviria.almanac.widget.activity.Week4x2ConfigActivity
import com.velviria.almanac.widget.activity.YiJi2x2ConfigActivity
import com.velviria.almanac.widget.adapter.FourImageWidgetAdapter
import com.velviria.almanac.widget.adapter.Item1Adapter
import com.velviria.almanac.widget.adapter.Item2Adapter
import com.velviria.almanac.widget.adapter.Item4Adapter
import com.velviria.almanac.widget.adapter.Item7Adapter
import com.velviria.almanac.widget.adapter.ThreeImageWidgetAdapter
import com.velviria.almanac.widget.adapter.WidgetItem1Binder
import com.velviria.almanac.widget.databinding.AlcFragmentWidgetCalendarBinding
import com.velviria.almanac.widget.vm.WidgetViewModel

open class WidgetCalendarFragment : BaseBindingFragment<AlcFragmentWidgetCalendarBinding>() {

    companion object {
        const val ACTION_ADD_WIDGET = "com.velviria.almanac.widget.fragment.WidgetCalendarFragment"
        fun newInstance() = WidgetCalendarFragment()
    }

    /**
     * Scoped to this fragment, so the loaded list is kept across configuration changes.
     */
    private val viewModel by viewModels<WidgetViewModel>()

    /**
     * Built on first access from initViews. Each registered data class maps to exactly one binder,
     * and every binder reports clicks to jumpAction with the tapped bean.
     */
    val adapter by lazy {
        BaseMultiTypeAdapter().apply {
            register(Item1Adapter.ItemListData::class.java, Item1Adapter { jumpAction(it) })
            register(Item2Adapter.ItemListData::class.java, Item2Adapter { jumpAction(it) })
            register(ThreeImageWidgetAdapter.ThreeImageListData::class.java, ThreeImageWidgetAdapter { jumpAction(it) })
            register(FourImageWidgetAdapter.FourImageListData::class.java, FourImageWidgetAdapter { jumpAction(it) })
            register(WidgetItem1Binder.ItemListHolder::class.java, WidgetItem1Binder { jumpAction(it) })
            register(Item4Adapter.ItemListData::class.java, Item4Adapter { jumpAction(it) })
            register(Item7Adapter.ItemListData::class.java, Item7Adapter { jumpAction(it) })
        }
    }

    /**
     * A null bean gives a null sign. The click is still logged with that null value, but no branch
     * matches, so nothing opens.
     */
    private fun jumpAction(bean: WidgetItemBean?) {
        val sign = bean?.sign
        EventTracker.onEvent(activity, "V207_widgetMain_widget_click", sign)
        // Prefixes are tested top to bottom and the first match wins; for example, "rl_jrhl_x"
        // opens HuangLi4x4ConfigActivity. None of the current prefixes starts another, but a
        // shorter prefix added above an existing one would take over its signs.
        val intentTempClass = when {
            sign?.startsWith("rl_hltq_m") == true -> WeatherConfigActivity::class.java
            sign?.startsWith("rl_yl_l") == true -> Calendar4x4ConfigActivity::class.java
            sign?.startsWith("rl_jrhl") == true -> HuangLi4x4ConfigActivity::class.java
            sign?.startsWith("rl_mrrl_s") == true -> Calendar2x2ConfigActivity::class.java
            sign?.startsWith("rl_jryj") == true -> YiJi2x2ConfigActivity::class.java
            sign?.startsWith("nl_2x3") == true -> Lunar2x3ConfigActivity::class.java
            sign?.startsWith("nl_4x3") == true -> Lunar4x3ConfigActivity::class.java
            sign?.startsWith("rl_zl_m") == true -> Week4x2ConfigActivity::class.java
            else -> null
        }
        // An unknown sign still records the analytics event; only the navigation is skipped.
        if (intentTempClass != null) {
            val intent = Intent(context, intentTempClass)
            // FROM is fixed at 0 from this screen, and TYPE carries the whole sign, not just the
            // matched prefix.
            intent.putExtra("FROM", 0)
            intent.putExtra("TYPE", sign)
            intent.putExtra("Data", bean?.img)
            // When the fragment is detached, context is null and the start call is skipped without
            // error.
            context?.startActivity(intent)
        }
    }

    override fun initViews() {
        viewBinding.adapter = adapter
        viewBinding.vm = viewModel
        // The same key is used for the retry below, so a retry reloads exactly this list.
        viewModel.getWidgetList("rili")
        viewBinding.stateView.setOnRetryClickListener {
            viewModel.getWidgetList("rili")
        }
    }
}
