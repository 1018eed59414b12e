/*
 * Builds a scene screen whose tappable building images each log an analytics event and open
 * another screen, while each image bobs vertically on its own randomized loop. initViews wires
 * everything: it centres the wide background, sets click handlers, starts the animations, binds
 * the horizontal bottom list to the view model's page data and shows the fude score. Each time
 * bottom data arrives, a guide overlay is drawn from the on-screen rectangles of three images and
 * the list, until a tap stores a flag that suppresses it. onResume reloads the score on every
 * return to the foreground.
 */
package com.velviria.almanac.torranix.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.EventTracker
import app.galmerio.NavigationHelper
import app.provider.ModuleProviders
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.activity.FangShengActivity
import com.velviria.almanac.torranix.adapter.SlgBottomAdapter
import com.velviria.almanac.torranix.databinding.SlgMainFragmentBinding
import com.velviria.almanac.torranix.view.FourSpotGuideDrawable
import com.velviria.almanac.torranix.vm.TorraNixVm
import com.velviria.almanac.utils.MmkvStore
import com.velviria.almanac.utils.ScreenUtils2
import image.loader.load
import oms.mmc.repository.dto.model.AdContentModel

class TorraNixFragment :BaseBindingFragment<SlgMainFragmentBinding>(){

    private val viewModel by viewModels<TorraNixVm>()

    private val BG_WIDTH = 2130  //背景原始图宽度

    private fun doResAnim(animView: View) {

        // A hardware layer lets the endless translation be drawn from a cached layer rather than
        // redrawing the view every frame.
        animView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        //对指定的View执行动画操作
        val animator = ObjectAnimator.ofFloat(animView,
            View.TRANSLATION_Y, 0f,-20f,0f,20f,0f)
        // Duration falls between 2000 and just under 12000 ms, so the images drift out of step; a
        // random value of 0.5 gives a 7000 ms cycle through 0, -20, 0, 20, 0 px.
        animator.duration = 2000  + (10000 * Math.random()).toLong()
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = Animation.INFINITE
        animator.interpolator = LinearInterpolator()
        // A start delay under 2000 ms staggers the images further.
        animator.startDelay = (2000 * Math.random()).toLong()
        animator.start()

    }

    //格式化福德值,超过99999时以万(w)为单位显示
    private fun formatFuDe(num:Int):String{
        var rst = ""
        // For example, 123456 gives 12.3456, shown as "12.3w"; 99999 stays "99999".
        rst = if(num > 99999){
            String.format("%.1f", (num * 1.0 / 10000).toFloat()) + "w"
        }else{
            "$num"
        }
        return rst
    }

    private fun initScroll(){
        val windowWidth = ScreenUtils2.getWindowWidth()

        // Posting waits until the container is laid out, so the scroll position is applied.
        viewBinding.hvContainer.post{
            if(windowWidth < BG_WIDTH){
                // With a 1080 px window the offset is (2130 - 1080) / 2 = 525, centring the
                // background; windows at least 2130 px wide are left unscrolled.
                val scrollOffset = (BG_WIDTH  - ScreenUtils2.getWindowWidth())/2
                viewBinding.hvContainer.scrollTo(scrollOffset,0)
            }
        }
    }


    private fun showGuide(){
        val mmkv = MmkvStore
        // Defaults to true, so the guide keeps appearing until the user dismisses it once.
        val guide = mmkv.getBoolData("torranix_guide", true)
        if(!guide) return

        viewBinding.ivGuide.visibility = if(guide) View.VISIBLE else View.GONE
        val qiFuRect = Rect()
        val yingCaiShenRect = Rect()
        val fangShengRect = Rect()
        val bottomRect = Rect()

        // These rectangles depend on finished layout, which is why this method runs from a delayed
        // post rather than directly in initViews.
        viewBinding.ivQiFuDian.getGlobalVisibleRect(qiFuRect)
        viewBinding.ivYingCaiShen.getGlobalVisibleRect(yingCaiShenRect)
        viewBinding.ivFangShengChi.getGlobalVisibleRect(fangShengRect)
        viewBinding.rvBottom.getGlobalVisibleRect(bottomRect)

        val fd = FourSpotGuideDrawable(requireActivity())
        viewBinding.ivGuide.setImageDrawable(fd)
        fd.setRects(qiFuRect,yingCaiShenRect,fangShengRect,bottomRect)

        viewBinding.ivGuide.visibility = if(guide) View.VISIBLE else View.GONE

        // Saving false makes every later call return early at the flag check.
        viewBinding.ivGuide.setMultipleClick {
            viewBinding.ivGuide.visibility = View.GONE
            mmkv.saveData("torranix_guide", false)
        }
    }


