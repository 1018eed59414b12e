/*
 * Previews one almanac display mode, chosen by an integer "TYPE" extra, through the view model's
 * list adapter, which holds one binder per mode. initViews maps the extra to an AlmanacMode and
 * sets the title. It then registers all eight binders with a linker that picks one by mode, passes
 * the mode to the view model and attaches its adapter. VIP state is observed to show or hide the
 * lock icon, the mask and the use button, and to start a looping pulse on the lock for non-VIP
 * users. Pressing use posts a UseHuangLiModeEvent carrying the mode and finishes, and onDestroy
 * cancels the pulse.
 */
package com.velviria.almanac.almanac.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcActivityHuangliPreviewBinding
import com.velviria.almanac.almanac.vm.HuangLiViewModel
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.event.UseHuangLiModeEvent
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import almanac.router.ModuleRouter
import almanac3.HuangLiListener
import almanac.calendar2.BigHuangliPageBinder
import almanac.calendar2.CalendarPagerAdapter
import almanac.calendar2.CalendarPageAdapter
import almanac.calendar2.DaoHuangliPageBinder
import almanac.calendar2.HuangLiDateBinder
import almanac.calendar2.HuangLiDatePagerAdapter
import almanac.calendar2.NewHuangliPageBinder
import almanac.calendar2.ZeRiHuangLiDatePagerAdapter
import de.greenrobot.event.EventBus
import java.util.Calendar

class HuangLiPreviewActivity : BindingBaseUI<AlcActivityHuangliPreviewBinding>() {

