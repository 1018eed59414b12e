/*
 * Shows one handbook entry as a list of text and image items. startUI passes the entry id in the
 * "ID" extra. initViews reads that id back, hands it to the view model and starts loading.
 * initBinding connects the back button, the view model and an RAdapter with one binder per item
 * class. Image items load their bitmap asynchronously, resize their view to the bitmap's aspect
 * ratio and open a photo viewer on click.
 */
package com.velviria.almanac.feature.handbook.activity

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.ext.seePhotoExt
import com.velviria.almanac.expansion.createIntent
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.databinding.HandbookActivityDetailsBinding
import com.velviria.almanac.feature.databinding.HandbookItemDetailsImageBinding
import com.velviria.almanac.feature.databinding.HandbookItemDetailsTextBinding
import com.velviria.almanac.feature.handbook.bean.HandbookImage
import com.velviria.almanac.feature.handbook.bean.HandbookText
import com.velviria.almanac.feature.handbook.vm.HandbookDetailsVm
import com.velviria.almanac.util.ImageLoadUtils
import image.loader.ImageCallback
import oms.mmc.fast.multitype.RAdapter

class HandbookDetailsActivity : BindingBaseUI<HandbookActivityDetailsBinding>() {
    private val viewModel: HandbookDetailsVm by viewModels()

    companion object {
        // If context is null, no intent is built and nothing starts. A null id is still put under
        // "ID".
        fun startUI(context: Context?, id: String?) {
            val intent = context?.createIntent(HandbookDetailsActivity::class.java)
            intent?.putExtra("ID", id)
            context?.startActivity(intent)
        }
    }

    override fun initViews() {
        val id = intent.getStringExtra("ID")
        viewModel.initBundle(id)
        viewModel.loadData()
    }

    override fun initBinding(binding: HandbookActivityDetailsBinding) {
        binding.titleBar.setLeftIconClick {
            finish()
        }
        binding.vm = viewModel
        // Each item is routed to a binder by its class: HandbookText to TextBinder and
        // HandbookImage to ImageBinder.
        binding.adapter = (RAdapter().let { adapter ->
            adapter.register(HandbookText::class.java, TextBinder())
            adapter.register(HandbookImage::class.java, ImageBinder())
            adapter
        })
    }

    private inner class TextBinder : ViewBindingItemBinderBase<HandbookText, HandbookItemDetailsTextBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): HandbookItemDetailsTextBinding {
            // Passing false leaves the view unattached, because the list attaches item views
            // itself.
            return HandbookItemDetailsTextBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: HandbookItemDetailsTextBinding,
            data: HandbookText,
            holder: RecyclerHolder
        ) {
            binding.data = data
        }
    }

    inner class ImageBinder :
        ViewBindingItemBinderBase<HandbookImage, HandbookItemDetailsImageBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): HandbookItemDetailsImageBinding {
            return HandbookItemDetailsImageBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: HandbookItemDetailsImageBinding,
            data: HandbookImage,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // If data.url is null, the !! throws here.
            ImageLoadUtils.loadImageToBitmap(holder.context, data.url!!, false,
                object : ImageCallback {
                    override fun onFail() {
                    }

                    override fun onSuccess(bitmap: Bitmap?) {
                        // Rows are reused, so a bitmap can arrive after this binding has been
                        // bound to another item. The identity check drops that stale result.
                        if (binding.data !== data) return
                        // Size the image view to the bitmap's aspect ratio
                        val ratio = "${(bitmap?.width ?: 1).toFloat()}:${(bitmap?.height ?: 1).toFloat()}"
                        binding.ivImage.setImageBitmap(bitmap)
                        // The layout's current constraints are copied first, so applying the set
                        // changes only the image's ratio and keeps everything else.
                        ConstraintSet().apply {
                            clone(binding.clContent)
                            setDimensionRatio(binding.ivImage.id, ratio)
                            applyTo(binding.clContent)
                        }
                    }
                })
            // Tapping the item opens the same url in the photo viewer through seePhotoExt.
            binding.root.setMultipleClick {
                seePhotoExt(this@HandbookDetailsActivity, data.url)
            }
        }
    }
}
