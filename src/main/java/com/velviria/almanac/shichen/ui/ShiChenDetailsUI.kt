/*
 * Shows a swipeable pager of per-shichen detail fragments together with a row of selectable
 * labels, and keeps both on the same index. The view model's mShichenList and selectPosition
 * LiveData drive the screen: the list rebuilds one fragment per entry, and the position moves the
 * pager and repaints the labels. Pager swipes and label taps both update the label adapter's
 * selection, and taps also write selectPosition so the pager follows. initShiChen runs last, after
 * both observers are registered.
 */
package com.velviria.almanac.shichen.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.velviria.almanac.adapter.FragmentPagerAdapter
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacActivityShichenDetailsBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemShichenBinding
import com.velviria.almanac.base.activity.FullUI
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.shichen.fm.ShiChenDetailsFm
import com.velviria.almanac.shichen.vm.ShiChenDetailsVm
import java.util.Calendar

class ShiChenDetailsUI : FullUI() {
    companion object {
        /**
         * When timeInMillis is null, onCreate falls back to the current time through the
         * getLongExtra default.
         */
        fun startUI(
            context: Context,
            timeInMillis: Long? = null,
        ) {
            val intent = Intent(context, ShiChenDetailsUI::class.java)
            intent.putExtra("Data", timeInMillis)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            context.apply { if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            context.startActivity(intent)
        }
    }

    private lateinit var dataBinding: AlmanacActivityShichenDetailsBinding

    private val detailsVm by viewModels<ShiChenDetailsVm>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = AlmanacActivityShichenDetailsBinding.inflate(layoutInflater)
        setContentView(dataBinding.root)
        setDayStatus()
        val shiChenAshiChenAdapter = ShiChenAdapter()
        val sAdapter = FragmentPagerAdapter(this)
        dataBinding.let {
            it.lifecycleOwner = this
            it.vm = detailsVm
            it.adapter = shiChenAshiChenAdapter
            it.vTitleBar.setLeftIconClick { finish() }
            // Keeps up to two pages on each side of the current one alive, so nearby fragments are
            // not rebuilt on every swipe.
            it.viewPager.offscreenPageLimit = 2
            // Disable the overscroll glow on ViewPager2's inner RecyclerView
            it.viewPager.children.firstOrNull { child -> child is RecyclerView }?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            it.viewPager.adapter = sAdapter
            it.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // A swipe only moves the label highlight and does not write selectPosition
                    // back to the view model.
                    shiChenAshiChenAdapter.onChangeSelect(position)
                }
            })
            // A tap highlights the label at once and sets selectPosition, which the observer below
            // turns into a pager move.
            shiChenAshiChenAdapter.setItemClick { _, i ->
                shiChenAshiChenAdapter.onChangeSelect(i)
                detailsVm.selectPosition.value = i
            }
        }

        detailsVm.selectPosition.observe(this) {
            // Moves the pager only once it has a page at that index, so a selection that arrives
            // before the fragments exist is not lost.
            if (sAdapter.itemCount > it) dataBinding.viewPager.setCurrentItem(it)
            else dataBinding.viewPager.setCurrentItem(detailsVm.selectPosition.value ?: 0, false)
            // Rebinds every label so the highlight follows the selected position.
            dataBinding.adapter?.apply { notifyItemRangeChanged(0, itemCount) }
        }
        detailsVm.mShichenList.observe(this) {
            // Builds one fragment per list entry, each given its index; a null list gives an empty
            // pager.
            sAdapter.fms = buildList {
                it?.forEachIndexed { i, _ ->
                    add(ShiChenDetailsFm().setPosition(i))
                }
            }
            sAdapter.notifyDataSetChanged()
        }

        // Turns the millisecond extra into a Calendar before the view model builds the list.
        detailsVm.initShiChen(this, intent.getLongExtra("Data", Calendar.getInstance().timeInMillis).let {
            Calendar.getInstance().apply { timeInMillis = it }
        })
    }


    class ShiChenAdapter : BaseBindingAdapter<String, AlmanacItemShichenBinding>() {
        /**
         * Stays null until the first selection, so no label is highlighted before then.
         */
        private var mSelectPosition: Int? = null

        fun onChangeSelect(position: Int) {
            this.mSelectPosition = position
            notifyDataSetChanged()
        }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlmanacItemShichenBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: AlmanacItemShichenBinding, data: String) {
            // Label text is the entry followed by a suffix from a string resource.
            binding.content = data + holder.getString(R.string.almanac_item_shichen_shi)
            mSelectPosition?.let {
                if (it == holder.bindingAdapterPosition) {
                    binding.tvLabel.setTextColor(Color.WHITE)
                    binding.tvLabel.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#C69B70"))
                    // Returning here skips the unselected styling below for the selected label.
                    return
                }
            }
            // Colours are set again on every bind because recycled holders may still carry the
            // selected style.
            binding.tvLabel.setTextColor(Color.parseColor("#999999"))
            binding.tvLabel.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#E8E8E8"))
        }

    }

}