    companion object {

        /**
         * 启动 [HuangLiPreviewActivity]
         */
        @JvmStatic
        fun start(context: Context?, type: Int = 0) {
            // The type is stored under "TYPE" and read back in initViews: values 1 to 7 pick a
            // specific mode, and any other value, including the default 0, falls back to the
            // traditional mode.
            val intent = Intent(context, HuangLiPreviewActivity::class.java)
            intent.putExtra("TYPE", type)
            // Starting an activity from a non-Activity context such as the application context
            // needs FLAG_ACTIVITY_NEW_TASK; a null context also passes this check, but the safe
            // call below then starts nothing.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }


    // 初始化黄历 VM 和绑定器
    private val huangliVm: HuangLiViewModel by viewModels()

    // 当前播放的锁动画
    private var lockAnimatorSet: AnimatorSet? = null

    /**
     * A single listener is shared by every binder; it only hands out this screen's view model, and
     * its click and guide callbacks do nothing.
     */
    private val huangLiCallBack = object : HuangLiListener {
        override fun getHuangLiViewModel(): HuangLiViewModel = huangliVm

        override fun onItemClick(data: AlmanacData, type: Int) {
            // 暂不实现点击回调
        }

        override fun onGuideFinish() {
            // 暂不实现新手引导结束处理
        }
    }

    // 初始化传统黄历绑定器
    private val traditionalHuangLiBinder by lazy {
        // Every binder is built lazily from the current time with an empty callback; registerType
        // reads all eight, so all are created on the first registration.
        NewHuangliPageBinder(Calendar.getInstance(), huangLiCallBack) { }
    }

    // 初始化经典黄历绑定器
    private val classicHuangLiBinder by lazy {
        CalendarPagerAdapter(Calendar.getInstance(), huangLiCallBack) { _, _ -> }
    }

    // 初始化择日黄历绑定器
    private val zeRiHuangLiBinder by lazy {
        ZeRiHuangLiDatePagerAdapter(Calendar.getInstance(), huangLiCallBack) { }
    }

    // 初始化大字黄历绑定器
    private val bigHuangLiBinder by lazy {
        BigHuangliPageBinder(Calendar.getInstance(), huangLiCallBack) { }
    }

    // 初始化详细黄历绑定器
    private val detailedHuangLiBinder by lazy {
        HuangLiDateBinder(Calendar.getInstance(), huangLiCallBack) { }
    }

    // 初始化快速查看黄历绑定器
    private val quickHuangLiBinder by lazy {
        CalendarPageAdapter(Calendar.getInstance(), huangLiCallBack) { }
    }

    // 初始化佛门黄历绑定器
    private val foHuangLiBinder by lazy {
        HuangLiDatePagerAdapter(Calendar.getInstance(), huangLiCallBack) { _, _ -> }
    }

    // 初始化道门黄历绑定器
    private val daoHuangLiBinder by lazy {
        DaoHuangliPageBinder(Calendar.getInstance(), huangLiCallBack) { _, _ -> }
    }

    override fun initBinding(binding: AlcActivityHuangliPreviewBinding) {

    }

    /**
     * 初始化视图内容
     */
    override fun initViews() {
        // 获取传递的类型参数
        val type = intent.getIntExtra("TYPE", 0)

        // 设置返回点击事件
        viewBinding.titleBar.setLeftIconClick {
            onBackPressed()
        }
        (viewBinding.rvContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // 根据类型获取历法模式
        val mode = when (type) {
            1 -> AlmanacMode.ClassicMode
            2 -> AlmanacMode.ZeRiMode
            3 -> AlmanacMode.DetailedMode
            4 -> AlmanacMode.BigMode
            5 -> AlmanacMode.QuickMode
            6 -> AlmanacMode.FoMode
            7 -> AlmanacMode.DaoMode
            else -> AlmanacMode.TraditionalMode
        }

        // 设置标题
        viewBinding.titleBar.setBarTitle(getAlmanacModeName(mode))

        // 初始化黄历模式
        registerType()
        huangliVm.onPickerMode(mode)
        viewBinding.rvContent.adapter = huangliVm.adapter

        // 设置遮罩点击事件，跳转到VIP介绍页
        viewBinding.vMask.setMultipleClick {
            ModuleRouter.openVipIntroPage(this)
        }
        // The block reruns on each VIP_RECORD notification, ignores the emitted value and reads
        // isVip() instead; for a VIP-only mode and a non-VIP user, the lock and mask show and the
        // use button hides, and otherwise the reverse holds.
        PayManager.VIP_RECORD.observe(this) {
            val proMode = PayManager.isVip()
            viewBinding.ivUnlock.visibility = if (proMode || !mode.isVip) View.GONE else View.VISIBLE
            viewBinding.tvUse.visibility = if (mode.isVip && !proMode) View.GONE else View.VISIBLE
            viewBinding.vMask.visibility = if (proMode || !mode.isVip) View.GONE else View.VISIBLE
            //播放锁动画
            if (!proMode) {
                // startAnim cancels any earlier set first, so repeated notifications never stack
                // pulses.
                startAnim()
            }
        }
        // 设置底部按钮点击事件
        viewBinding.tvUse.setMultipleClick {
            // 发布事件通知使用该黄历模式
            EventBus.getDefault().post(UseHuangLiModeEvent(mode))
            // 关闭当前页面
            finish()
        }
    }

    /**
     * 获取历法模式名称
     */
    private fun getAlmanacModeName(mode: AlmanacMode): String {
        return when (mode) {
            AlmanacMode.ClassicMode -> getString(R.string.base_huangli_mode_classic)
            AlmanacMode.ZeRiMode -> getString(R.string.base_huangli_mode_zeri)
            AlmanacMode.DetailedMode -> getString(R.string.base_huangli_mode_detailed)
            AlmanacMode.BigMode -> getString(R.string.base_huangli_mode_big)
            AlmanacMode.QuickMode -> getString(R.string.base_huangli_mode_quick)
            AlmanacMode.FoMode -> getString(R.string.base_huangli_mode_fo)
            AlmanacMode.DaoMode -> getString(R.string.base_huangli_mode_dao)
            else -> getString(R.string.base_huangli_mode_traditional)
        }
    }

    /**
     * 注册黄历类型和对应的绑定器
     */
    private fun registerType() {
        // All items share the AlmanacMode class, so this is a one-to-many registration where the
        // linker picks the binder class from each item's value; the order of binders passed to
        // to() does not affect which one is picked.
        huangliVm.adapter.register(AlmanacMode::class).to(
                traditionalHuangLiBinder,
                bigHuangLiBinder,
                zeRiHuangLiBinder,
                detailedHuangLiBinder,
                quickHuangLiBinder,
                classicHuangLiBinder,
                foHuangLiBinder,
                daoHuangLiBinder
        ).withKotlinClassLinker { _, item ->
            when (item) {
                // Each returned class has to match one of the binders registered above; the else
                // branch sends TraditionalMode and any other mode to the traditional binder.
                AlmanacMode.BigMode -> BigHuangliPageBinder::class  // 大字模式
                AlmanacMode.DetailedMode -> HuangLiDateBinder::class  // 详细模式
                AlmanacMode.QuickMode -> CalendarPageAdapter::class  // 快速模式
                AlmanacMode.ClassicMode -> CalendarPagerAdapter::class  // 经典模式
                AlmanacMode.ZeRiMode -> ZeRiHuangLiDatePagerAdapter::class  // 择日模式
                AlmanacMode.FoMode -> HuangLiDatePagerAdapter::class  // 佛门模式
                AlmanacMode.DaoMode -> DaoHuangliPageBinder::class  // 道门模式
                else -> NewHuangliPageBinder::class  // 默认传统模式
            }
        }
    }

    private fun startAnim() {
        // The lock scales from 0.8 to 1.0 and back forever; the duration set on the AnimatorSet
        // applies to each child, so each leg takes 1000 ms.
        val scaleXAnimator = ObjectAnimator.ofFloat(viewBinding.ivUnlock, "scaleX", 0.8f, 1.0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(viewBinding.ivUnlock, "scaleY", 0.8f, 1.0f)
        scaleXAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
        // 设置动画模式为往返（从小到大再到小）
        scaleXAnimator.repeatMode = ValueAnimator.REVERSE
        scaleYAnimator.repeatMode = ValueAnimator.REVERSE
        // 将两个动画组合到一个AnimatorSet中以便同时播放
        lockAnimatorSet?.cancel()
        val scaleAnimatorSet = AnimatorSet()
        lockAnimatorSet = scaleAnimatorSet
        scaleAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        scaleAnimatorSet.duration = 1000  // 设置动画持续时间为1秒
        scaleAnimatorSet.start()  // 开始播放动画
    }

    override fun onDestroy() {
        // The infinite animation is cancelled and released here so it does not keep animating the
        // view after the activity is gone.
        lockAnimatorSet?.cancel()
        lockAnimatorSet = null
        super.onDestroy()
    }
}
