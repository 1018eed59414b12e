/*
 * Binds a row of two image tiles with titles from a list of widget items, hiding tiles meant for
 * paid members from users who are not members. Image taps go to itemClick. onCreateBinding sets
 * both image heights once, from the window width. onBindViewHolder reads the membership state from
 * PayManager, then fills the tiles by list position.
 */
package com.velviria.almanac.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.WidgetItem4Binding
import image.loader.loadUrl

class Item4Adapter(val itemClick: (item: WidgetItemBean) -> Unit) : ViewBindingItemBinderBase<Item4Adapter.ItemListData, WidgetItem4Binding>() {

    override fun onBindViewHolder(binding: WidgetItem4Binding, data: ItemListData, holder: RecyclerHolder) {
        // The membership state is read once per bind, so both tiles are judged against the same
        // state.
        val isVip = PayManager.isVip()
        // Only indexes 0 and 1 are used, and a null list binds nothing.
        data.list?.forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    // A tile is hidden only when its item has is_vip equal to 1 and the user is
                    // not a member. Visibility is set on every bind, so a recycled row shows the
                    // tile again once it no longer qualifies. The image still loads and gets its
                    // listener while it is GONE.
                    val hide=item.is_vip == 1 && !isVip;
                    binding.ivImage1.visibility = if (hide) View.GONE else View.VISIBLE;
                    binding.tvName1.visibility = if (hide) View.GONE else View.VISIBLE;
                    binding.ivImage1.clearsAfterDetached = false
                    binding.ivImage1.loadUrl( item.img, ResourceUtils.getDrawable(R.drawable.default_image_round))
                    binding.tvName1.text = item.title
                    binding.ivImage1.setOnClickListener { itemClick.invoke(item) }
                }
                1 -> {
                    val hide=item.is_vip == 1 && !isVip;
                    binding.ivImage2.visibility = if (hide) View.GONE else View.VISIBLE;
                    binding.tvName2.visibility = if (hide) View.GONE else View.VISIBLE;
                    binding.ivImage2.clearsAfterDetached = false
                    binding.ivImage2.loadUrl(item.img, ResourceUtils.getDrawable(R.drawable.default_image_round))
                    binding.tvName2.text = item.title
                    binding.ivImage2.setOnClickListener { itemClick.invoke(item) }
                }
            }
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): WidgetItem4Binding {
        val binding = WidgetItem4Binding.inflate(getLayoutInflater(parent), parent, false)
        // This is three quarters of the window width less 45dp, truncated. With 865 px usable, 865
        // * 3 is 2595, and 2595 / 4 gives 648.
        val itemWith = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(45f)) * 3 / 4
        val lp1 = binding.ivImage1.layoutParams
        lp1.height = itemWith
        val lp2 = binding.ivImage2.layoutParams
        lp2.height = itemWith
        binding.ivImage1.layoutParams = lp1
        binding.ivImage2.layoutParams = lp2
        return binding
    }


    class ItemListData(val list: List<WidgetItemBean>?)
}
