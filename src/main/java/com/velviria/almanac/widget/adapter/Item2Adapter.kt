/*
 * Binds a row of three equal image tiles with titles from a list of widget items, and sends taps
 * on an image to itemClick. onCreateBinding sizes all three images once per inflated row, to a
 * third of the usable width. onBindViewHolder fills the tiles on each bind. Each tile is filled by
 * list position, and only when the item at that position has size 1.
 */
package com.velviria.almanac.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.WidgetItem2Binding
import image.loader.loadUrl

/**
 * @Desc: 3等分
 */
class Item2Adapter(val itemClick: (item: WidgetItemBean) -> Unit) : ViewBindingItemBinderBase<Item2Adapter.ItemListData, WidgetItem2Binding>() {


    override fun onBindViewHolder(binding: WidgetItem2Binding, data: ItemListData, holder: RecyclerHolder) {
        // List position picks the tile: indexes 0, 1 and 2 go to the first, second and third tile.
        // Any further items are ignored, and a null list binds nothing.
        data.list?.forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    // An item at this position whose size is not 1 leaves the tile untouched on
                    // this bind.
                    if (item.size == 1) {
                        binding.ivImage1.clearsAfterDetached = false
                        binding.ivImage1.loadUrl(item.img, ResourceUtils.getDrawable(R.drawable.default_image_round))
                        binding.tvName1.text = item.title
                        // The listener is set on every bind, so a recycled row reports the item it
                        // currently shows.
                        binding.ivImage1.setOnClickListener { itemClick.invoke(item) }
                    }
                }
                1 -> {
                    if (item.size == 1) {
                        binding.ivImage2.clearsAfterDetached = false
                        binding.ivImage2.loadUrl(item.img, ResourceUtils.getDrawable(R.drawable.default_image_round))
                        binding.tvName2.text = item.title
                        binding.ivImage2.setOnClickListener { itemClick.invoke(item) }
                    }
                }
                2 ->{
                    if (item.size == 1) {
                        binding.ivImage3.clearsAfterDetached = false
                        binding.ivImage3.loadUrl( item.img, ResourceUtils.getDrawable(R.drawable.default_image_round))
                        binding.tvName3.text = item.title
                        binding.ivImage3.setOnClickListener { itemClick.invoke(item) }
                    }
                }

            }
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): WidgetItem2Binding {
        val binding = WidgetItem2Binding.inflate(getLayoutInflater(parent), parent, false)
        // This is three equal parts of the window width less 45dp, in whole pixels. With a 1000 px
        // window and 45dp at 135 px, 865 / 3 gives 288.
        val itemWith=(ScreenUtils2.getWindowWidth()- ScreenUtils2.dp2px(45f))/3
        val lp1 = binding.ivImage1.layoutParams
        lp1.height = itemWith
        val lp2 = binding.ivImage2.layoutParams
        lp2.height = itemWith
        val lp3 = binding.ivImage3.layoutParams
        lp3.height = itemWith
        binding.ivImage1.layoutParams = lp1
        binding.ivImage2.layoutParams = lp2
        binding.ivImage3.layoutParams = lp3
        return binding
    }


    class ItemListData(val list: List<WidgetItemBean>?)
}
