/*
 * Shows a full-screen, bottom-anchored introduction dialog that pages through nine image-and-text
 * slides in a ViewPager2, starting at the page index passed through newInstance. The pager and its
 * listeners are wired once, on the first onResume, after onCreateView has inflated the binding.
 * Each page change updates the done button, the dot indicator in daohang and an analytics event.
 * The done and close buttons and the last slide's entry button each log an event and dismiss the
 * dialog; the entry button also calls onQingFuListener first. The extended showNow registers a
 * fragment result listener under the class-name key before showing.
 */
package oms.mmc.fu.ui.dialog

import app.analytics.sdk.AnalyticsHelper
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import oms.mmc.fu.FuPlugin
import oms.mmc.fu.R
import oms.mmc.fu.databinding.FyLayoutDialogIntroductionsBinding
import oms.mmc.fu.databinding.FyLayoutItemIntroductionsBinding

class IntroductionDialog : DialogFragment() {

    /**
     * Key for the fragment result listener. It equals the class name, which is also the default
     * tag in showNow, so tag and key match unless a caller passes another tag.
     */
    private val resultKey by lazy { javaClass.name }

    private lateinit var viewBinding: FyLayoutDialogIntroductionsBinding

    var onQingFuListener: QingFuListener? = null

    /**
     * Slide images in display order. Pager position i shows imgRes[i] with textRes[i], so both
     * arrays must keep the same length and order, nine entries each.
     */
    private val imgRes = intArrayOf(
        R.drawable.fy_intro_dialog_1,
        R.drawable.fy_intro_dialog_2,
        R.drawable.fy_intro_dialog_5,
        R.drawable.fy_intro_dialog_8,
        R.drawable.fy_intro_dialog_3,
        R.drawable.fy_intro_dialog_7,
        R.drawable.fy_intro_dialog_9,
        R.drawable.fy_intro_dialog_6,
        R.drawable.fy_intro_dialog_4
    )
    private val textRes = intArrayOf(
        R.string.introdiction_dialog_text1,
        R.string.introdiction_dialog_text2,
        R.string.introdiction_dialog_text3,
        R.string.introdiction_dialog_text7,
        R.string.introdiction_dialog_text8,
        R.string.introdiction_dialog_text9,
        R.string.introdiction_dialog_text10,
        R.string.introdiction_dialog_text5,
        R.string.introdiction_dialog_text6
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built by hand with the dialog's own style, so the window settings below apply to this
        // instance.
        val dialog = Dialog(requireActivity(), R.style.DadeIntroDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val decorView = dialog.window?.decorView
        decorView?.setPadding(0, 0, 0, 0)
        // Stretches the window to the screen in both directions and pins it to the bottom. lp is
        // non-null only when the window exists, which is why the window is dereferenced with !!
        // inside.
        val lp = dialog.window?.attributes
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.BOTTOM
            dialog.window!!.attributes = lp
        }
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding =
            FyLayoutDialogIntroductionsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Stays true only until the first onResume, so later resumes do not register the page callback
     * or the click listeners again.
     */
    private var isFirstLazyFlag = true

    // Views are set up only on the first resume
    override fun onResume() {
        super.onResume()
        if (isFirstLazyFlag) {
            isFirstLazyFlag = false
            initViews(viewBinding)
        }
    }

    private fun initViews(binding: FyLayoutDialogIntroductionsBinding) {
        // Falls back to 0 when there are no arguments or no index key, that is, when the dialog
        // was not created through newInstance.
        val currentItem = arguments?.getInt("index", 0) ?: 0
        binding.vpContent.adapter = IntroductionAdapter()
        binding.vpContent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only the last slide (position 8 with nine texts) makes done clickable and
                // switches its text. Every other slide shows the first label and turns clicking
                // off.
                if (position == textRes.size - 1) {
                    binding.done.isClickable = true
                    binding.done.setText(R.string.done2)
                } else {
                    binding.done.isClickable = false
                    binding.done.setText(R.string.done1)
                }
                // Redraws the whole indicator on each page change. Child i gets the selected
                // drawable when i equals the position and the other drawable otherwise, so daohang
                // must hold at least textRes.size ImageView children or the lookup and cast fail.
                for (i in textRes.indices) {
                    if (i == position) {
                        (binding.daohang.getChildAt(i) as ImageView).setImageResource(
                            R.drawable.fy_introductions_putong
                        )
                    } else {
                        (binding.daohang.getChildAt(i) as ImageView).setImageResource(
                            R.drawable.fy_introductions_mei
                        )
                    }
                }
                // Logs one dade_explain event per slide, with that slide's own label. Positions
                // beyond 8 log nothing, so adding a slide needs a new branch here.
                when (position) {
                    0 -> AnalyticsHelper.onEvent(
                        FuPlugin.getInstance().application,
                        "dade_explain",
                        "第1页"
                    )
                    1 -> AnalyticsHelper.onEvent(
                        FuPlugin.getInstance().application,
                        "dade_explain",
                        "第2页"
                    )
                    2 -> AnalyticsHelper.onEvent(
                        FuPlugin.getInstance().application,
                        "dade_explain",
                        "第3页"
                    )
                    3 -> AnalyticsHelper.onEvent(
                        FuPlugin.getInstance().application,
                        "dade_explain",
                        "第4页"
                    )
                    4 -> AnalyticsHelper.onEvent(
                        FuPlugin.getInstance().application,
                        "dade_explain",
                        "第5页"
                    )
                    5 -> AnalyticsHelper.onEvent(
                        FuPlugin.getInstance().application,
                        "dade_explain",
                        "第6页"
                    )
                    6 -> AnalyticsHelper.onEvent(
                        FuPlugin.getInstance().application,
                        "dade_explain",
                        "第7页"
                    )
                    7 -> AnalyticsHelper.onEvent(
                        FuPlugin.getInstance().application,
                        "dade_explain",
                        "第8页"
                    )
                    8 -> AnalyticsHelper.onEvent(
                        FuPlugin.getInstance().application,
                        "dade_explain",
                        "第9页"
                    )
                }
            }
        })
        binding.done.setOnClickListener {
            AnalyticsHelper.onEvent(
                FuPlugin.getInstance().application,
                "dade_explain",
                "我已了解"
            )
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding.close.setOnClickListener {
            AnalyticsHelper.onEvent(FuPlugin.getInstance().application, "dade_explain", "关闭")
            dismissAllowingStateLoss()
        }
        if (currentItem >= 0 || currentItem < imgRes.size) {
            // Smooth-scrolls from the first slide to the requested one.
            binding.vpContent.setCurrentItem(currentItem, true)
        }
    }

    /**
     * Shows the dialog synchronously under the class-name tag, without registering a result
     * listener.
     */
    fun showNow(fragmentManager: FragmentManager) {
        showNow(fragmentManager, IntroductionDialog::class.java.name)
    }

    fun showNow(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        tag: String = javaClass.name,
        listener: FragmentResultListener
    ) {
        // The listener is registered before showing and is bound to lifecycleOwner, so it is
        // removed when that owner is destroyed. It receives only results set under resultKey.
        fragmentManager.setFragmentResultListener(resultKey, lifecycleOwner, listener)
        super.showNow(fragmentManager, tag)
    }

    inner class IntroductionAdapter :
        RecyclerView.Adapter<IntroductionAdapter.ItemHolder>() {

        /**
         * The page count comes from imgRes, while onBindViewHolder also indexes textRes with the
         * same position.
         */
        override fun getItemCount(): Int {
            return imgRes.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val viewBinding: FyLayoutItemIntroductionsBinding = FyLayoutItemIntroductionsBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemHolder(viewBinding)
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            holder.viewBinding.img1.setImageResource(imgRes[position])
            val tvTips = holder.viewBinding.tvTips
            tvTips.text = getString(textRes[position])

            // Only the last page shows the entry button
            val go2017 = holder.viewBinding.go2017
            go2017.visibility = if (position == (imgRes.size - 1)) View.VISIBLE else View.GONE
            // A new click listener is set on every bind, so a recycled holder reads the current
            // onQingFuListener field when clicked. The callback runs before the dialog dismisses
            // itself.
            go2017.setOnClickListener {
                AnalyticsHelper.onEvent(
                    FuPlugin.getInstance().application,
                    "dade_explain",
                    "前往请符"
                )
                onQingFuListener?.onClickQingFu()
                dismissAllowingStateLoss()
            }
        }

        inner class ItemHolder(val viewBinding: FyLayoutItemIntroductionsBinding) :
            RecyclerView.ViewHolder(viewBinding.root)
    }

    interface QingFuListener {
        fun onClickQingFu()
    }

    companion object {
        @JvmStatic
        fun newInstance(index: Int): IntroductionDialog {
            val fragment = IntroductionDialog()
            val args = Bundle()
            args.putInt("index", index)
            fragment.arguments = args
            return fragment
        }
    }
}
