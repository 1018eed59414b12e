/*
 * Shows a zodiac animal's icon above a three-column grid of years taken from a ShengXiaoYear, each
 * labeled with the year and the animal's name. onBindViewHolder finds the icon by building a
 * drawable name from the animal index, then gives the grid a fresh YearAdapter that holds that
 * index. A tap on a year looks the year up again in the item's list, opens the year screen for
 * that animal and year through the module provider, and logs a tracking event with the year.
 */
package app.zodiac

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.analytics2.EventTracker
import app.provider.ModuleProviders
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShengXiaoYear
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemYearBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemYearsBinding
import com.velviria.almanac.util.res.ResourceUtils
import ui.binding.adapter.ViewBindingItemBinderBase

class YearsBinder : ViewBindingItemBinderBase<YearsBinder.YearItem, ShengxiaoItemYearsBinding>() {

	override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemYearsBinding {
		return ShengxiaoItemYearsBinding.inflate(inflater, parent, false).apply {
			rvYear.layoutManager = GridLayoutManager(parent.context, 3)
		}
	}

	override fun onBindViewHolder(binding: ShengxiaoItemYearsBinding, item: YearItem, holder: RecyclerHolder) {
		val year = item.year
		binding.ivIcon.setImageResource(ResourceUtils.getDrawableId(holder.context, "shengxiao_icon_${item.currentAnimal}"))
		// A new adapter is built on every bind and replaces the grid's previous one, so the click
		// listener always captures this item and not one bound earlier to the same holder.
		val adapter = YearAdapter(item.currentAnimal)
		binding.rvYear.adapter = adapter
		adapter.resetNotify(year?.yearList)
		adapter.setItemClick { inner, i ->
			onYearItemClick(year, holder, item, inner, i)
		}
	}

	private fun onYearItemClick(year: ShengXiaoYear?, holder: RecyclerHolder, item: YearItem, outerIndex: Int, i: Int) {
		// The year is taken from the list at the tapped position i; a null year or list gives 0,
		// which is still passed to the screen and the event.
		val yearInt = year?.yearList?.get(i) ?: 0
		ModuleProviders.getInstance().shengxiaoProvider.openShengXiaoYearUI(holder.context, item.currentAnimal, yearInt)
		EventTracker.onEvent(holder.context, "v565_zodiac_year_yearCard_click", yearInt.toString())
	}

	private inner class YearAdapter(var index: Int = 0) : BaseBindingAdapter<Int, ShengxiaoItemYearBinding>() {

		override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
			return ShengxiaoItemYearBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
		}

		override fun onBindViewHolder(holder: RecyclerHolder, binding: ShengxiaoItemYearBinding, data: Int) {
			val animals = holder.context.resources.getStringArray(R.array.shengxiao_animals)
			// index is the animal index from YearItem and picks the name from the animal array;
			// the label is the year followed directly by that name, with no separator.
			val animal = animals[index]
			binding.tvYear.text = "$data$animal"
		}
	}

	class YearItem(var currentAnimal: Int = 0, var year: ShengXiaoYear?)
}
