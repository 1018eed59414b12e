/*
 * Shows one dream interpretation, found by the id passed in the "ID" extra. The activity binds the
 * layout to DreamDetailsViewModel, registers its observers, and then calls loadData. When data
 * arrives, the description is measured and the view model decides how many lines stay visible. A
 * change to the VIP record unlocks the content, and a retry on the load view reloads the same id.
 */
package com.velviria.almanac.feature.dream.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import com.velviria.almanac.base.activity.FullUI
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.databinding.DreamUiDetailsBinding
import com.velviria.almanac.feature.dream.vm.DreamDetailsViewModel
import almanac.router.ModuleRouter

/**
 * 解梦详情页面
 */
class DreamDetailsActivity : FullUI() {

    private val viewModel: DreamDetailsViewModel by viewModels()

    companion object {
        // FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts, because Android needs it
        // to start an activity from outside an activity. The id may be null and is passed on as
        // is.
        fun startUI(context: Context, id: String?) {
            val intent = Intent(context, DreamDetailsActivity::class.java)
            intent.putExtra("ID", id)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DreamUiDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNightStatus()
        val id = intent.getStringExtra("ID")

        binding.run {
            lifecycleOwner = this@DreamDetailsActivity
            vm = viewModel
            vTitleBar.setLeftIconClick { finish() }
            btnAdvert.setMultipleClick { viewModel.showVideo(this@DreamDetailsActivity) }
            btnVip.setMultipleClick { ModuleRouter.openVipIntroPage(it.context) }
            // 数据到达后先展开全文，待布局测出宽度再计算锁定行数
            viewModel.dreamData.observe(this@DreamDetailsActivity) {
                // The text is expanded to full length first, so the next layout pass measures all
                // of it before getLockLines runs.
                tvDescription.maxLines = Int.MAX_VALUE
                // Each dreamData emission adds a new listener, and each listener removes itself
                // once it has run.
                tvDescription.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val tvMeasuredWidth = tvDescription.width
                            // The width is 0 until the first layout pass, so the listener waits
                            // for a later pass.
                            if (tvMeasuredWidth > 0) {
                                viewModel.maxLines.value = viewModel.getLockLines(binding.tvDescription)
                                tvDescription.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }
                    }
                )
            }
            vLoadView.setOnRetryClickListener {
                // The retry shows loading with an empty message, then reloads with the same id
                // taken from the intent.
                vLoadView.showLoading("")
                viewModel.loadData(id)
            }
        }

        // 监听VIP购买结果
        PayManager.VIP_RECORD.observe(this) {
            // Any emission of the record triggers this check, but content unlocks only when
            // isVip() returns true.
            if (PayManager.isVip()) {
                viewModel.unlockData()
            }
        }

        // 加载解梦数据
        viewModel.loadData(id)
    }

}
