/*
 * Shows audio sources as rows with a playing animation asset, the title and a listener count. Each
 * row is bound through its holder's own binding, while mainBinding only keeps the binding most
 * recently inflated in onCreateViewHolder.
 */
package com.velviria.almanac.almanac.adapter

import android.view.ViewGroup
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacLuopanAudioItemBinding
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.AudioSource
import com.velviria.almanac.expansion.ViewClickUtils
import image.loader.loadAsses

class LuoPanAudioAdapter : BaseRecyclerAdapter<AudioSource>() {
    private lateinit var mainBinding: AlmanacLuopanAudioItemBinding
    override fun onBindViewHolder(holder: RecyclerHolder, bean: AudioSource) {
        holder.itemView.run {
            // bind into this holder's own views, not the last inflated one
            val binding = holder.binding as AlmanacLuopanAudioItemBinding
            binding.ivGif.loadAsses("playing.svga")
            binding.tvFmName.text = bean.title
            // base_audio_listener_num is used as a format string and filled with bean.number.
            binding.tvListenerNum.text = holder.context.getString(R.string.base_audio_listener_num, bean.number)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        mainBinding = AlmanacLuopanAudioItemBinding.inflate(ViewClickUtils.getLayoutInflater(parent))
        return RecyclerHolder(mainBinding)
    }
}
