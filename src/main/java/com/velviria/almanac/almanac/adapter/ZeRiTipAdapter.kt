/*
 * Binds Note items to tip rows whose body text is filled in only for VIP users. Non-VIP rows show
 * a lock overlay instead, and the tvVip button opens the VIP intro screen through ModuleProviders.
 */
package com.velviria.almanac.almanac.adapter

import app.provider.ModuleProviders

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

import com.velviria.almanac.almanac.bean.Note
import com.velviria.almanac.almanac.databinding.AlcItemZeriTipBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.ext.translate
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick

class ZeRiTipAdapter : BaseBindingAdapter<Note, AlcItemZeriTipBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return AlcItemZeriTipBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: AlcItemZeriTipBinding, data: Note) {
        binding.apply {
            // A null title leaves the text null; otherwise every "风水" is removed.
            tvTitle.text = data.title?.replace("风水", "")
            if (PayManager.isVip()) {
                // Content goes through translate, then two characters are swapped for other forms;
                // a null at any step yields an empty string.
                tvContent.text = data.content?.translate()?.replace("醜","丑")?.replace("衝","沖") ?: ""
                clLock.isVisible = false
            } else {
                clLock.isVisible = true
            }
            // Attached on every bind, VIP or not, and uses the holder's context to open the intro
            // UI.
            tvVip.setMultipleClick {
                ModuleProviders.getInstance().featureProvider.openVipIntroUI(holder.context)
            }
        }
    }
}