    override fun initViews() {
        EventTracker.onEvent(activity, "V200_slg_show")

        initScroll()

        viewBinding.ivBack.setMultipleClick {
            activity?.finish()
        }

        viewBinding.ivTop.load("https://img-fe.cdn.example/image/0779cc5a77665074fbe205c7ee8e8d62-2078x200.gif")

        viewBinding.ivYingCaiShen.setMultipleClick {
            EventTracker.onEvent(activity, "V200_slg_caishen_click")
            ModuleProviders.getInstance().torraNixProvider.openYingCaiShen(activity)
        }

        viewBinding.ivDianDengGe.setMultipleClick {
            EventTracker.onEvent(activity, "V200_slg_deng_click")
            ModuleProviders.getInstance().qifuProvider.openGalmeRioMainAct(activity, "")
        }

        viewBinding.ivCalleRel.setMultipleClick {
            EventTracker.onEvent(activity, "V200_slg_cbg_click")
            ModuleProviders.getInstance().qifuProvider.gotoCalleRel(activity,0)
        }

        viewBinding.ivFangShengChi.setMultipleClick {
            EventTracker.onEvent(activity, "V200_slg_fsc_click")
            val intent = Intent(activity,FangShengActivity::class.java)
            // Unlike the other targets, this screen is started directly with a custom transition
            // applied right after.
            intent.putExtra("FROM",1)
            activity?.startActivity(intent)
            activity?.overridePendingTransition(R.anim.activity_fangsheng_enter, R.anim.activity_fangsheng_exit)
        }

        viewBinding.ivQiFuDian.setMultipleClick {
            EventTracker.onEvent(activity, "V200_slg_qft_click")
            ModuleProviders.getInstance().qifuProvider.gotoElraRo(activity, 9, null)
        }

        viewBinding.ivQingFuGe.setMultipleClick {
            EventTracker.onEvent(activity, "V200_slg_fu_click")
            ModuleProviders.getInstance().qifuProvider.gotoDalroZa(activity,0)
        }

        viewBinding.tvFuDe.setMultipleClick {
            // Tapping the score logs no event, unlike the image taps.
            NavigationHelper.sfd_launchRanking(activity)
        }


        doResAnim(viewBinding.ivYingCaiShen)
        doResAnim(viewBinding.ivDianDengGe)
        doResAnim(viewBinding.ivCalleRel)
        doResAnim(viewBinding.ivFangShengChi)
        doResAnim(viewBinding.ivQiFuDian)
        doResAnim(viewBinding.ivQingFuGe)
        

        viewBinding.rvBottom.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        val slgBottomAdapter = SlgBottomAdapter()
        viewBinding.rvBottom.adapter = slgBottomAdapter
        viewModel.loadPageData()
        // A null response or null ad list resets the adapter with an empty list.
        viewModel.pageBottomData.observe(this){
            val list = mutableListOf<AdContentModel>()
            if(it != null){
                if(it.adList != null){
                    for(ad in it.adList!!){
                        list.add(ad)
                    }
                }
            }
            slgBottomAdapter.resetNotify(list)

            //延迟显示引导
            viewBinding.rvBottom.postDelayed({
                // The view check skips the guide if the fragment's view was destroyed during the
                // 500 ms wait; the guide is rescheduled on every emission while the flag is true.
                if (view != null) showGuide()
            }, 500)

        }

        viewModel.userFude.observe(this){
            // A null result or null score is shown as 0.
            viewBinding.tvFuDe.text = "福德值 ${formatFuDe(it?.fude?:0)}"
        }



    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume lets a score changed on another screen appear on return,
        // through the userFude observer.
        viewModel.loadFuDe()
    }

}
