/*
 * A full-screen dialog that shows today's fortune for the current archive record: an overall
 * score, three category bars, lucky tips and today's question. initData asks the activity-scoped
 * view model for both data sets with the same record, then fills the views from two LiveData
 * observers whenever results arrive. Tapping the content area opens the fortune main screen.
 * Tapping the question opens its answer screen if the feature is unlocked, or the purchase screen
 * if not. Every one of these taps also dismisses the dialog.
 */
package com.velviria.almanac.fate.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.activity.BaziVIPActivity
import com.velviria.almanac.fate.activity.BaziQuataTorMainActivty
import com.velviria.almanac.fate.activity.DayQuestionAnswerActivity
import com.velviria.almanac.fate.databinding.FateDialogTipBinding
import com.velviria.almanac.fate.viewModel.TodayQuataTorViewModel
import com.velviria.almanac.expansion.ToastUtils
import app.util.StringUtils

class FateTipDialog:BaseFragmentDialog<FateDialogTipBinding>() {

    /**
     * Scoped to the host activity, so this dialog shares one view model instance and its LiveData
     * with the activity and its other fragments.
     */
    private val mViewModel: TodayQuataTorViewModel by activityViewModels()

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return  WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getBackground(): Int{
        return -1
    }

    override fun bindView(inflater: LayoutInflater): FateDialogTipBinding {
        return FateDialogTipBinding.inflate(inflater)
    }

    override fun initView(view: FateDialogTipBinding) {
        view.pbCareer.setBarColor(Color.parseColor("#519AE9"))
        view.pbLove.setBarColor(Color.parseColor("#E85651"))
        view.pbFortune.setBarColor(Color.parseColor("#F9B145"))

        view.ivCloseBottom.setMultipleClick{
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {
        val archivesRecord = RecordManager.currentArchives.value
        mViewModel.requestDayQuataTor(archivesRecord)
        mViewModel.requestTodayQuestion(archivesRecord)


        // Bound to the dialog's view lifecycle, so updates stop once the dialog view is destroyed.
        mViewModel.todayQuataTor.observe(viewLifecycleOwner){
            viewBinding.tvTitle.text = it.tag
            // The first score entry serves as the overall score; a null or empty list shows 0,
            // such as "0分".
            viewBinding.tvScoreCircle.text = "${it.scores?.firstOrNull()?.score ?: 0}分"
            viewBinding.pbScore.setProgress(it.scores?.firstOrNull()?.score ?: 0,1000)

            // Each title is checked against every keyword, so a tip that matches several keywords
            // fills several fields, and a later matching tip overwrites an earlier one. The two
            // checks above fill the same field, so either form of that title is accepted.
            it.tips?.forEach { tips->
                if (tips.title?.contains("財") == true){
                    viewBinding.tvValueLuckyDirection.text = tips.value
                }
                if (tips.title?.contains("财") == true){
                    viewBinding.tvValueLuckyDirection.text = tips.value
                }
                if (tips.title?.contains("色") == true){
                    viewBinding.tvValueLuckyColor.text = tips.value
                }
                if (tips.title?.contains("字") == true){
                    viewBinding.tvValueLuckyNumber.text = tips.value
                }
                if (tips.title?.contains("食") == true){
                    viewBinding.tvValueLuckyFood.text = tips.value
                }
            }

            // Titles must match exactly. Two spellings are accepted for fortune and career, but
            // only one for love, and entries with any other title are ignored.
            it.scores?.forEach { scores ->
                if (scores.title == "感情"){
                    viewBinding.pbLove.setProgress(scores.score.toFloat(),"${scores.score}分")
                }
                if (scores.title == "財運" || scores.title == "财运"){
                    viewBinding.pbFortune.setProgress(scores.score.toFloat(),"${scores.score}分")
                }
                if (scores.title == "事业" || scores.title == "事業"){
                    viewBinding.pbCareer.setProgress(scores.score.toFloat(),"${scores.score}分")
                }
            }
        }

        mViewModel.todayQuestion.observe(viewLifecycleOwner){
            viewBinding.tvQuestionTag.text = it.tag
            viewBinding.tvQuestionTitle.text = it.question
            viewBinding.tvQuestionDesc.text = it.example
        }

        viewBinding.clContent.setMultipleClick {
            StringUtils.sendToActivity(this@FateTipDialog, BaziQuataTorMainActivty::class.java)
                .go()
            dismissAllowingStateLoss()
        }
        // When unlocked but the question has not loaded yet, nothing opens, yet the dialog is
        // still dismissed below.
        viewBinding.llQuestion.setOnClickListener {
            if (RecordManager.isBaZiUnlock()){
                mViewModel.todayQuestion.value?.let {
                    StringUtils.sendToActivity(this@FateTipDialog, DayQuestionAnswerActivity::class.java)
                        .put("keyId", it.id)
                        .put("keyType", 0)
                        .put("keyTitle", it.question ?: "")
                        .go()
                }
            }else{
                ToastUtils.makeText(requireContext(), "請購買八字權益後查看")
                BaziVIPActivity.start(context)
            }
            dismissAllowingStateLoss()
        }
    }

    override fun initListener(view: FateDialogTipBinding) {
    }
}
