/*
 * A full-screen dialog that tells the user whether an item of type "fu", or any other type, is
 * still active, based on an end time in epoch milliseconds. Callers set the type and end time
 * before showing the dialog, because initView reads them only once, when the view is created.
 * initView picks the title, message and button text from the type and from whether the end time is
 * still in the future. The button opens one of two provider screens by type and logs a click event
 * with a matching label.
 */
package com.velviria.almanac.qifu.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.QifuGongfengOverdueDialogBinding
import app.analytics2.EventTracker
import almanac.calendar.DateUtils
import java.util.Calendar
import app.provider.ModuleProviders

/**
 * 供奉过期提示弹窗
 */
class GongfengOverDueDialog : BaseFragmentDialog<QifuGongfengOverdueDialogBinding>() {
     /**
      * Only the exact string "fu" takes the first branch. Every other value, including an empty
      * one, takes the second.
      */
     var mType:String="fu"//fu灯

     //过期时间
    var mEndTime:Long=0

    /**
     * Compared with the current time from Calendar. The default 0 is always in the past, so the
     * expired texts show unless this is set first.
     */
    fun setEndTime(endTime:Long){
        mEndTime=endTime
    }

    fun setType(type:String){
        mType=type
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so initDialog, which runs during dialog creation, disables
        // cancel on outside touch.
        isTouchOutside=false
        super.onCreate(savedInstanceState)
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    /**
     * No window drawable is applied, so the theme's background stays.
     */
    override fun getBackground(): Int {
        return BaseFragmentDialog.TRANSPARENT
    }

    override fun bindView(inflater: LayoutInflater): QifuGongfengOverdueDialogBinding {
         return QifuGongfengOverdueDialogBinding.inflate(inflater)
    }

    override fun initView(view: QifuGongfengOverdueDialogBinding) {
        // Logged each time the view is created, including after recreation.
        EventTracker.onEvent(context, "V213_qifu_pingpin_overdue_show")

        if("fu".equals(mType)){
            view.qifuTitle.text=getString(R.string.qifu_gongfeng_text11)

            // Only a strictly later end time counts as active. The remaining day count comes from
            // DateUtils.offsetDays and is inserted into the message, while an end time equal to
            // now shows the expired text.
            if(mEndTime>Calendar.getInstance().timeInMillis){
                //未过期
                view.qifuTv1.text=getString(R.string.qifu_gongfeng_text36,DateUtils.offsetDays(mEndTime).toString())

                view.qifuButton.text=getString(R.string.qifu_gongfeng_text15)//为去领符
            }else{
                view.qifuTv1.text=getString(R.string.qifu_gongfeng_text37)
                view.qifuButton.text=getString(R.string.qifu_gongfeng_text34)//求护符
            }

        }else{
            view.qifuTitle.text=activity?.getString(R.string.qifu_gongfeng_text12)
            if(mEndTime>Calendar.getInstance().timeInMillis){
                //未过期
                view.qifuTv1.text=getString(R.string.qifu_gongfeng_text16,DateUtils.offsetDays(mEndTime).toString())
                view.qifuButton.text=getString(R.string.qifu_gongfeng_text14)
            }else{
                view.qifuTv1.text=getString(R.string.qifu_gongfeng_text37)

                view.qifuButton.text=getString(R.string.qifu_gongfeng_text35)//求明灯
            }
        }
    }

    override fun initListener(view: QifuGongfengOverdueDialogBinding) {
        // Closing goes through the overridden dismiss, so the statusListener hears about it.
        view.qifuClose.setOnClickListener {
            hiddenSoftKeyBoard()
            this.dismiss()
        }
        view.qifuButton.setOnClickListener {
            // The button leaves the dialog open, and the event label tells the two types apart.
            if("fu".equals(mType)){
                ModuleProviders.getInstance().qifuProvider.gotoDalroZa(
                    activity,
                    -1
                )

                EventTracker.onEvent(context, "V213_qifu_pingpin_overdue_click", "符") // V213_活动位置_事件点位
            }else{
                ModuleProviders.getInstance().qifuProvider.openGalmeRioMainAct(activity,"0")

                EventTracker.onEvent(context, "V213_qifu_pingpin_overdue_click", "燈") // V213_活动位置_事件点位
            }
        }

    }
    override fun initData() {

    }

}
