/*
 * Listener for a repeating animation that switches altar offerings between lit and unlit images on
 * each repeat. A slot gets a bundled drawable only when the item has no image URL for it, so
 * offerings with their own images are left alone. The lit or unlit choice reads mIsShowLight on
 * the adapter and flips it at the end. Every listener built with the same adapter therefore reads
 * and flips one shared flag.
 */
package mmc.fortunetelling.pray.elraro.adapter

import android.animation.Animator
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugQfAdapterBuddhaBinding
import mmc.fortunetelling.pray.elraro.util.AnimatorAdapter

/**
 *<pre>
 *     desc   : 呼吸灯动画，每次重复时为未配置图片的供品切换亮/暗图，并翻转mIsShowLight
 *</pre>
 */
class LightAnimListener(private val item: BuddhaAdapter.BuddhaItem, private val adapter: BuddhaAdapter,
private val binding: LjPlugQfAdapterBuddhaBinding): AnimatorAdapter {

    /**
     * Example: with the flag true, lit drawables are set and the flag becomes false, so the next
     * repeat sets the unlit ones.
     */
    override fun onAnimationRepeat(animation: Animator) {
        if(item.leftCandleImg.isNullOrEmpty()){
            binding.vACIVCandleLeft.setImageResource(if(adapter.mIsShowLight) R.drawable.lingji_elraro_lazhulight else R.drawable.lingji_elraro_lazhu)
            binding.vACIVCandleRight.setImageResource(if(adapter.mIsShowLight) R.drawable.lingji_elraro_lazhulight else R.drawable.lingji_elraro_lazhu)
        }
        if(item.flowerImg.isNullOrEmpty()){
            binding.vACIVFlowerLeft.setImageResource(if(adapter.mIsShowLight) R.drawable.lingji_elraro_vase_light else R.drawable.lingji_elraro_vase)
            binding.vACIVFlowerRight.setImageResource(if(adapter.mIsShowLight) R.drawable.lingji_elraro_vase_light else R.drawable.lingji_elraro_vase)
        }
        if(item.cupImg.isNullOrEmpty()){
            binding.vACIVCup.setImageResource(if(adapter.mIsShowLight) R.drawable.lingji_elraro_watercup1b else R.drawable.lingji_elraro_watercup1)
        }
        if(item.fruitImg.isNullOrEmpty()){
            binding.vACIVFruit.setImageResource(if(adapter.mIsShowLight) {
                // The plate shows lit only when the item has a flower image; without one it stays
                // empty even in the lit phase.
                if(!item.flowerImg.isNullOrEmpty()) R.drawable.lingji_elraro_plate_light else R.drawable.lingji_elraro_plate_empty
            }else{
                R.drawable.lingji_elraro_plate_empty
            })
        }
        if (item.cakeImg.isNullOrEmpty()){
            binding.vACIVCake.setImageResource(if(adapter.mIsShowLight) R.drawable.lj_plug_qf_gaoli_light else R.drawable.lj_plug_qf_gaoli)
        }
        if (item.foodImg.isNullOrEmpty()){
            binding.vACIVFood.setImageResource(if(adapter.mIsShowLight) R.drawable.lj_plug_qf_shengli_light else R.drawable.lj_plug_qf_shengli)
        }
        if(item.incenseImg.isNullOrEmpty()){
            // Incense uses a background instead of an image source. It is lit only when the item
            // has a fruit image.
            binding.vViewIncense.setBackgroundResource(if(adapter.mIsShowLight) {
                if(!item.fruitImg.isNullOrEmpty()) R.drawable.lingji_elraro_xiang_light else R.drawable.lingji_elraro_xiang_empty
            }else{
                R.drawable.lingji_elraro_xiang_empty
            })
        }
        // The wish belt is toggled only when isNeedWish is set, whatever images the item has.
        if(item.isNeedWish) {
            binding.vACIVWish.setImageResource(if (adapter.mIsShowLight) R.drawable.qifu_wish_belt_lighting else R.drawable.qifu_wish_belt)
        }
        // The flag is flipped after every slot is set, so all slots use the same phase within one
        // repeat.
        adapter.mIsShowLight = !adapter.mIsShowLight
    }

}
