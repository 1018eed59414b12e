/*
 * Single-choice list of notification sounds in which currentVoice holds the chosen item's id. Each
 * row compares its own id against it to mark the name, icon and check as selected. A click sets
 * currentVoice, which redraws every row, and then reports the item through the onItemCheck
 * callback given at construction.
 */
package com.velviria.almanac.main.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.main.R
import com.velviria.almanac.main.data.NotifyVoice
import com.velviria.almanac.main.databinding.MainItemVoiceBinding

class NotifyVoiceAdapter(val onItemCheck: (NotifyVoice) -> Unit) :
    BaseBindingAdapter<NotifyVoice, MainItemVoiceBinding>() {

    /**
     * Starts at 0, the id drawn with the default-sound icon below.
     */
    var currentVoice: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return MainItemVoiceBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: MainItemVoiceBinding, data: NotifyVoice) {
        binding.tvName.text = data.name
        // Ids -1, 0 and -2 get the vibrate, default and mute icons; any other id, such as 5, gets
        // the music icon.
        when (data.id) {
            -1 -> binding.ivIcon.setImageResource(R.drawable.main_selector_voice_vibrate)
            0 -> binding.ivIcon.setImageResource(R.drawable.main_selector_voice_default)
            -2 -> binding.ivIcon.setImageResource(R.drawable.main_selector_voice_mute)
            else -> binding.ivIcon.setImageResource(R.drawable.main_selector_voice_music)
        }
        binding.tvName.setSelected(currentVoice == data.id)
        binding.ivIcon.setSelected(currentVoice == data.id)
        binding.ivCheck.setSelected(currentVoice == data.id)
        binding.root.setMultipleClick {
            // This is set before the callback, so currentVoice already holds the new id when
            // onItemCheck runs.
            currentVoice = data.id
            onItemCheck(data)
        }
    }
}
