/*
 * Shows a card for fulfilling an earlier wish and asks the user to confirm it. The caller passes
 * the wish in through setWishData, and initView fills the text fields from it. The confirm button
 * opens a reusable alert, and its positive button sends the wish_id to
 * SuperNetManager.requestQifuVotive. On success the dialog shows a toast, sets isSuccess to true
 * and closes; on error it only shows a toast and stays open. The close icon sets isSuccess to
 * false before dismissing.
 */
package com.velviria.almanac.qifu.dialog

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.WindowManager
import com.talvavan.pay.ToastHelper
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.QifuHuanyuancardDialogBinding
import com.velviria.user_lib.entity.QifuBaseData
import com.velviria.user_lib.entity.XuYuanData
import com.talvavan.pay.http.GsonCallback
import almanac.calendar.DateUtils
import java.util.Calendar
import net.elrarix.HttpResult
import oms.mmc.util.DateFormatUtils
class HuanYuanDialog : BaseFragmentDialog<QifuHuanyuancardDialogBinding>() {

    var mAlertDialog: AlertDialog? = null

    /**
     * Must be set through setWishData before the view is initialized, because initView reads it
     * unconditionally and reading an unset lateinit throws.
     */
    lateinit var mXuYuanData: XuYuanData

    override fun getBackground(): Int {
        return -1
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    override fun initData() {
    }

    override fun initView(view: QifuHuanyuancardDialogBinding) {
        // Each text field keeps its layout default when the matching value is empty.
        if (!DateFormatUtils.isEmpty(mXuYuanData.data.result.content)) {
            view.qifuXuyuanTv1.text = mXuYuanData.data.result.content
        }
        if (!DateFormatUtils.isEmpty(mXuYuanData.data.result.created_at)) {
            // Passes the current time in seconds (milliseconds divided by 1000) to
            // timeToMothDayStr and formats the result into qifu_xuyuan_text13.
            view.qifuXuyuanTv2.text = getString(
                R.string.qifu_xuyuan_text13,
                DateUtils.timeToMothDayStr(Calendar.getInstance().timeInMillis / 1000L)
            )
        }
    }

    override fun bindView(inflater: LayoutInflater): QifuHuanyuancardDialogBinding {
        return QifuHuanyuancardDialogBinding.inflate(inflater)
    }

    override fun initListener(view: QifuHuanyuancardDialogBinding) {
        view.qifuXuyuanClose.setOnClickListener {
            isSuccess = false
            dismiss()
        }
        view.qifuSureHuanyuanBtn.setOnClickListener {
            showSureDialog()
        }
    }

    private fun huanYuanWish() {
        val wishId = mXuYuanData.data.result.wish_id
        // Without a wish_id no request is sent and nothing is shown.
        if (DateFormatUtils.isEmpty(wishId)) return
        SuperNetManager.requestQifuVotive(
            wishId,
            object : GsonCallback<QifuBaseData>() {

                override fun onSuccess(result: HttpResult<QifuBaseData>?) {
                    // The response can arrive after the fragment is detached, and getString would
                    // then throw, so the callback returns early.
                    if (!isAdded) return
                    ToastHelper.show(
                        AlmanacApplication.mApplication,
                        getString(R.string.qifu_xuyuan_text12)
                    )
                    isSuccess = true
                    dismiss()
                }

                override fun onError(result: HttpResult<QifuBaseData>?) {
                    super.onError(result)
                    if (!isAdded) return
                    ToastHelper.show(
                        AlmanacApplication.mApplication,
                        getString(R.string.qifu_gongfeng_text9)
                    )
                }
            }
        )
    }

    fun setWishData(data: XuYuanData) {
        mXuYuanData = data
    }

    fun showSureDialog() {
        // Built once and reused on later taps. It is not cancelable, so only its two buttons close
        // it; the positive button closes through AlertDialog's default behavior and then starts
        // the request.
        if (mAlertDialog == null) {
            val alertDialogBuilder = AlertDialog.Builder(activity)
            alertDialogBuilder.setTitle(getString(R.string.oms_mmc_webView_ssl_warming_title))
            alertDialogBuilder.setMessage(
                "是否確認還願"
            )
            alertDialogBuilder.setPositiveButton(
                "確認"
            ) { _, _ ->
                huanYuanWish()
            }
            alertDialogBuilder.setNegativeButton("取消") { _, _ ->
                mAlertDialog!!.dismiss()
            }
            alertDialogBuilder.setCancelable(false)
            mAlertDialog = alertDialogBuilder.create()
        }
        // Prevents showing the same alert twice when the button is tapped again.
        if (mAlertDialog != null && mAlertDialog?.isShowing == false) {
            mAlertDialog?.show()
        }
    }

}
