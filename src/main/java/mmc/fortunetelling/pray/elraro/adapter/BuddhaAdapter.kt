/*
 * Binds and animates each page of a list of altars: three statues on stools, candles, incense,
 * corner images, offerings and layered halos over each statue head, all driven by one BuddhaItem.
 * convertData only loads images and sets visibility. Animation starts when a holder is attached to
 * the window: dealAnim builds one AnimatorSet from views that convertData left VISIBLE, so it
 * relies on binding having run first. Each set is stored in mAnimMap under its adapter position,
 * so a later attach, a detach or dealLifeDestroy can cancel it. dealLifeStart sets isStarNotify
 * before re-notifying the last attached position, and the next detach of that position consumes
 * the flag and keeps its set running.
 */
package mmc.fortunetelling.pray.elraro.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import animation.FloatingDot
import app.binding.utils.ViewAnimations
import app.image.loader.ImageHelper
import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.base.baserainadapter.BaseXRvBindingAdapter
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.dealViewVisibilityExt
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugQfAdapterBuddhaBinding
import com.velviria.almanac.util.ImageLoadUtils
import oms.mmc.util.ImageLoader2

/**
 * 佛主列表- adapter
 */
class BuddhaAdapter(
    val clickCallback: (Int, BuddhaItem) -> Unit
) : BaseXRvBindingAdapter<BuddhaAdapter.BuddhaItem, LjPlugQfAdapterBuddhaBinding>() {

    /**
     * Set to true only in dealLifeStart just before notifyItemChanged, and reset by the first
     * detach of the holder at mCurrentAttachedPosition; while it is true, that detach skips
     * cancelling the position's AnimatorSet.
     */
    private var isStarNotify = false

    var mIsShowLight = false

    override fun getLayoutViewId(): Int {
        return R.layout.lj_plug_qf_adapter_buddha
    }

    /**
     * Sets only static state here, meaning images, drawables and visibility; the visibility chosen
     * here is read back by dealAnim and its helpers to decide which views animate. Every binding
     * access is null-safe, so a null binding turns the method into image-loader calls with null
     * targets.
     */
    override fun convertData(holder: BaseRvViewHolder?, binding: LjPlugQfAdapterBuddhaBinding?, entity: BuddhaItem, position: Int) {
        // The context is null when the holder is null or its context is not an Activity; it is
        // passed to the loaders as it is.
        val context = holder?.context as? Activity
        binding?.item = entity
        // Gives the layout's binding expressions this adapter; clickUI is the public member here
        // that forwards a position and item to clickCallback.
        binding?.adapter = this

        // 屏幕顶部大图
        ImageLoader2.getInstance().loadUrlImage(context, entity.screenImg, binding?.vACIVScreen, if (entity.buddhaType == 2) R.drawable.gp_151 else R.drawable.gp_149)
        // 佛像
        ImageLoader2.getInstance().loadUrlImage(context, entity.leftBuddhaImg, binding?.vACIVLeftBuddha, R.drawable.qifu_qingxian)
        // Each statue load passes a local drawable along with the URL; all three statues use the
        // same one.
        ImageLoader2.getInstance().loadUrlImage(context, entity.rightBuddhaImg, binding?.vACIVRightBuddha, R.drawable.qifu_qingxian)
        ImageLoader2.getInstance().loadUrlImage(context, entity.centerBuddhaImg, binding?.vACIVCenterBuddha, R.drawable.qifu_qingxian)

        // 佛像底下板凳
        val stoolImgId = if (entity.buddhaType == 2) R.drawable.qifu_shentai_2 else R.drawable.qifu_shentai_1
        // One stool drawable serves all three positions; buddhaType 2 selects the second drawable,
        // and every other value, including the default 1, selects the first.
        binding?.vACIVLeftBuddhaStool?.setImageResource(stoolImgId)
        binding?.vACIVRightBuddhaStool?.setImageResource(stoolImgId)
        binding?.vACIVCenterBuddhaStool?.setImageResource(stoolImgId)


        // 蜡烛
        val lazhuId = R.drawable.lingji_elraro_lazhu

        // Both candles pass the same local drawable; a candle URL that is null or empty also hides
        // that side's star frame below and skips its flame in showCustomAnim.
        ImageLoader2.getInstance().loadUrlImage(context, entity.leftCandleImg, binding?.vACIVCandleLeft, lazhuId)
        ImageLoader2.getInstance().loadUrlImage(context, entity.rightCandleImg, binding?.vACIVCandleRight, lazhuId)

        // 供台上 左右两端的花
        ImageHelper.getInstance().displayFlower(context, entity.flowerImg, binding?.vACIVFlowerLeft, R.drawable.lingji_elraro_vase, binding?.vACIVFlowerRight)

        // 香烛
        binding?.vViewIncense?.isInvisible = entity.incenseImg.isNullOrEmpty().not()
        // Together with the previous line, the plain incense view and the SVGA view swap. A
        // non-empty incenseImg shows the SVGA view and makes the other view INVISIBLE, keeping its
        // layout space. A null or empty incenseImg does the reverse. The SVGA content itself is
        // loaded in dealAnim on attach.
        binding?.vSIVIncense?.isVisible = entity.incenseImg.isNullOrEmpty().not()


        // Value 1 gives all three smoke views configData(3, 8dp). Values 2 and 3 give
        // configData(1, 20dp). Any other value, including the default -1, makes them GONE.
        // showCustomAnim starts smoke only on views left VISIBLE here.
        when (entity.showYanIncenseType) {
            1 -> {
                // 粗香
                binding?.vYanAnimView?.configData(3, dp2pxExt(8f))
                binding?.vYanAnimView1?.configData(3, dp2pxExt(8f))
                binding?.vYanAnimView2?.configData(3, dp2pxExt(8f))
                dealViewVisibilityExt(arrayListOf(binding?.vYanAnimView, binding?.vYanAnimView1, binding?.vYanAnimView2), View.VISIBLE)
            }
            2, 3 -> {
                // 细香（插柱）
                binding?.vYanAnimView?.configData(1, dp2pxExt(20f))
                binding?.vYanAnimView1?.configData(1, dp2pxExt(20f))
                binding?.vYanAnimView2?.configData(1, dp2pxExt(20f))
                dealViewVisibilityExt(arrayListOf(binding?.vYanAnimView, binding?.vYanAnimView1, binding?.vYanAnimView2), View.VISIBLE)
            }
            else -> {
                // Views made GONE here are skipped by the visibility checks in showCustomAnim, so
                // no smoke runs for this item.
                dealViewVisibilityExt(arrayListOf(binding?.vYanAnimView, binding?.vYanAnimView1, binding?.vYanAnimView2), View.GONE)
            }
        }

        // 星光
        if (entity.incenseImg.isNullOrEmpty().not()) {
            // The centre star frame depends only on incense being present;
            // getAnimForIncenseBuddhaGod animates the stars only when this frame is VISIBLE.
            binding?.vFlCenterBuddhaStar?.isVisible = true
            // The third centre star shows only on lunar days 1 and 15. For example, lunarDay 15
            // shows it and lunarDay 14 hides it.
            binding?.vAIvCenterBuddhaStar3?.isVisible = (entity.lunarDay == 1 || entity.lunarDay == 15)

            // Each side's stars need both incense and that side's candle URL. For example, incense
            // with only a left candle shows the centre and left frames and hides the right one.
            binding?.vFlLeftBuddhaStar?.isVisible = entity.leftCandleImg.isNullOrEmpty().not()
            binding?.vFlRightBuddhaStar?.isVisible = entity.rightCandleImg.isNullOrEmpty().not()

        } else {
            // Without incense, all three star frames are hidden whatever the candle URLs are, so
            // the star animation list comes back empty.
            binding?.vFlCenterBuddhaStar?.isVisible = false
            binding?.vFlLeftBuddhaStar?.isVisible = false
            binding?.vFlRightBuddhaStar?.isVisible = false
        }

        // 左上角的云图
        binding?.vCLResTopLeft?.isVisible = entity.leftTopResImg.isNullOrEmpty().not()
        // Passes 0 instead of a drawable resource; the container on the previous line is already
        // hidden when the URL is null or empty.
        ImageLoader2.getInstance().loadUrlImage(context, entity.leftTopResImg, binding?.vAIvLeftRes, 0)

        // The right corner follows the same rule as the left: the container is visible only for a
        // non-empty rightTopResImg.
        binding?.vCLResTopRight?.isVisible = entity.rightTopResImg.isNullOrEmpty().not()
        ImageLoader2.getInstance().loadUrlImage(context, entity.rightTopResImg, binding?.vAIvRightRes, 0)


        //供品：
        //1.护法不显示供品
        binding?.vACIVFood?.isInvisible = entity.buddhaType == 2
        //2.升礼的供品
        ImageLoader2.getInstance().loadUrlImage(context, entity.foodImg, binding?.vACIVFood, R.drawable.lj_plug_qf_shengli)
        //3.糕礼的供品
        ImageLoader2.getInstance().loadUrlImage(context, entity.cakeImg, binding?.vACIVCake, R.drawable.lj_plug_qf_gaoli)
        //4.果桌的供品
        ImageLoader2.getInstance().loadUrlImage(context, entity.fruitImg, binding?.vACIVFruit, R.drawable.lingji_elraro_plate_empty)
        //4-1.杯子
        ImageLoader2.getInstance().loadUrlImage(context, entity.cupImg, binding?.vACIVCup, R.drawable.qifu_cup)
        //5.藏宝格的供品
        ImageLoader2.getInstance().loadUrlImage(context, entity.cbgImg, binding?.vACIVCbg, R.drawable.qifu_callerel)
        //5-1.藏宝格 灯光
        ImageLoader2.getInstance().loadUrlImage(context, entity.lampImg, binding?.vACIVLamp, R.drawable.lamp_default)
        //6.许愿的带子
        binding?.vACIVWish?.setImageResource(if (entity.isNeedWish) R.drawable.qifu_wish_belt_lighting else R.drawable.qifu_wish_belt)


        (binding?.vIvDade?.background as AnimationDrawable?)?.start()


        //佛像头顶上的光圈
        setUpBuddhaHeadBg(binding, entity)
    }

    /**
     * Runs on each attach. It cancels the set stored for this position, builds a new AnimatorSet
     * from the helper lists, starts it, starts the custom views, stores the set and then loads the
     * incense SVGA. A null binding returns before any of this, and then the old set is not
     * cancelled.
     */
    private fun dealAnim(holder: BaseRvViewHolder, binding: LjPlugQfAdapterBuddhaBinding?, entity: BuddhaItem) {
        binding ?: return
        // Cancelling first prevents a re-attach at the same position from running two sets on the
        // same views. The key is adapterPosition, which RecyclerView reports as -1 when the holder
        // has no current position.
        val animatorSet = mAnimMap[holder.adapterPosition]
        animatorSet?.cancel()

        val tempAnimatorSet = AnimatorSet()
        // 蜡烛光芒消失
        val emptyAnim = getAnimForLightEmpty(binding, entity)
        // This first animator repeats forever, so the combined set never ends on its own and stops
        // only through cancel.
        tempAnimatorSet.playTogether(emptyAnim)

        // 左上角和右上角的发光色块
        val listBg = getAnimForActiveBg(binding, entity)
        // Each further playTogether adds more animators to the same set, and all of them begin
        // together at start(); an empty list adds nothing.
        if (listBg.isNotEmpty()) {
            tempAnimatorSet.playTogether(listBg)
        }

        // 香烛和佛主头顶上的星星
        val listIncenseBuddhaGodStar = getAnimForIncenseBuddhaGod(binding, entity)
        if (listIncenseBuddhaGodStar.isNotEmpty()) {
            tempAnimatorSet.playTogether(listIncenseBuddhaGodStar)
        }

        // 礼物
        val listGift = getAnimForGiftBg(binding, entity)
        if (listGift.isNotEmpty()) {
            tempAnimatorSet.playTogether(listGift)
        }

        // 佛像头顶上面的光环
        val listHead = getAnimForBuddhaHeadBg(arrayListOf(binding.vACIVCenterBuddhaLightHead1, binding.vACIVLeftBuddhaLightHead1, binding.vACIVRightBuddhaLightHead1), entity, 1)
        if (listHead.isNotEmpty()) {
            tempAnimatorSet.playTogether(listHead)
        }
        val listHead2 = getAnimForBuddhaHeadBg(arrayListOf(binding.vACIVCenterBuddhaLightHead2, binding.vACIVLeftBuddhaLightHead2, binding.vACIVRightBuddhaLightHead2), entity, 2)
        if (listHead2.isNotEmpty()) {
            tempAnimatorSet.playTogether(listHead2)
        }
        val listHead3 = getAnimForBuddhaHeadBg(arrayListOf(binding.vACIVCenterBuddhaLightHead3, binding.vACIVLeftBuddhaLightHead3, binding.vACIVRightBuddhaLightHead3), entity, 3)
        if (listHead3.isNotEmpty()) {
            tempAnimatorSet.playTogether(listHead3)
        }
        val listHead4 = getAnimForBuddhaHeadBg(arrayListOf(binding.vACIVCenterBuddhaLightHead4, binding.vACIVLeftBuddhaLightHead4, binding.vACIVRightBuddhaLightHead4), entity, 4)
        if (listHead4.isNotEmpty()) {
            tempAnimatorSet.playTogether(listHead4)
        }
        val listHead5 = getAnimForBuddhaHeadBg(arrayListOf(binding.vACIVCenterBuddhaLightHead5, binding.vACIVLeftBuddhaLightHead5, binding.vACIVRightBuddhaLightHead5), entity, 5)
        if (listHead5.isNotEmpty()) {
            tempAnimatorSet.playTogether(listHead5)
        }

        // The set starts before it is stored, so the map always holds a running or cancelled set,
        // never an unstarted one.
        tempAnimatorSet.start()

        // 供台 供品的动画
        showCustomAnim(binding, entity)

        // Replaces any earlier set for this position; dealViewDetachedFromWindow and
        // dealLifeDestroy cancel through this map.
        mAnimMap[holder.adapterPosition] = tempAnimatorSet

        // Reloads the incense SVGA on every attach; detach calls stopAnimation on this view.
        ImageLoadUtils.loadSVGAImg(
            holder.context, entity.incenseImg,
            binding.vSIVIncense, 0, null, dp2pxExt(93f).toFloat(),
            entity.incenseWidth,
            entity.incenseHeight,
            true
        )
    }

    /**
     * 藏宝格和灯的飘浮光点、香烟、烛火
     */
    private fun showCustomAnim(binding: LjPlugQfAdapterBuddhaBinding, entity: BuddhaItem) {
        // Reads the floating-dot view for the treasure shelf; the same steps follow for the lamp
        // view.
        val vSuperShapeFlowViewCbg = binding.vSuperShapeFlowViewCbg
        // Dots are created only while the view's list is empty, so a recycled view keeps its
        // existing dots. start is called on every pass either way.
        if (vSuperShapeFlowViewCbg.shapeEntity.isEmpty()) {
            val list = arrayListOf<FloatingDot>()
            for (i in 0 until 10) {
                // Math.random() * 70.0 gives each dot a first argument in the range from 0 up to
                // but not including 70, with 0.3f and the owning view as the other arguments.
                list.add(FloatingDot(Math.random() * 70.0, 0.3f, vSuperShapeFlowViewCbg))
            }
            vSuperShapeFlowViewCbg.shapeEntity = list
        }
        vSuperShapeFlowViewCbg.start()

        val vSuperShapeFlowViewLamp = binding.vSuperShapeFlowViewLamp
        // Uses the same one-time fill of ten dots as the shelf view above, but on its own list.
        if (vSuperShapeFlowViewLamp.shapeEntity.isEmpty()) {
            val list = arrayListOf<FloatingDot>()
            for (i in 0 until 10) {
                list.add(FloatingDot(Math.random() * 70.0, 0.3f, vSuperShapeFlowViewLamp))
            }
            vSuperShapeFlowViewLamp.shapeEntity = list
        }
        vSuperShapeFlowViewLamp.start()

        // Smoke starts only where convertData left the view VISIBLE, which means
        // showYanIncenseType 1, 2 or 3.
        if (binding.vYanAnimView.visibility == View.VISIBLE) {
            binding.vYanAnimView.startAnim()
        }
        if (binding.vYanAnimView1.visibility == View.VISIBLE) {
            binding.vYanAnimView1.startAnim()
        }
        if (binding.vYanAnimView2.visibility == View.VISIBLE) {
            binding.vYanAnimView2.startAnim()
        }

        // Flames are decided from the candle URLs in the item, not from view visibility, and use
        // the same non-empty rule that convertData used for the side stars.
        if (entity.leftCandleImg.isNullOrEmpty().not()) {
            binding.vFireAnimViewCandleLeft.startAnim()
        }
        if (entity.rightCandleImg.isNullOrEmpty().not()) {
            binding.vFireAnimViewCandleRight.startAnim()
        }
    }


    /**
     * Hides all fifteen halo views, then shows layers chosen by animBuddhaHeadType: 0 or 1 show
     * layer 1; 2 shows 2 and 3; 3 shows 1 to 3; 4 shows 2 to 4; 5 and above show 2 to 5; negative
     * values such as the default -1 show none. For example, type 4 with a non-empty leftBuddhaImg
     * and a null rightBuddhaImg shows layers 2, 3 and 4 over the centre and left statues only.
     */
    private fun setUpBuddhaHeadBg(binding: LjPlugQfAdapterBuddhaBinding?, entity: BuddhaItem) {
        // 所有都不显示
        dealViewVisibilityExt(
            arrayListOf(
                binding?.vACIVCenterBuddhaLightHead1, binding?.vACIVCenterBuddhaLightHead2, binding?.vACIVCenterBuddhaLightHead3, binding?.vACIVCenterBuddhaLightHead4, binding?.vACIVCenterBuddhaLightHead5,
                binding?.vACIVLeftBuddhaLightHead1, binding?.vACIVLeftBuddhaLightHead2, binding?.vACIVLeftBuddhaLightHead3, binding?.vACIVLeftBuddhaLightHead4, binding?.vACIVLeftBuddhaLightHead5,
                binding?.vACIVRightBuddhaLightHead1, binding?.vACIVRightBuddhaLightHead2, binding?.vACIVRightBuddhaLightHead3, binding?.vACIVRightBuddhaLightHead4, binding?.vACIVRightBuddhaLightHead5
            ),
            View.GONE
        )

        // Types 0 and 1 show the same views; they differ only in getAnimForBuddhaHeadBg, where a
        // type above 0 adds a scale animation to layer 1.
        if (entity.animBuddhaHeadType == 0) {
            dealViewVisibilityExt(arrayListOf(binding?.vACIVCenterBuddhaLightHead1), View.VISIBLE)
            // The centre halo shows in every branch, but each side halo needs that side's statue
            // URL to be non-empty.
            if (entity.leftBuddhaImg.isNullOrEmpty().not()) {
                dealViewVisibilityExt(arrayListOf(binding?.vACIVLeftBuddhaLightHead1), View.VISIBLE)
            }
            if (entity.rightBuddhaImg.isNullOrEmpty().not()) {
                dealViewVisibilityExt(arrayListOf(binding?.vACIVRightBuddhaLightHead1), View.VISIBLE)
            }
        } else if (entity.animBuddhaHeadType == 1) {
            dealViewVisibilityExt(arrayListOf(binding?.vACIVCenterBuddhaLightHead1), View.VISIBLE)
            if (entity.leftBuddhaImg.isNullOrEmpty().not()) {
                dealViewVisibilityExt(arrayListOf(binding?.vACIVLeftBuddhaLightHead1), View.VISIBLE)
            }
            if (entity.rightBuddhaImg.isNullOrEmpty().not()) {
                dealViewVisibilityExt(arrayListOf(binding?.vACIVRightBuddhaLightHead1), View.VISIBLE)
            }

        } else if (entity.animBuddhaHeadType == 2) {
            dealViewVisibilityExt(arrayListOf(binding?.vACIVCenterBuddhaLightHead2, binding?.vACIVCenterBuddhaLightHead3), View.VISIBLE)
            if (entity.leftBuddhaImg.isNullOrEmpty().not()) {
                dealViewVisibilityExt(arrayListOf(binding?.vACIVLeftBuddhaLightHead2, binding?.vACIVLeftBuddhaLightHead3), View.VISIBLE)
            }
            if (entity.rightBuddhaImg.isNullOrEmpty().not()) {
                dealViewVisibilityExt(arrayListOf(binding?.vACIVRightBuddhaLightHead2, binding?.vACIVRightBuddhaLightHead3), View.VISIBLE)
            }
        } else if (entity.animBuddhaHeadType == 3) {
            dealViewVisibilityExt(arrayListOf(binding?.vACIVCenterBuddhaLightHead1, binding?.vACIVCenterBuddhaLightHead2, binding?.vACIVCenterBuddhaLightHead3), View.VISIBLE)
            if (entity.leftBuddhaImg.isNullOrEmpty().not()) {
                dealViewVisibilityExt(arrayListOf(binding?.vACIVLeftBuddhaLightHead1, binding?.vACIVLeftBuddhaLightHead2, binding?.vACIVLeftBuddhaLightHead3), View.VISIBLE)
            }
            if (entity.rightBuddhaImg.isNullOrEmpty().not()) {
                dealViewVisibilityExt(arrayListOf(binding?.vACIVRightBuddhaLightHead1, binding?.vACIVRightBuddhaLightHead2, binding?.vACIVRightBuddhaLightHead3), View.VISIBLE)
            }
        } else if (entity.animBuddhaHeadType == 4) {
            dealViewVisibilityExt(arrayListOf(binding?.vACIVCenterBuddhaLightHead2, binding?.vACIVCenterBuddhaLightHead3, binding?.vACIVCenterBuddhaLightHead4), View.VISIBLE)
            if (entity.leftBuddhaImg.isNullOrEmpty().not()) {
                dealViewVisibilityExt(arrayListOf(binding?.vACIVLeftBuddhaLightHead2, binding?.vACIVLeftBuddhaLightHead3, binding?.vACIVLeftBuddhaLightHead4), View.VISIBLE)
            }
            if (entity.rightBuddhaImg.isNullOrEmpty().not()) {
                dealViewVisibilityExt(arrayListOf(binding?.vACIVRightBuddhaLightHead2, binding?.vACIVRightBuddhaLightHead3, binding?.vACIVRightBuddhaLightHead4), View.VISIBLE)
            }
        } else if (entity.animBuddhaHeadType >= 5) {
            // Every type from 5 up takes this branch; types 6 and above differ only in the layer 5
            // drawable chosen below.
            dealViewVisibilityExt(arrayListOf(binding?.vACIVCenterBuddhaLightHead2, binding?.vACIVCenterBuddhaLightHead3, binding?.vACIVCenterBuddhaLightHead4, binding?.vACIVCenterBuddhaLightHead5), View.VISIBLE)
            if (entity.leftBuddhaImg.isNullOrEmpty().not()) {
                dealViewVisibilityExt(arrayListOf(binding?.vACIVLeftBuddhaLightHead2, binding?.vACIVLeftBuddhaLightHead3, binding?.vACIVLeftBuddhaLightHead4, binding?.vACIVLeftBuddhaLightHead5), View.VISIBLE)
            }
            if (entity.rightBuddhaImg.isNullOrEmpty().not()) {
                dealViewVisibilityExt(arrayListOf(binding?.vACIVRightBuddhaLightHead2, binding?.vACIVRightBuddhaLightHead3, binding?.vACIVRightBuddhaLightHead4, binding?.vACIVRightBuddhaLightHead5), View.VISIBLE)
            }
        }

        // Layer 4 swaps its drawable for buddhaType 2, matching the stool and screen choice in
        // convertData.
        val bg4Id = if (entity.buddhaType == 2) R.drawable.lingji_qifu_guangquan5_1 else R.drawable.lingji_qifu_guangquan5
        // For example, type 6 gives the second drawable and type 7 the third. Types up to 5 give
        // the first, although layer 5 is visible only from type 5 up.
        val bg5Id =
            if (entity.animBuddhaHeadType <= 5) R.drawable.lingji_qifu_guangquan7
            else if (entity.animBuddhaHeadType == 6) R.drawable.lingji_qifu_guangquan8
            else R.drawable.lingji_qifu_guangquan6


        // Drawables are set on all fifteen views, hidden ones included, so changing the visibility
        // later needs no extra image setup.
        binding?.vACIVCenterBuddhaLightHead1?.setImageResource(R.drawable.lingji_qifu_guangquan3)
        binding?.vACIVCenterBuddhaLightHead2?.setImageResource(R.drawable.lingji_qifu_guangquan4)
        binding?.vACIVCenterBuddhaLightHead3?.setImageResource(R.drawable.lingji_qifu_guangquan4)
        binding?.vACIVCenterBuddhaLightHead4?.setImageResource(bg4Id)
        binding?.vACIVCenterBuddhaLightHead5?.setImageResource(bg5Id)

        binding?.vACIVLeftBuddhaLightHead1?.setImageResource(R.drawable.lingji_qifu_guangquan3)
        binding?.vACIVLeftBuddhaLightHead2?.setImageResource(R.drawable.lingji_qifu_guangquan4)
        binding?.vACIVLeftBuddhaLightHead3?.setImageResource(R.drawable.lingji_qifu_guangquan4)
        binding?.vACIVLeftBuddhaLightHead4?.setImageResource(bg4Id)
        binding?.vACIVLeftBuddhaLightHead5?.setImageResource(bg5Id)

        binding?.vACIVRightBuddhaLightHead1?.setImageResource(R.drawable.lingji_qifu_guangquan3)
        binding?.vACIVRightBuddhaLightHead2?.setImageResource(R.drawable.lingji_qifu_guangquan4)
        binding?.vACIVRightBuddhaLightHead3?.setImageResource(R.drawable.lingji_qifu_guangquan4)
        binding?.vACIVRightBuddhaLightHead4?.setImageResource(bg4Id)
        binding?.vACIVRightBuddhaLightHead5?.setImageResource(bg5Id)
    }


    /**
     * Counts from 1 to 0 every 500 ms forever. Its listener only calls the super methods, so the
     * animator changes no view; its effect is to keep the set it joins running until it is
     * cancelled.
     */
    private fun getAnimForLightEmpty(binding: LjPlugQfAdapterBuddhaBinding, entity: BuddhaItem): ValueAnimator {
        val valueAnim = ValueAnimator.ofInt(1, 0).apply {
            duration = 500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART

            addListener(LightAnimListener(entity, this@BuddhaAdapter, binding))
        }
        return valueAnim
    }

    /**
     * 左上角和右上角 的发光色块
     */
    private fun getAnimForActiveBg(binding: LjPlugQfAdapterBuddhaBinding, entity: BuddhaItem): List<ObjectAnimator> {
        // Always returns four animators, even when a corner container is hidden; both corners
        // pulse their scale through 1, 0.8 and 1, and the right pair passes 800 where the left
        // pair passes 0.
        val arrayList = arrayListOf<ObjectAnimator>()
        val animLeftX = ViewAnimations.doObjectAnimatorOfMultiFloat(binding.vCLResTopLeft, View.SCALE_X, 1500, 0, -1, 1, 1f, 0.8f, 1f)
        val animLeftY = ViewAnimations.doObjectAnimatorOfMultiFloat(binding.vCLResTopLeft, View.SCALE_Y, 1500, 0, -1, 1, 1f, 0.8f, 1f)

        val animRightX = ViewAnimations.doObjectAnimatorOfMultiFloat(binding.vCLResTopRight, View.SCALE_X, 1500, 800, -1, 1, 1f, 0.8f, 1f)
        val animRightY = ViewAnimations.doObjectAnimatorOfMultiFloat(binding.vCLResTopRight, View.SCALE_Y, 1500, 800, -1, 1, 1f, 0.8f, 1f)

        arrayList.add(animLeftX)
        arrayList.add(animLeftY)
        arrayList.add(animRightX)
        arrayList.add(animRightY)
        return arrayList
    }

    /**
     * 星光
     */
    private fun getAnimForIncenseBuddhaGod(binding: LjPlugQfAdapterBuddhaBinding, entity: BuddhaItem):
            List<ObjectAnimator> {
        // Returns between zero and seven animators, depending on the frame visibility set in
        // convertData. In each pair, star 1 runs 1 → 0.2 → 1 while star 2 runs 0.2 → 1 → 0.2, so
        // the two alternate.
        val arrayList = arrayListOf<ObjectAnimator>()

        if (binding.vFlCenterBuddhaStar.visibility == View.VISIBLE) {
            val animCenterBuddhaStar1 = ViewAnimations.doObjectAnimatorOfMultiFloat(binding.vAIvCenterBuddhaStar1, View.ALPHA, 2000, 0, -1, 1, 1f, 0.2f, 1f)
            arrayList.add(animCenterBuddhaStar1)
            val animCenterBuddhaStar2 = ViewAnimations.doObjectAnimatorOfMultiFloat(binding.vAIvCenterBuddhaStar2, View.ALPHA, 2000, 0, -1, 1, 0.2f, 1f, 0.2f)
            arrayList.add(animCenterBuddhaStar2)

            // The third centre star is added only when convertData showed it, meaning on lunar
            // days 1 and 15.
            if (binding.vAIvCenterBuddhaStar3.visibility == View.VISIBLE) {
                val animCenterBuddhaStar3 = ViewAnimations.doObjectAnimatorOfMultiFloat(binding.vAIvCenterBuddhaStar3, View.ALPHA, 2000, 0, -1, 1, 1f, 0.2f, 1f)

                arrayList.add(animCenterBuddhaStar3)
            }
        }

        if (binding.vFlLeftBuddhaStar.visibility == View.VISIBLE) {
            val animLeftBuddhaStar1 = ViewAnimations.doObjectAnimatorOfMultiFloat(binding.vAIvLeftBuddhaStar1, View.ALPHA, 2000, 0, -1, 1, 1f, 0.2f, 1f)
            val animLeftBuddhaStar2 = ViewAnimations.doObjectAnimatorOfMultiFloat(binding.vAIvLeftBuddhaStar2, View.ALPHA, 2000, 0, -1, 1, 0.2f, 1f, 0.2f)

            arrayList.add(animLeftBuddhaStar1)
            arrayList.add(animLeftBuddhaStar2)
        }
        if (binding.vFlRightBuddhaStar.visibility == View.VISIBLE) {
            val animRightBuddhaStar1 = ViewAnimations.doObjectAnimatorOfMultiFloat(binding.vAIvRightBuddhaStar1, View.ALPHA, 2000, 0, -1, 1, 1f, 0.2f, 1f)
            val animRightBuddhaStar2 = ViewAnimations.doObjectAnimatorOfMultiFloat(binding.vAIvRightBuddhaStar2, View.ALPHA, 2000, 0, -1, 1, 0.2f, 1f, 0.2f)

            arrayList.add(animRightBuddhaStar1)
            arrayList.add(animRightBuddhaStar2)
        }

        return arrayList
    }

    /**
     * 佛像头顶上面的光环
     */
    private fun getAnimForBuddhaHeadBg(arrayList: List<View?>, entity: BuddhaItem, type: Int):
            List<ObjectAnimator> {
        // Skips null views and any view not VISIBLE, so the returned list can be empty, for
        // example when animBuddhaHeadType is -1.
        val animList = arrayListOf<ObjectAnimator>()

        arrayList.forEach {
            if (it != null && it.visibility == View.VISIBLE) {
                // Resets scale and alpha because a cancelled ObjectAnimator leaves the view at its
                // last animated value; without this, a re-attach could start from a half-faded or
                // shrunken halo.
                it.scaleX = 1f
                it.scaleY = 1f
                it.alpha = 1f
                // Both rotations are built for every view, but only one is used: 360 → 0 for types
                // 2 and 4, and 0 → 360 for types 3 and 5. Any other type adds no rotation.
                val rotationPlus = ViewAnimations.doObjectAnimatorOfFloat(it, View.ROTATION, 10_000, 360f, 0f, 0, -1, 1)
                val rotationNegative = ViewAnimations.doObjectAnimatorOfFloat(it, View.ROTATION, 10_000, 0f, 360f, 0, -1, 1)

                when (type) {
                    1 -> {//光圈外扩和消失
                        // Alpha keeps the value 1 for the first four keyframes and drops to 0 only
                        // on the last one, so the ring fades at the end of each 5000 ms cycle.
                        val animAlpha = ViewAnimations.doObjectAnimatorOfMultiFloat(it, View.ALPHA, 5_000, 0, -1, 1, 1f, 1f, 1f, 1f, 0f)
                        // With animBuddhaHeadType above 0, the ring also grows from 0.2 to 1.2
                        // while it fades; with type 0 it only fades in place.
                        if (entity.animBuddhaHeadType > 0) {
                            val animScaleX = ViewAnimations.doObjectAnimatorOfMultiFloat(it, View.SCALE_X, 5_000, 0, -1, 1, 0.2f, 1.2f)
                            val animScaleY = ViewAnimations.doObjectAnimatorOfMultiFloat(it, View.SCALE_Y, 5_000, 0, -1, 1, 0.2f, 1.2f)

                            animList.add(animAlpha)
                            animList.add(animScaleX)
                            animList.add(animScaleY)
                        } else {
                            animList.add(animAlpha)
                        }
                    }
                    2 -> {//逆时针旋转，正常比例
                        animList.add(rotationPlus)
                    }
                    3 -> {//顺时针旋转，正常比例
                        animList.add(rotationNegative)
                    }
                    4 -> {//逆时针旋转，正常比例
                        animList.add(rotationPlus)
                    }
                    5 -> {//顺时针旋转，正常比例
                        animList.add(rotationNegative)
                    }
                }
            }
        }

        return animList
    }

    /**
     * 礼物动画列表
     */
    private fun getAnimForGiftBg(binding: LjPlugQfAdapterBuddhaBinding, entity: BuddhaItem):
            List<ObjectAnimator> {
        // Gives three alpha pulses of 1 → 0.3 → 1 over 3000 ms when isShowGiftAnim is true, and an
        // empty list otherwise.
        val animList = arrayListOf<ObjectAnimator>()
        if (entity.isShowGiftAnim) {
            val param = ViewAnimations.doObjectAnimatorOfMultiFloat(binding.vACIVGiftAnim1, View.ALPHA, 3000, 0, -1, 1, 1f, 0.3f, 1f)
            val param2 = ViewAnimations.doObjectAnimatorOfMultiFloat(binding.vACIVGiftAnim2, View.ALPHA, 3000, 0, -1, 1, 1f, 0.3f, 1f)
            val param3 = ViewAnimations.doObjectAnimatorOfMultiFloat(binding.vACIVGiftAnim3, View.ALPHA, 3000, 0, -1, 1, 1f, 0.3f, 1f)
            animList.add(param)
            animList.add(param2)
            animList.add(param3)
        }

        return animList
    }

    /**
     * Maps adapter position to the set last built by dealAnim; entries are replaced on re-attach
     * and removed only by dealLifeDestroy.
     */
    private val mAnimMap: MutableMap<Int, AnimatorSet> = mutableMapOf()


    /**
     * Stays -1 until the first attach, then holds the position of the holder attached most
     * recently; detach does not reset it.
     */
    private var mCurrentAttachedPosition = -1

    /**
     * Records the position before building animations, so dealLifeStart re-notifies this holder;
     * dealAnim runs only when getListPositionBean returns an item.
     */
    override fun dealViewAttachedToWindow(holder: BaseRvViewHolder, binding: LjPlugQfAdapterBuddhaBinding?) {
        mCurrentAttachedPosition = holder.adapterPosition
        getListPositionBean(holder)?.let {
            dealAnim(holder, binding, it)
        }
    }

    override fun dealViewDetachedFromWindow(holder: BaseRvViewHolder, binding: LjPlugQfAdapterBuddhaBinding?) {
        // The flag is consumed only when the detaching holder is at the last attached position; a
        // detach at any other position leaves it set and cancels normally.
        if (isStarNotify && mCurrentAttachedPosition == holder.adapterPosition) {
            // 特殊 - 不做处理
            isStarNotify = false
        } else {
            mAnimMap[holder.adapterPosition]?.cancel()
        }

        // The incense SVGA and smoke stop on every detach, including the one that keeps the
        // AnimatorSet.
        binding?.vSIVIncense?.stopAnimation()

        binding?.vYanAnimView?.stopAnim()
        binding?.vYanAnimView1?.stopAnim()
        binding?.vYanAnimView2?.stopAnim()
    }

    /**
     * Does nothing before the first attach. Otherwise it sets isStarNotify first so that, if this
     * rebind detaches the holder at that position, its detach keeps the set instead of cancelling
     * it.
     */
    override fun dealLifeStart() {
        super.dealLifeStart()
        if (mCurrentAttachedPosition >= 0) {
            isStarNotify = true
            notifyItemChanged(mCurrentAttachedPosition)
        }
    }


    /**
     * Cancels every stored set, then empties the map; a later attach builds new sets.
     */
    override fun dealLifeDestroy() {
        mAnimMap.forEach { it.value.cancel() }
        mAnimMap.clear()

    }

    /**
     * Forwards the position and item unchanged to the callback from the constructor.
     */
    fun clickUI(position: Int, entity: BuddhaItem) {
        clickCallback.invoke(position, entity)
    }

    /**
     * Holds the item, the adapter and the binding but never reads them; each of the three
     * overrides only calls its super method.
     */
    class LightAnimListener(val entity: BuddhaItem, val adapter: BuddhaAdapter, val binding: LjPlugQfAdapterBuddhaBinding?) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
        }

        override fun onAnimationRepeat(animation: Animator) {
            super.onAnimationRepeat(animation)
        }
    }

    /**
     * Holds every URL and flag that convertData and the animation helpers read. buddhaType 2
     * changes the screen, stool and layer 4 drawables and hides the food view. showYanIncenseType
     * picks the smoke setup, and animBuddhaHeadType picks the visible halo layers and the layer 5
     * drawable.
     */
    data class BuddhaItem(
        var lunarDay: Int = 0,
        var userGod: UserGod? = null,
        var isHasGod: Boolean = false,
        var godId: Int = -1,
        var userGodId: Long = 0,
        var isNeedWish: Boolean = true,
        //佛的名字、佛的种类
        var godName: String? = null,
        var godType: String? = null,
        var buddhaType: Int = 1,//1为佛，2为护法神
        var screenImg: String? = null,//佛详情的图片，包含台子
        var leftBuddhaImg: String? = null,
        var centerBuddhaImg: String? = null,
        var rightBuddhaImg: String? = null,
        var leftCandleImg: String? = null,
        var rightCandleImg: String? = null,

        var leftTopResImg: String? = null,
        var rightTopResImg: String? = null,

        var flowerImg: String? = null,//花
        //香
        var incenseImg: String? = null,
        //-1-都没有 1-粗香 2-细香 3-插柱八炷香（细香）
        var showYanIncenseType: Int = -1,
        var incenseWidth: Float? = 0.0f,
        var incenseHeight: Float? = 0.0f,

        //供品（供台摆设）
        var foodImg: String? = null,
        var cakeImg: String? = null,
        var fruitImg: String? = null,
        var cupImg: String? = null,
        var cbgImg: String? = null,
        var lampImg: String? = null,

        var animBuddhaHeadType: Int = -1,//佛主头顶光圈动画类型
        var continueDays: Int = 0,//佛主的连续供奉天数
        var isShowGiftAnim: Boolean = false,//显示礼物动画
        var qfNum: Long = 0,

    ) {
        /**
         * Replaces the generated toString, printing all thirty-two constructor properties in
         * declaration order under the label "Item"; a new property has to be added here by hand to
         * appear in the output.
         */
        override fun toString(): String {
            return "Item(lunarDay=$lunarDay, userGod=$userGod, isHasGod=$isHasGod, godId=$godId, userGodId=$userGodId" +
                ", isNeedWish=$isNeedWish, godName=$godName, godType=$godType, buddhaType=$buddhaType, screenImg=" +
                "$screenImg, leftBuddhaImg=$leftBuddhaImg, centerBuddhaImg=$centerBuddhaImg, rightBuddhaImg=$rightBuddhaImg" +
                ", leftCandleImg=$leftCandleImg, rightCandleImg=$rightCandleImg, leftTopResImg=$leftTopResImg, rightTopResImg=" +
                "$rightTopResImg, flowerImg=$flowerImg, incenseImg=$incenseImg, showYanIncenseType=$showYanIncenseType, incenseWidth=$incenseWidth" +
                ", incenseHeight=$incenseHeight, foodImg=$foodImg, cakeImg=$cakeImg, fruitImg=$fruitImg, cupImg=$cupImg" +
                ", cbgImg=$cbgImg, lampImg=$lampImg, animBuddhaHeadType=$animBuddhaHeadType, continueDays=$continueDays" +
                ", isShowGiftAnim=$isShowGiftAnim, qfNum=$qfNum)"
        }
    }
}
