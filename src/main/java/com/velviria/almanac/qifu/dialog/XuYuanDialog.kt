/*
 * Lets the user write a wish and submit it. initListener wires the close and submit buttons, fills
 * the date line and focuses the text field, then opens the keyboard after a delay. addWish rejects
 * empty text with a toast and otherwise sends it through SuperNetManager.requestQifuAddWish.
 * Success sets isSuccess to true and closes the dialog; an error only shows a toast.
 */
package com.velviria.almanac.qifu.dialog

import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.talvavan.pay.ToastHelper
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.QifuXuyuancardDialogBinding
import com.velviria.user_lib.entity.WishData
import com.talvavan.pay.http.GsonCallback
import almanac.calendar.DateUtils
import java.util.Calendar
import net.elrarix.HttpResult

class XuYuanDialog : BaseFragmentDialog<QifuXuyuancardDialogBinding>() {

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

    override fun initView(view: QifuXuyuancardDialogBinding) {

    }

    override fun show(manager: FragmentManager?) {
        super.show(manager)
    }

    override fun bindView(inflater: LayoutInflater): QifuXuyuancardDialogBinding {
        return QifuXuyuancardDialogBinding.inflate(inflater)
    }

    override fun initListener(view: QifuXuyuancardDialogBinding) {
        view.qifuXuyuanClose.setOnClickListener {
            hiddenSoftKeyBoard()
            isSuccess = false
            dismiss()
        }
        view.qifuSureXuyuanBtn.setOnClickListener {
            hiddenSoftKeyBoard()
            addWish(view.qifuXuyuanEt1.text.toString())
        }
        // The date line uses the current time in seconds, which is milliseconds divided by 1000.
        view.qifuXuyuanTv2.text = getString(
            R.string.qifu_xuyuan_text13,
            DateUtils.timeToMothDayStr(Calendar.getInstance().timeInMillis / 1000L)
        )
        view.qifuXuyuanEt1.isFocusable = true
        view.qifuXuyuanEt1.isFocusableInTouchMode = true
        view.qifuXuyuanEt1.requestFocus()
        // The keyboard is requested 1000 ms after focus rather than immediately, and the request
        // reads viewBinding instead of the captured view.
        view.qifuXuyuanEt1.postDelayed(Runnable {
            showSoftKeyBoard(viewBinding.qifuXuyuanEt1)
        },1000)

    }

    private fun addWish(text: String?) {
        // Empty input shows a toast and sends nothing; whitespace-only text is not rejected here.
        if (text.isNullOrEmpty()) {
            ToastHelper.show(
                AlmanacApplication.mApplication,
                getString(R.string.qifu_gongfeng_text7)
            )
            return
        }
        SuperNetManager.requestQifuAddWish(
            text,
            object : GsonCallback<WishData>() {

                override fun onSuccess(result: HttpResult<WishData>?) {
                    isSuccess = true
                    dismiss()
                }

                override fun onError(result: HttpResult<WishData>?) {
                    super.onError(result)
                    // Skips the toast once the fragment is detached, since getString would then
                    // throw.
                    if (!isAdded) return
                    ToastHelper.show(
                        AlmanacApplication.mApplication,
                        getString(R.string.qifu_gongfeng_text9)
                    )
                }
            }
        )
    }

}
